/*
 * Exposes the shared SupplierSerializer instance through a serializer() accessor.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class DescriptorSerializerProvider {
    public final KSerializer serializer() {
        return SupplierSerializer.INSTANCE;
    }
}
