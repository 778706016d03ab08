/*
 * Gives callers the shared ClientTransportationTaskDetailsScreenV2Serializer instance rather than
 * building a new serializer.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class ClientTransportationTaskDetailsScreenV2SerializerHolder {
    public final KSerializer serializer() {
        return ClientTransportationTaskDetailsScreenV2Serializer.INSTANCE;
    }
}
