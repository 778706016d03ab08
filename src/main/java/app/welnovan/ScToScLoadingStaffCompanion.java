/*
 * Gives callers the single shared ScToScLoadingStaffSerializer instance.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class ScToScLoadingStaffCompanion {
    public final KSerializer serializer() {
        return ScToScLoadingStaffSerializer.INSTANCE;
    }
}
