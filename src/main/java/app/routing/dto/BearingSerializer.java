/*
 * Reads and writes Bearing as a structure of two ints, direction then range, with a descriptor
 * built once at class load. A sequential decoder gets both values in order with a full mask of 3.
 * Otherwise element indices are looped over and the presence mask is built bit by bit. The Bearing
 * constructor receives that mask along with the two ints, and encoding always writes both
 * elements.
 */
package app.routing.dto;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BearingSerializer implements GeneratedSerializer {
    public static final BearingSerializer INSTANCE = new BearingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.Bearing", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("direction", false);
        pluginGeneratedSerialDescriptor.addElement("range", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // In sequential mode both ints are read in index order and the structure is closed on this
        // branch. The object is therefore returned early with mask 3.
        if (input.decodeSequentially()) {
            int direction = input.decodeIntElement(serialDescriptor, 0);
            int range = input.decodeIntElement(serialDescriptor, 1);
            input.endStructure(serialDescriptor);
            return new Bearing(3, direction, range);
        }
        // Unread ints stay 0, but the mask tells them apart from a real 0. For example, input with
        // only direction=90 yields mask 1 and range 0.
        int presenceMask = 0;
        boolean reading = true;
        int range = 0;
        int direction = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                direction = input.decodeIntElement(serialDescriptor, 0);
                presenceMask |= 1;
            } else {
                if (index != 1) {
                    // Indices other than -1, 0 or 1 go to SerializationErrors.unknownField, and
                    // decoding returns null without calling endStructure.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                range = input.decodeIntElement(serialDescriptor, 1);
                presenceMask |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        // Bearing receives the mask first, then direction and range, the same argument order as on
        // the sequential path.
        return new Bearing(presenceMask, direction, range);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Bearing value = (Bearing) obj;
        // Null check on the value before the structure is opened.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeIntElement(serialDescriptor, 0, value.direction);
        output.encodeIntElement(serialDescriptor, 1, value.range);
        output.endStructure(serialDescriptor);
    }
}
