package app.navigation3;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Route that holds a way sheet and a debt id; both are required when it is deserialized.
 */
@Serializable
public final class StaffFinesDetailsScreen implements BalanceScreenRoute {
    public static final StaffFinesDetailsScreenCompanion Companion = new StaffFinesDetailsScreenCompanion();
    public final long debtId;
    public final long prileRiaId;

    /**
     * Constructor used by deserialization; i is the mask of present fields, with bit 1 for
     * prileRiaId and bit 2 for debtId.
     */
    public StaffFinesDetailsScreen(int i, long j, long j2) {
        // Both fields are required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, StaffFinesDetailsScreenSerializer.INSTANCE.getDescriptor());
            // The call above always throws, so this line is never reached.
            throw null;
        }
        this.prileRiaId = j;
        this.debtId = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaffFinesDetailsScreen)) {
            return false;
        }
        StaffFinesDetailsScreen staffFinesDetailsScreen = (StaffFinesDetailsScreen) obj;
        if (this.prileRiaId != staffFinesDetailsScreen.prileRiaId) {
            return false;
        }
        if (this.debtId != staffFinesDetailsScreen.debtId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination; equal routes give the same hash, as equals requires.
        return Long.hashCode(this.debtId) + (Long.hashCode(this.prileRiaId) * 31);
    }

    @Override
    public final String toString() {
        return "StaffFinesDetailsScreen(prileRiaId=" + this.prileRiaId + ", debtId=" + this.debtId + ")";
    }

    /**
     * Constructor for direct use in code; argument order is prileRiaId first, then debtId.
     */
    public StaffFinesDetailsScreen(long j, long j2) {
        this.prileRiaId = j;
        this.debtId = j2;
    }
}
