/*
 * Converts CoordinatesData to and from a two-element structure of nullable doubles, with latitude
 * at index 0 and longitude at index 1. The static initializer builds the shared instance and the
 * descriptor once. deserialize, serialize and getDescriptor all read that one descriptor, so its
 * element order must stay in step with childSerializers and with the switch cases. Decoding
 * records which elements arrived in a bit mask that goes to the CoordinatesData constructor along
 * with the values. Encoding leaves out a null element unless the encoder asks for defaults.
 */
package app.courier.data;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CoordinatesSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer, assigned in the static block before the descriptor that takes it
     * as owner is built.
     */
    public static final CoordinatesSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        CoordinatesSerializer serializer = new CoordinatesSerializer();
        instance = serializer;

        // The descriptor declares exactly two elements, and the true flag on each addElement below
        // marks that element optional, so input may omit it.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.CoordinatesData", serializer, 2);
        serialDescriptor.addElement("lat", true);
        serialDescriptor.addElement("lon", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The order here follows element indexes 0 and 1, and each serializer is wrapped as
        // nullable so a null lat or lon is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CoordinatesSerializer.descriptor;

        CompositeDecoder input = decoder.beginStructure(descriptor);
        // When the format reports sequential decoding, both elements are read in declaration order
        // without asking for indexes.
        boolean decodeSequentially = input.decodeSequentially();

        int bitMask = 0;
        Double lat = null;
        Double lon = null;

        if (decodeSequentially) {
            KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            lat = (Double) input.decodeNullableSerializableElement(descriptor, 0, doubleSerializer, null);
            lon = (Double) input.decodeNullableSerializableElement(descriptor, 1, doubleSerializer, null);
            // 3 sets bits 0 and 1, marking both elements as present.
            bitMask = 3;
        } else {
            boolean decodeCompletely = true;
            while (decodeCompletely) {
                // -1 means there are no more elements; any other value selects the field to read
                // next, in whatever order the input holds them.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decodeCompletely = false;
                        break;
                    case 0:
                        // The current lat is passed as the previous value, so a repeated key is
                        // decoded with the earlier result at hand.
                        lat = (Double) input.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, lat);
                        // Example: input holding only lon leaves bitMask at 2, and lat stays null.
                        bitMask |= 1;
                        break;
                    case 1:
                        lon = (Double) input.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, lon);
                        bitMask |= 2;
                        break;
                    default:
                        // Any index other than -1, 0 or 1 goes to throwUnknownField, and the
                        // method then returns null without calling endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        // Closes the composite decoder, which is reached on both the sequential path and the loop
        // path.
        input.endStructure(descriptor);
        return new CoordinatesData(bitMask, lat, lon);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CoordinatesData data = (CoordinatesData) value;
        // Throws NullPointerException for a null value before anything is written.
        data.getClass();

        SerialDescriptor descriptor = CoordinatesSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Example: a null lat is written only if shouldEncodeElementDefault returns true for index
        // 0; otherwise the key is left out of the output.
        if (output.shouldEncodeElementDefault(descriptor, 0) || data.lat != null) {
            output.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, data.lat);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || data.lon != null) {
            output.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, data.lon);
        }

        output.endStructure(descriptor);
    }

}
