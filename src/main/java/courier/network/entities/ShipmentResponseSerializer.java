/*
 * Kotlinx serializer for ShipmentResponse, a wrapper around one required element "shipment"
 * handled by ShipmentNetworkSerializer.INSTANCE. deserialize reads that element and records in a
 * mask whether it was present, handing both to the constructor. serialize writes it with no
 * condition.
 */
package courier.network.entities;

public final class ShipmentResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ShipmentResponseSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ShipmentResponseSerializer shipmentResponseSerializer = new ShipmentResponseSerializer();
        INSTANCE = shipmentResponseSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.ShipmentResponse", shipmentResponseSerializer, 1);
        // false marks "shipment" as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("shipment", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Not wrapped as nullable, matching the non-nullable decode and encode calls below.
        return new kotlinx.serialization.KSerializer[]{ShipmentNetworkSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The sequential path reads element 0 once, so the mask starts at 1; the indexed path
        // resets it to 0 and sets it to 1 only when "shipment" appears.
        int seen = 1;
        ShipmentNetwork shipmentNetwork = null;
        if (input.decodeSequentially()) {
            shipmentNetwork = (ShipmentNetwork) input.decodeSerializableElement(serialDescriptor, 0, ShipmentNetworkSerializer.INSTANCE, null);
        } else {
            boolean decoding = true;
            seen = 0;
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 (DECODE_DONE) ends the loop; a repeated "shipment" is decoded again with the
                // earlier value passed in.
                if (index != -1) {
                    if (index == 0) {
                        shipmentNetwork = (ShipmentNetwork) input.decodeSerializableElement(serialDescriptor, 0, ShipmentNetworkSerializer.INSTANCE, shipmentNetwork);
                        seen = 1;
                        continue;
                    }
                    // An unknown index goes to SerializationErrors.throwUnknownField; if that
                    // returns, null is returned and endStructure is skipped.
                    errors.SerializationErrors.throwUnknownField(index);
                    return null;
                }
                decoding = false;
            }
        }
        input.endStructure(serialDescriptor);
        // The mask comes first, then the shipment; input without "shipment" reaches here with seen
        // 0 and shipmentNetwork null.
        return new ShipmentResponse(seen, shipmentNetwork);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ShipmentResponse shipmentResponse = (ShipmentResponse) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The shipment field is read directly and written with no null or default check because
        // the element is required.
        output.encodeSerializableElement(serialDescriptor, 0, ShipmentNetworkSerializer.INSTANCE, shipmentResponse.shipment);
        output.endStructure(serialDescriptor);
    }
}
