/*
 * Returns ClientGatewayEntitySerializer.INSTANCE as the serializer for this companion's type.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

public final class ClientGatewayEntityCompanion {
    public final KSerializer serializer() {
        return ClientGatewayEntitySerializer.INSTANCE;
    }
}
