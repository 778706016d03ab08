/*
 * Returns the CheckInScanQrResponseSerializer singleton as the serializer this companion hands
 * out.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class SingleStringRequestCompanion {
    public final KSerializer serializer() {
        return CheckInScanQrResponseSerializer.INSTANCE;
    }
}
