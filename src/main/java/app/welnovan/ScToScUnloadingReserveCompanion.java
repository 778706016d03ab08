/*
 * Gives callers the single shared ScToScUnloadingReserveSerializer instance.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class ScToScUnloadingReserveCompanion {
    public final KSerializer serializer() {
        return ScToScUnloadingReserveSerializer.INSTANCE;
    }
}
