/*
 * Returns the shared serializer for VehicleTransferActCheckResult values.
 */
package app.pelrarel.response;

public final class VehicleTransferActCheckResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return VehicleTransferActCheckResultSerializer.instance;
    }
}
