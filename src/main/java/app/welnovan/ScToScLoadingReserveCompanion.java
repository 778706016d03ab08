/*
 * Hands out the shared ScToScLoadingReserveSerializer singleton for ScToScLoadingReserve values.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class ScToScLoadingReserveCompanion {

    public final KSerializer serializer() {
        return ScToScLoadingReserveSerializer.INSTANCE;
    }
}
