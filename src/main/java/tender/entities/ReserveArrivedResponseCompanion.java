/*
 * Hands callers the single shared ReserveArrivedResponseSerializer instance through serializer().
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ReserveArrivedResponseCompanion {
    public final KSerializer serializer() {
        return ReserveArrivedResponseSerializer.INSTANCE;
    }
}
