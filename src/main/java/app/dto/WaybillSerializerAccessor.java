package app.dto;

public final class WaybillSerializerAccessor {
    /**
     * Despite its name, this hands back the ShippingDataSerializer singleton.
     */
    public final gt.b_2 serializer() {
        return ShippingDataSerializer.INSTANCE;
    }
}
