package app.cargo.shipment;

import java.util.List;

/**
 * Serializer for CargoScanResponse with a single optional, nullable list element named
 * "container".
 */
public final class CargoScanResponseSerializer implements lt.GeneratedSerializer {
    public static final CargoScanResponseSerializer instance = new CargoScanResponseSerializer();
    private static final jt.SerialDescriptor descriptor;

    static {
        lt.PluginGeneratedSerialDescriptor generatedDescriptor = new lt.PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.CargoScanResponse", instance, 1);
        generatedDescriptor.addElement("container", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final gt.KSerializer[] childSerializers() {
        // The element serializer comes from lazy slot 0 of CargoScanResponse.serializers.
        return new gt.KSerializer[]{ht.BuiltinSerializersKt.getNullable((gt.KSerializer) CargoScanResponse.serializers[0].getValue())};
    }

    @Override
    public final Object deserialize(kt.Decoder decoder) {
        List list = null;
        jt.SerialDescriptor serialDescriptor = descriptor;
        kt.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        ro.Lazy[] serializers = CargoScanResponse.serializers;
        // Starts as present for the sequential path. The streaming path resets it to 0 and sets it
        // back to 1 only if the container key appears.
        int seenMask = 1;
        if (!compositeDecoder.decodeSequentially()) {
            seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    // Index 0 is the only valid element; any other index goes through
                    // unknownField.
                    if (index != 0) {
                        failures.SerializationFailures.unknownField(index);
                        return null;
                    }
                    list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (gt.DeserializationStrategy) serializers[0].getValue(), list);
                    seenMask = 1;
                }
            }
        } else {
            list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (gt.DeserializationStrategy) serializers[0].getValue(), null);
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new CargoScanResponse(list, seenMask);
    }

    @Override
    public final jt.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.Encoder encoder, Object value) {
        CargoScanResponse cargoScanResponse = (CargoScanResponse) value;
        List container = cargoScanResponse.container;
        jt.SerialDescriptor serialDescriptor = descriptor;
        kt.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ro.Lazy[] serializers = CargoScanResponse.serializers;
        // A null container is written only when the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || container != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (gt.SerializationStrategy) serializers[0].getValue(), container);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
