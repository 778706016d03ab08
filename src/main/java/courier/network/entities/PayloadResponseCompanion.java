/*
 * Returns the shared PayloadResponseSerializer instance for PayloadResponse values.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class PayloadResponseCompanion {
    public final KSerializer serializer() {
        return PayloadResponseSerializer.instance;
    }
}
