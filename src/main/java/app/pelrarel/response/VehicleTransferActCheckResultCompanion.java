package app.pelrarel.response;

/**
 * Companion that hands out the shared VehicleTransferActCheckResult serializer.
 */
public final class VehicleTransferActCheckResultCompanion {
    public final gt.KSerializer serializer() {
        return VehicleTransferActCheckResultSerializer.instance;
    }
}
