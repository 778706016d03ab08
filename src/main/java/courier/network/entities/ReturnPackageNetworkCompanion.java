package courier.network.entities;

import gt.KSerializer;

/**
 * Companion that returns the ReturnPackageNetwork serializer.
 */
public final class ReturnPackageNetworkCompanion {
    public final KSerializer serializer() {
        return ReturnPackageNetworkSerializer.INSTANCE;
    }
}
