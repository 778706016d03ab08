/*
 * Serializes a route made of two long ids and an int count, all three required. The static
 * descriptor fixes indexes 0 to 2, which serialize, deserialize and childSerializers all share.
 * Deserialization records every element it reads in a bit mask and passes that mask, then the
 * values, to the route constructor.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class PupToScLoadingQrScanScreenSerializer implements GeneratedSerializer {
    public static final PupToScLoadingQrScanScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PupToScLoadingQrScanScreenSerializer pupToScLoadingQrScanScreenSerializer = new PupToScLoadingQrScanScreenSerializer();
        INSTANCE = pupToScLoadingQrScanScreenSerializer;
        // Each element is added as non-optional, so none has a default to fall back on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.PupToScNavRoutes.PupToScLoadingQrScanScreen", pupToScLoadingQrScanScreenSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("warehouseId", false);
        pluginGeneratedSerialDescriptor.addElement("officeId", false);
        pluginGeneratedSerialDescriptor.addElement("count", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches element indexes: warehouseId, officeId, count.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PupToScLoadingQrScanScreen screen = (PupToScLoadingQrScanScreen) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Every element is written on each call, in index order, with no check for defaults.
        output.encodeLongElement(desc, 0, screen.warehouseId);
        output.encodeLongElement(desc, 1, screen.officeId);
        output.encodeIntElement(desc, 2, screen.count);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        int count;
        // bit mask of the elements that were read
        int seen;
        long warehouseId;
        long officeId;
        // When the decoder promises index order, all three are read in sequence and the mask is
        // set to 7, bits 0 to 2.
        if (input.decodeSequentially()) {
            warehouseId = input.decodeLongElement(desc, 0);
            officeId = input.decodeLongElement(desc, 1);
            count = input.decodeIntElement(desc, 2);
            seen = 7;
        } else {
            boolean reading = true;
            count = 0;
            officeId = 0L;
            seen = 0;
            warehouseId = 0L;
            while (reading) {
                // Other formats report indexes in any order until -1; input with warehouseId and
                // count but no officeId ends with seen = 1 | 4 = 5 and officeId left at 0.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    warehouseId = input.decodeLongElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    officeId = input.decodeLongElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    count = input.decodeIntElement(desc, 2);
                    seen |= 4;
                } else {
                    // An index above 2 is passed to SerializationErrors.throwUnknownField; the
                    // null return is reached only if that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        input.endStructure(desc);
        // The constructor takes count before the two ids, which differs from descriptor order, so
        // the arguments must not be reordered to match the indexes.
        return new PupToScLoadingQrScanScreen(seen, count, warehouseId, officeId);
    }
}
