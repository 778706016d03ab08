/*
 * Encodes and decodes CoordinatesDto through one shared instance and a static descriptor. The
 * descriptor has two optional double elements: latitude at index 0 and longitude at index 1.
 * Decoding records which elements it saw in a two-bit mask and passes it to the CoordinatesDto
 * constructor, which fills gaps with 0.0. Encoding leaves out any value equal to 0.0 unless the
 * encoder asks for defaults, so such a value comes back as 0.0 through that same fallback.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class CoordinatesDtoSerializer implements GeneratedSerializer {
    public static final CoordinatesDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CoordinatesDtoSerializer coordinatesDtoSerializer = new CoordinatesDtoSerializer();
        INSTANCE = coordinatesDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.CoordinatesDto", coordinatesDtoSerializer, 2);
        // The true flag marks each element as optional, so the input may omit it.
        pluginGeneratedSerialDescriptor.addElement("latitude", true);
        pluginGeneratedSerialDescriptor.addElement("longitude", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{doubleSerializer, doubleSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        double latitude;
        int presenceMask;
        double longitude;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads both values in index order and sets both bits, giving 3.
        if (input.decodeSequentially()) {
            latitude = input.decodeDoubleElement(serialDescriptor, 0);
            longitude = input.decodeDoubleElement(serialDescriptor, 1);
            presenceMask = 3;
        } else {
            boolean reading = true;
            latitude = 0.0d;
            longitude = 0.0d;
            int readMask = 0;
            // The loop ends on index -1. Indices 0 and 1 store their value and set bit 1 or 2, so
            // input with only longitude gives mask 2 and latitude stays 0.0.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    latitude = input.decodeDoubleElement(serialDescriptor, 0);
                    readMask |= 1;
                } else if (index != 1) {
                    // Any other index goes to SerializationErrors.throwUnknownField, and no object
                    // is returned.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    longitude = input.decodeDoubleElement(serialDescriptor, 1);
                    readMask |= 2;
                }
            }
            presenceMask = readMask;
        }
        // The structure is closed before the object is built from the collected values.
        input.endStructure(serialDescriptor);
        return new CoordinatesDto(presenceMask, latitude, longitude);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CoordinatesDto value = (CoordinatesDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Double.compare treats -0.0 as different from 0.0. So -0.0 is still written, while 0.0 is
        // skipped when shouldEncodeElementDefault returns false; the same rule applies to
        // longitude below.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || Double.compare(value.latitude, 0.0d) != 0) {
            output.encodeDoubleElement(serialDescriptor, 0, value.latitude);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || Double.compare(value.longitude, 0.0d) != 0) {
            output.encodeDoubleElement(serialDescriptor, 1, value.longitude);
        }
        output.endStructure(serialDescriptor);
    }
}
