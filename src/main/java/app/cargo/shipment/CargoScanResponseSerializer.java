/*
 * Converts CargoScanResponse to and from kotlinx.serialization formats as a structure with one
 * optional, nullable element, container, handled by slot 0 of CargoScanResponse.serializers. The
 * static descriptor fixes that element at index 0, and childSerializers, deserialize and serialize
 * all rely on that index. Decoding passes the list and a one-bit presence mask to the
 * CargoScanResponse constructor; encoding leaves out a null container unless the encoder asks for
 * defaults.
 */
package app.cargo.shipment;

import java.util.List;

public final class CargoScanResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Must stay above the static block: Java runs static initializers in text order, so the
     * descriptor is handed this built instance rather than null.
     */
    public static final CargoScanResponseSerializer instance = new CargoScanResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The count 1 must equal the number of addElement calls below; true marks container
        // optional, so input may omit it.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.CargoScanResponse", instance, 1);
        generatedDescriptor.addElement("container", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Index order must match the descriptor; getNullable wraps the lazily created list
        // serializer so the element may be null.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer) CargoScanResponse.serializers[0].getValue())};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        List list = null;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = CargoScanResponse.serializers;
        // Bit 0 set means container was read; the sequential path always reads it, while the
        // index-driven path clears the mask and sets the bit only on seeing index 0.
        int seenMask = 1;
        if (!compositeDecoder.decodeSequentially()) {
            seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's done marker, ending the loop once no elements remain.
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        failures.SerializationFailures.unknownField(index);
                        return null;
                    }
                    list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (kotlinx.serialization.DeserializationStrategy) serializers[0].getValue(), list);
                    seenMask = 1;
                }
            }
        } else {
            list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (kotlinx.serialization.DeserializationStrategy) serializers[0].getValue(), null);
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new CargoScanResponse(list, seenMask);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        CargoScanResponse cargoScanResponse = (CargoScanResponse) value;
        List container = cargoScanResponse.container;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = CargoScanResponse.serializers;
        // Null counts as the default: a null container is written only if
        // shouldEncodeElementDefault says so, and a non-null list is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || container != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (kotlinx.serialization.SerializationStrategy) serializers[0].getValue(), container);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
