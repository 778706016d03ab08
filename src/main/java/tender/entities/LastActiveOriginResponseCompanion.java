/*
 * Hands out the shared LastActiveOriginResponseSerializer instance through serializer().
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class LastActiveOriginResponseCompanion {
    public final KSerializer serializer() {
        return LastActiveOriginResponseSerializer.INSTANCE;
    }
}
