/*
 * Returns the shared ScanQrOnArrivalSerializer instance as the serializer for ScanQrOnArrival
 * values.
 */
package app.analytics.model;

import kotlinx.serialization.KSerializer;

public final class ScanQrOnArrivalCompanion {
    public final KSerializer serializer() {
        return ScanQrOnArrivalSerializer.INSTANCE;
    }
}
