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

/**
 * Maps CoordinatesDto to two optional double fields that default to 0.0.
 */
public final class CoordinatesDtoSerializer implements GeneratedSerializer {
    public static final CoordinatesDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CoordinatesDtoSerializer coordinatesDtoSerializer = new CoordinatesDtoSerializer();
        INSTANCE = coordinatesDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.CoordinatesDto", coordinatesDtoSerializer, 2);
        // Both coordinates are optional, so a missing one is not an error.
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
        double d9;
        int i;
        double d10;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        // Sequential decoding reads both fields and marks them present, giving mask 3 (binary 11).
        if (c.decodeSequentially()) {
            d9 = c.decodeDoubleElement(serialDescriptor, 0);
            d10 = c.decodeDoubleElement(serialDescriptor, 1);
            i = 3;
        } else {
            boolean z = true;
            d9 = 0.0d;
            d10 = 0.0d;
            int i2 = 0;
            while (z) {
                // Each index sets its own bit: latitude alone gives mask 1, longitude alone gives
                // 2.
                int m = c.decodeElementIndex(serialDescriptor);
                if (m == -1) {
                    z = false;
                } else if (m == 0) {
                    d9 = c.decodeDoubleElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (m != 1) {
                    // Any index other than 0 or 1 aborts decoding.
                    SerializationErrors.throwUnknownField(m);
                    return null;
                } else {
                    d10 = c.decodeDoubleElement(serialDescriptor, 1);
                    i2 |= 2;
                }
            }
            i = i2;
        }
        c.endStructure(serialDescriptor);
        return new CoordinatesDto(i, d9, d10);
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
        // A coordinate equal to 0.0 is omitted unless defaults are encoded; -0.0 differs under
        // Double.compare and is still written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || Double.compare(value.latitude, 0.0d) != 0) {
            output.encodeDoubleElement(serialDescriptor, 0, value.latitude);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || Double.compare(value.longitude, 0.0d) != 0) {
            output.encodeDoubleElement(serialDescriptor, 1, value.longitude);
        }
        output.endStructure(serialDescriptor);
    }
}
