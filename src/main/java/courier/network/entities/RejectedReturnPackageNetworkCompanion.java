/*
 * Gives access to the one shared RejectedReturnPackageNetworkSerializer instance through
 * serializer(), the entry point for serializing RejectedReturnPackageNetwork.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class RejectedReturnPackageNetworkCompanion {
    
    public RejectedReturnPackageNetworkCompanion() {
        super();
    }
    
    public final KSerializer<courier.network.entities.RejectedReturnPackageNetwork> serializer() {
        return RejectedReturnPackageNetworkSerializer.INSTANCE;
    }
}
