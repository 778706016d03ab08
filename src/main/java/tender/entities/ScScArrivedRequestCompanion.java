/*
 * Hands out the shared ScScArrivedRequestSerializer instance for ScScArrivedRequest values.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ScScArrivedRequestCompanion {
    public final KSerializer serializer() {
        return ScScArrivedRequestSerializer.INSTANCE;
    }
}
