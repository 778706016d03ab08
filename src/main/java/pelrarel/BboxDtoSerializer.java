/*
 * Converts BboxDto to and from any kotlinx.serialization format. It uses one shared instance and
 * one static descriptor. The descriptor lists four required double elements, min_lat, min_lon,
 * max_lat and max_lon, at indices 0 to 3, and both encoding and decoding address values by those
 * indices. Decoding gathers the values plus a bit mask of which ones it saw. It then leaves the
 * all-present check to the masked BboxDto constructor.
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

public final class BboxDtoSerializer implements GeneratedSerializer {
    public static final BboxDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BboxDtoSerializer bboxDtoSerializer = new BboxDtoSerializer();
        INSTANCE = bboxDtoSerializer;
        // The descriptor is given this same instance; the count 4 must match the number of
        // addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.BboxDto", bboxDtoSerializer, 4);
        // The false flag marks each element as not optional, and the order of these calls fixes
        // the indices 0 to 3 used in deserialize and serialize.
        pluginGeneratedSerialDescriptor.addElement("min_lat", false);
        pluginGeneratedSerialDescriptor.addElement("min_lon", false);
        pluginGeneratedSerialDescriptor.addElement("max_lat", false);
        pluginGeneratedSerialDescriptor.addElement("max_lon", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = {DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        double maxLon;
        double minLon;
        double minLat;
        double maxLat;
        int presenceMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // In sequential mode the four values are read in index order with no index lookups, and
        // every bit is taken as set, giving 15.
        if (input.decodeSequentially()) {
            minLat = input.decodeDoubleElement(serialDescriptor, 0);
            minLon = input.decodeDoubleElement(serialDescriptor, 1);
            double decodedMaxLat = input.decodeDoubleElement(serialDescriptor, 2);
            maxLon = input.decodeDoubleElement(serialDescriptor, 3);
            maxLat = decodedMaxLat;
            presenceMask = 15;
        } else {
            maxLon = 0.0d;
            int readMask = 0;
            minLon = 0.0d;
            double readMaxLat = 0.0d;
            double readMinLat = 0.0d;
            boolean reading = true;
            // Otherwise elements may come in any order or not at all. decodeElementIndex returns
            // -1 when the structure is done, and each known index stores its value and sets its
            // bit. For input holding only min_lat and max_lon, the mask ends as 1 | 8 = 9, and the
            // BboxDto constructor then rejects it.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    readMinLat = input.decodeDoubleElement(serialDescriptor, 0);
                    readMask |= 1;
                } else if (index == 1) {
                    minLon = input.decodeDoubleElement(serialDescriptor, 1);
                    readMask |= 2;
                } else if (index == 2) {
                    readMaxLat = input.decodeDoubleElement(serialDescriptor, 2);
                    readMask |= 4;
                } else if (index != 3) {
                    // Indices outside 0 to 3 go to SerializationErrors.throwUnknownField, and no
                    // object is built.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    maxLon = input.decodeDoubleElement(serialDescriptor, 3);
                    readMask |= 8;
                }
            }
            minLat = readMinLat;
            maxLat = readMaxLat;
            presenceMask = readMask;
        }
        // The structure is closed before the object is constructed, so a missing-field failure
        // comes only after the whole input has been consumed.
        input.endStructure(serialDescriptor);
        return new BboxDto(presenceMask, minLat, minLon, maxLat, maxLon);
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
        // All four values are written on every call with no default check, matching the required
        // elements in the descriptor.
        output.encodeDoubleElement(serialDescriptor, 0, value.minLat);
        output.encodeDoubleElement(serialDescriptor, 1, value.minLon);
        output.encodeDoubleElement(serialDescriptor, 2, value.maxLat);
        output.encodeDoubleElement(serialDescriptor, 3, value.maxLon);
        output.endStructure(serialDescriptor);
    }
}
