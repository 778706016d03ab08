/*
 * Hands out the shared ErrorTareResponseSerializer instance for ErrorTareResponse values.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ErrorTareResponseCompanion {
    public final KSerializer serializer() {
        return ErrorTareResponseSerializer.INSTANCE;
    }
}
