/*
 * Its serializer() method returns the shared ReturnsUnloadingRequestSerializer singleton instance.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class PendingTareCompanion {
    public final KSerializer serializer() {
        return ReturnsUnloadingRequestSerializer.INSTANCE;
    }
}
