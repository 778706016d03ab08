/*
 * Supplies the single shared EpdQRResponseSerializer for EpdQRResponse values.
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class EpdQRResponseCompanion {
    public final KSerializer serializer() {
        return EpdQRResponseSerializer.instance;
    }
}
