/*
 * Gives callers the single shared ReserveScreenSerializer instance.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class ReserveScreenCompanion {
    public final KSerializer serializer() {
        return ReserveScreenSerializer.INSTANCE;
    }
}
