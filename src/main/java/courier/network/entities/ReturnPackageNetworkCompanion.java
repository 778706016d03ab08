/*
 * Returns the shared ReturnPackageNetworkSerializer instance as the serializer for
 * ReturnPackageNetwork objects.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class ReturnPackageNetworkCompanion {
    public final KSerializer serializer() {
        return ReturnPackageNetworkSerializer.INSTANCE;
    }
}
