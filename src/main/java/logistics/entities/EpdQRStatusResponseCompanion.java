/*
 * Supplies the single shared EpdQRStatusResponseSerializer for EpdQRStatusResponse values.
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class EpdQRStatusResponseCompanion {
    public final KSerializer serializer() {
        return EpdQRStatusResponseSerializer.instance;
    }
}
