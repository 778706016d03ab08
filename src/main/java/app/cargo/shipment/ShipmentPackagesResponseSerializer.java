/*
 * Maps ShipmentPackagesResponse to and from kotlinx.serialization formats as two optional nullable
 * elements: shipment_id, a string at index 0, and route_points, a list at index 1 whose serializer
 * comes lazily from slot 1 of ShipmentPackagesResponse.serializers. Decoding builds the object
 * from both values and a two-bit presence mask; encoding writes each element in index order and
 * leaves out nulls unless the encoder asks for defaults.
 */
package app.cargo.shipment;

import java.util.List;

public final class ShipmentPackagesResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Set before the static block so the descriptor is handed this instance, not null.
     */
    public static final ShipmentPackagesResponseSerializer instance = new ShipmentPackagesResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The count 2 must match the two addElement calls, and their order fixes shipment_id at 0
        // and route_points at 1.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ShipmentPackagesResponse", instance, 2);
        generatedDescriptor.addElement("shipment_id", true);
        generatedDescriptor.addElement("route_points", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = ShipmentPackagesResponse.serializers;
        // Only slot 1 of the lazy serializer array is used, for the route point list; the id uses
        // StringSerializer directly, and both are made nullable.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer) serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        String shipmentId = null;
        List routePoints;
        int seenMask;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = ShipmentPackagesResponse.serializers;
        if (compositeDecoder.decodeSequentially()) {
            shipmentId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, null);
            routePoints = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (kotlinx.serialization.DeserializationStrategy) serializers[1].getValue(), null);
            // 3 is binary 11: both elements count as read on the sequential path.
            seenMask = 3;
        } else {
            routePoints = null;
            // With no bits set at the start, an input carrying only route_points ends with mask 2
            // and a null shipmentId.
            seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    shipmentId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, shipmentId);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index besides 0 and 1 is reported through
                        // SerializationFailures.unknownField and null is returned.
                        failures.SerializationFailures.unknownField(index);
                        return null;
                    }
                    // The list read so far is passed as previousValue when route_points repeats.
                    routePoints = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (kotlinx.serialization.DeserializationStrategy) serializers[1].getValue(), routePoints);
                    seenMask |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Constructor arguments go id, mask, list, an order unlike the other response classes
        // here, so match it exactly.
        return new ShipmentPackagesResponse(shipmentId, seenMask, routePoints);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ShipmentPackagesResponse shipmentPackagesResponse = (ShipmentPackagesResponse) value;
        List routePoints = shipmentPackagesResponse.routePoints;
        String shipmentId = shipmentPackagesResponse.shipmentId;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = ShipmentPackagesResponse.serializers;
        // Each element is written if it is non-null or if shouldEncodeElementDefault asks for
        // defaults; shipment_id always goes before route_points.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || shipmentId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, shipmentId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || routePoints != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (kotlinx.serialization.SerializationStrategy) serializers[1].getValue(), routePoints);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
