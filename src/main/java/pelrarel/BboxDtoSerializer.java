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
 * Maps BboxDto to four required double fields; the element indices 0 to 3 must match the order
 * registered below.
 */
public final class BboxDtoSerializer implements GeneratedSerializer {
    public static final BboxDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BboxDtoSerializer bboxDtoSerializer = new BboxDtoSerializer();
        INSTANCE = bboxDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.BboxDto", bboxDtoSerializer, 4);
        // All four names are registered as required, so the constructor rejects input missing any
        // of them.
        pluginGeneratedSerialDescriptor.addElement("min_lat", false);
        pluginGeneratedSerialDescriptor.addElement("min_lon", false);
        pluginGeneratedSerialDescriptor.addElement("max_lat", false);
        pluginGeneratedSerialDescriptor.addElement("max_lon", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = {DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        double d9;
        double d10;
        double d11;
        double d12;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        // Sequential decoding reads every field in index order and marks all four as present,
        // giving mask 15 (binary 1111).
        if (c.decodeSequentially()) {
            d11 = c.decodeDoubleElement(serialDescriptor, 0);
            d10 = c.decodeDoubleElement(serialDescriptor, 1);
            double d13 = c.decodeDoubleElement(serialDescriptor, 2);
            d9 = c.decodeDoubleElement(serialDescriptor, 3);
            d12 = d13;
            i = 15;
        } else {
            d9 = 0.0d;
            int i2 = 0;
            d10 = 0.0d;
            double d14 = 0.0d;
            double d15 = 0.0d;
            boolean z = true;
            while (z) {
                // Fields may arrive in any order; each index sets its own bit, for example min_lat
                // alone gives mask 1, min_lat and max_lon give 9.
                int m = c.decodeElementIndex(serialDescriptor);
                if (m == -1) {
                    z = false;
                } else if (m == 0) {
                    d15 = c.decodeDoubleElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (m == 1) {
                    d10 = c.decodeDoubleElement(serialDescriptor, 1);
                    i2 |= 2;
                } else if (m == 2) {
                    d14 = c.decodeDoubleElement(serialDescriptor, 2);
                    i2 |= 4;
                } else if (m != 3) {
                    // An index outside 0 to 3 cannot be mapped to a field and aborts decoding.
                    SerializationErrors.throwUnknownField(m);
                    return null;
                } else {
                    d9 = c.decodeDoubleElement(serialDescriptor, 3);
                    i2 |= 8;
                }
            }
            d11 = d15;
            d12 = d14;
            i = i2;
        }
        c.endStructure(serialDescriptor);
        // The mask is passed on so the constructor can reject an object with any missing
        // bounding-box field.
        return new BboxDto(i, d11, d10, d12, d9);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BboxDto value = (BboxDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Every field is written unconditionally because none is optional.
        output.encodeDoubleElement(serialDescriptor, 0, value.minLat);
        output.encodeDoubleElement(serialDescriptor, 1, value.minLon);
        output.encodeDoubleElement(serialDescriptor, 2, value.maxLat);
        output.encodeDoubleElement(serialDescriptor, 3, value.maxLon);
        output.endStructure(serialDescriptor);
    }
}
