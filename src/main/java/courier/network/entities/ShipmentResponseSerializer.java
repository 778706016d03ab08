package courier.network.entities;

/**
 * Serializer for ShipmentResponse wrapping one required "shipment" object.
 */
public final class ShipmentResponseSerializer implements lt.d0_2 {
    public static final ShipmentResponseSerializer INSTANCE;
    private static final jt.e_2 descriptor;

    static {
        ShipmentResponseSerializer shipmentResponseSerializer = new ShipmentResponseSerializer();
        INSTANCE = shipmentResponseSerializer;
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.api.courierTask.data.network.entities.ShipmentResponse", shipmentResponseSerializer, 1);
        // Required element, so the child serializer below is used without a null wrapper.
        pluginGeneratedSerialDescriptor.d("shipment", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gt.b_2[] childSerializers() {
        return new gt.b_2[]{ShipmentNetworkSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 beginStructure = decoder.s(serialDescriptor);
        // 1 covers sequential mode. The loop resets it to 0 and sets it only if "shipment" is
        // found.
        int seen = 1;
        ShipmentNetwork shipmentNetwork = null;
        if (beginStructure.b1()) {
            // A nested ShipmentNetwork is decoded through its own serializer, which tracks its own
            // seen mask.
            shipmentNetwork = (ShipmentNetwork) beginStructure.O(serialDescriptor, 0, ShipmentNetworkSerializer.INSTANCE, null);
        } else {
            boolean decoding = true;
            seen = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.J1(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        shipmentNetwork = (ShipmentNetwork) beginStructure.O(serialDescriptor, 0, ShipmentNetworkSerializer.INSTANCE, shipmentNetwork);
                        seen = 1;
                        continue;
                    }
                    // Any index other than 0 goes to the error helper and null is returned.
                    g1.b_2.e(decodeElementIndex);
                    return null;
                }
                decoding = false;
            }
        }
        beginStructure.w(serialDescriptor);
        return new ShipmentResponse(seen, shipmentNetwork);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object value) {
        ShipmentResponse shipmentResponse = (ShipmentResponse) value;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 beginStructure = encoder.s(serialDescriptor);
        // Written unconditionally because the element is required.
        beginStructure.k(serialDescriptor, 0, ShipmentNetworkSerializer.INSTANCE, shipmentResponse.shipment);
        beginStructure.w(serialDescriptor);
    }
}
