/*
 * Hands out the shared CorrectTareResponseSerializer instance for CorrectTareResponse values.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class CorrectTareResponseCompanion {
    public final KSerializer serializer() {
        return CorrectTareResponseSerializer.INSTANCE;
    }
}
