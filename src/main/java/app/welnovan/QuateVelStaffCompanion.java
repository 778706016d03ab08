/*
 * Serves as QuateVelStaff's companion, so callers reach the serializer through
 * QuateVelStaff.Companion.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

/**
 * Returns the QuateVelStaffSerializer singleton.
 */
public final class QuateVelStaffCompanion {
    public final KSerializer serializer() {
        return QuateVelStaffSerializer.INSTANCE;
    }
}
