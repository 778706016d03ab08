package app.order.request;

import gt.KSerializer;

/**
 * Hands out the shared serializer instance for supplier descriptors.
 */
public final class DescriptorSerializerProvider {
    public final KSerializer serializer() {
        return SupplierSerializer.INSTANCE;
    }
}
