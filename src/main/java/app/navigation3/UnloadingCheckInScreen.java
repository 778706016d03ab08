/*
 * DriverRoute route holding one required long, officeId. It has a plain constructor and a second
 * constructor that first checks a presence mask.
 */
package app.navigation3;

import text.ServiceLocator;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UnloadingCheckInScreen implements DriverRoute {
    public static final ScToScUnloadingCheckInScreenSerializerHolder Companion = new ScToScUnloadingCheckInScreenSerializerHolder();
    public final long officeId;

    public UnloadingCheckInScreen(int seen1, long officeId) {
        // Bit 1 of the mask marks officeId as read. Example: seen1 = 0 gives 0 & 1 = 0 and fails;
        // seen1 = 1 passes.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ScToScUnloadingCheckInScreenSerializer.INSTANCE.getDescriptor());
            // Ends the branch with a throw, so Java's definite-assignment rule for the final
            // officeId holds on every path that continues.
            throw null;
        }
        this.officeId = officeId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UnloadingCheckInScreen)) return false;
        UnloadingCheckInScreen that = (UnloadingCheckInScreen) object;
        if (this.officeId != that.officeId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on officeId, matching equals.
        return Long.hashCode(this.officeId);
    }

    @Override
    public final String toString() {
        return ServiceLocator.concat3("ScToScUnloadingCheckInScreen(officeId=", this.officeId, ")");
    }

    public UnloadingCheckInScreen(long officeId) {
        this.officeId = officeId;
    }
}
