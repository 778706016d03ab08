/*
 * serializer() returns the single shared ScToPupLoadingReserveScreenSerializer instance for this
 * route.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class ScToPupLoadingReserveScreenCompanion {
    public final KSerializer serializer() {
        return ScToPupLoadingReserveScreenSerializer.INSTANCE;
    }
}
