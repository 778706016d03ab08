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
import app.ui4.MultiTypeDelegate;

/**
 * Maps CoordinatesDto to two optional double fields that default to 0.0.
 */
public final class CoordinatesDtoSerializer implements GeneratedSerializer<CoordinatesDto> {
    public static final CoordinatesDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CoordinatesDtoSerializer coordinatesDtoSerializer = new CoordinatesDtoSerializer();
        INSTANCE = coordinatesDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.CoordinatesDto", coordinatesDtoSerializer, 2);
        // Both coordinates are optional, so a missing one is not an error.
        pluginGeneratedSerialDescriptor.d("latitude", true);
        pluginGeneratedSerialDescriptor.d("longitude", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.a;
        return new KSerializer[]{doubleSerializer, doubleSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        double d9;
        int i;
        double d10;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.s(serialDescriptor);
        // Sequential decoding reads both fields and marks them present, giving mask 3 (binary 11).
        if (c.b1()) {
            d9 = c.d0(serialDescriptor, 0);
            d10 = c.d0(serialDescriptor, 1);
            i = 3;
        } else {
            boolean z = true;
            d9 = 0.0d;
            d10 = 0.0d;
            int i2 = 0;
            while (z) {
                // Each index sets its own bit: latitude alone gives mask 1, longitude alone gives
                // 2.
                int m = app.lifecycle.J1(serialDescriptor);
                if (m == -1) {
                    z = false;
                } else if (m == 0) {
                    d9 = c.d0(serialDescriptor, 0);
                    i2 |= 1;
                } else if (m != 1) {
                    // Any index other than 0 or 1 aborts decoding.
                    MultiTypeDelegate.throwUnknownField(m);
                    return null;
                } else {
                    d10 = c.d0(serialDescriptor, 1);
                    i2 |= 2;
                }
            }
            i = i2;
        }
        c.w(serialDescriptor);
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
        CompositeEncoder output = encoder.s(serialDescriptor);
        // A coordinate equal to 0.0 is omitted unless defaults are encoded; -0.0 differs under
        // Double.compare and is still written.
        if (output.l(serialDescriptor, 0) || Double.compare(value.latitude, 0.0d) != 0) {
            output.a(serialDescriptor, 0, value.latitude);
        }
        if (output.l(serialDescriptor, 1) || Double.compare(value.longitude, 0.0d) != 0) {
            output.a(serialDescriptor, 1, value.longitude);
        }
        output.w(serialDescriptor);
    }
}
