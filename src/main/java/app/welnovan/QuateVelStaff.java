/*
 * Flow step that carries one long transportRequestId. Equality, hash and text are all based on
 * that value. The mask constructor is the path QuateVelStaffSerializer uses, and it rejects input
 * where the id was not read.
 */
package app.welnovan;

import text.ServiceLocator;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QuateVelStaff implements FlowStep {
    public static final QuateVelStaffCompanion Companion = new QuateVelStaffCompanion();
    /**
     * Any long is accepted, including 0 and negative values. No range check is made.
     */
    public final long transportRequestId;

    public QuateVelStaff(long transportRequestId) {
        this.transportRequestId = transportRequestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuateVelStaff)) {
            return false;
        }
        return this.transportRequestId == ((QuateVelStaff) obj).transportRequestId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR.
        return Long.hashCode(this.transportRequestId);
    }

    @Override
    public final String toString() {
        return ServiceLocator.concat3("QuateVelStaff(transportRequestId=", this.transportRequestId, ")");
    }

    // Deserialization constructor; the mask tells which fields were read.
    public QuateVelStaff(int seenMask, long transportRequestId) {
        // Bit 0 marks transportRequestId as read. A mask of 0 makes the library call throw a
        // missing-field exception, so the throw after it never runs.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, QuateVelStaffSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.transportRequestId = transportRequestId;
    }
}
