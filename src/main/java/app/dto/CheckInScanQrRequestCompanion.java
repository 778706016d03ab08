/*
 * Returns the shared CheckInScanQrRequestSerializer instance whenever this type's serializer is
 * requested.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class CheckInScanQrRequestCompanion {

    public final KSerializer serializer() {
        return CheckInScanQrRequestSerializer.INSTANCE;
    }
}
