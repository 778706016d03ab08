/*
 * Returns the serializer cached lazily by DeliveryScreens, cast to KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class BatchSerializer {
    public final KSerializer serializer() {
        return (KSerializer) DeliveryScreens.getCachedSerializer().getValue();
    }
}
