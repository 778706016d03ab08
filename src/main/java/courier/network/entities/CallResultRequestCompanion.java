/*
 * Exposes the shared CallResultRequestSerializer instance through its serializer() method.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class CallResultRequestCompanion {
    public final KSerializer serializer() {
        return CallResultRequestSerializer.INSTANCE;
    }
}
