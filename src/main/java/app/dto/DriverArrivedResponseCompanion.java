/*
 * Returns the shared DriverArrivedResponse serializer through the companion accessor.
 */
package app.dto;

public final class DriverArrivedResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DriverArrivedResponseSerializer.INSTANCE;
    }
}
