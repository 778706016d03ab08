/*
 * Converts CoordinatesResponse to and from kotlinx.serialization formats as a structure with two
 * optional, nullable doubles: lat at index 0 and lon at index 1. The static block builds one
 * instance and its descriptor, and deserialize, serialize and getDescriptor all use that
 * descriptor. childSerializers supplies the element serializers in the same index order. Decoding
 * records the indices it has seen in a bit mask and passes that mask, with the values, to the
 * CoordinatesResponse constructor. Encoding may leave out null elements when the format skips
 * default values.
 */
package courier.network.entities;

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

public final class CoordinatesResponseSerializer implements GeneratedSerializer {
    public static final CoordinatesResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    /**
     * The order must match the descriptor indices: entry 0 serves lat and entry 1 serves lon, and
     * both are wrapped so they accept null.
     */
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    public CoordinatesResponse deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit 0 is set once lat is read and bit 1 once lon is read; input holding only lat gives
        // 1, and input holding both gives 3.
        int mask = 0;
        boolean reading = true;
        Double lat = null;
        Double lon = null;
        // A decoder in sequential mode delivers every element in index order, so both are read
        // directly and the mask is set to 3 without looking up indices.
        if (input.decodeSequentially()) {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            lat = (Double)input.decodeNullableSerializableElement(desc, 0, doubleSerializer, null);
            mask = 3;
            lon = (Double)input.decodeNullableSerializableElement(desc, 1, doubleSerializer, null);
        } else {
            while(reading) {
                int index = input.decodeElementIndex(desc);
                // -1 means there are no more elements to read
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0 or 1 goes to
                            // SerializationErrors.throwUnknownField; the return null after it runs
                            // only if that call returns.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }

                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded against it.
                        lon = (Double)input.decodeNullableSerializableElement(desc, 1, DoubleSerializer.INSTANCE, lon);
                        mask |= 2;
                    } else {
                        lat = (Double)input.decodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, lat);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        // endStructure must come after all element reads so the decoder can finish the object.
        input.endStructure(desc);
        return new CoordinatesResponse(mask, lat, lon);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        CoordinatesResponse that = (CoordinatesResponse)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        boolean shouldEncode;
        // lat is left out only when the format does not ask for default values and lat is null.
        // For example, a null lat with defaults off writes no lat key, while a non-null lat is
        // always written.
        if (!output.shouldEncodeElementDefault(desc, 0) && that.lat == null) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, that.lat);
        }

        if (!output.shouldEncodeElementDefault(desc, 1) && that.lon == null) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(desc, 1, DoubleSerializer.INSTANCE, that.lon);
        }

        output.endStructure(desc);
    }

    static {
        CoordinatesResponseSerializer serializer = new CoordinatesResponseSerializer();
        instance = serializer;
        // instance is assigned before the descriptor is built because the descriptor takes this
        // serializer; 2 is the element count.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.CoordinatesResponse", serializer, 2);
        // true marks lat and lon as optional, so input may omit either one.
        serialDescriptor.addElement("lat", true);
        serialDescriptor.addElement("lon", true);
        descriptor = serialDescriptor;
    }
}
