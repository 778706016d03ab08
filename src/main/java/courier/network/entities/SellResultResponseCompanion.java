/*
 * Supplies the single SellResultResponseSerializer instance through serializer(), the entry point
 * for serializing SellResultResponse.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class SellResultResponseCompanion {
    
    public SellResultResponseCompanion() {
        super();
    }
    
    public final KSerializer<courier.network.entities.SellResultResponse> serializer() {
        return SellResultResponseSerializer.INSTANCE;
    }
}
