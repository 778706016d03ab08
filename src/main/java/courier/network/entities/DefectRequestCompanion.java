/*
 * Hands out the shared DefectRequestSerializer instance, so callers get the single serializer for
 * DefectRequest through serializer().
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class DefectRequestCompanion {
    
    public DefectRequestCompanion() {
        super();
    }
    
    public final KSerializer<courier.network.entities.DefectRequest> serializer() {
        return DefectRequestSerializer.INSTANCE;
    }
}
