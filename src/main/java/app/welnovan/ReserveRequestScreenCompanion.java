/*
 * Gives callers the single shared ReserveRequestScreenSerializer instance.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class ReserveRequestScreenCompanion {
    public final KSerializer serializer() {
        return ReserveRequestScreenSerializer.INSTANCE;
    }
}
