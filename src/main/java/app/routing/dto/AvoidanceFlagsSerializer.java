/*
 * Converts AvoidanceFlags to and from a structure of three booleans named ferry, toll and unpaved,
 * using one descriptor built once in the static block. Decoding reads the elements in fixed order
 * when the decoder allows sequential access. Otherwise it loops over element indices and collects
 * a presence mask, which goes to the AvoidanceFlags constructor; that constructor rejects anything
 * short of all three. Encoding writes all three elements every time, in index order.
 */
package app.routing.dto;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AvoidanceFlagsSerializer implements GeneratedSerializer {
    public static final AvoidanceFlagsSerializer INSTANCE = new AvoidanceFlagsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Elements get indices 0, 1 and 2 in the order of the addElement calls, and deserialize
        // and serialize must use the same indices. The false flag marks each element as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.AvoidanceFlags", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("ferry", false);
        pluginGeneratedSerialDescriptor.addElement("toll", false);
        pluginGeneratedSerialDescriptor.addElement("unpaved", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        boolean avoidFerries;
        boolean avoidTolls;
        boolean avoidUnpaved;
        int presenceMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Sequential mode relies on the format to supply every element in index order, so all
        // three are read directly and the mask is set to 7 (binary 111) without checking.
        if (input.decodeSequentially()) {
            avoidFerries = input.decodeBooleanElement(serialDescriptor, 0);
            boolean decodedTolls = input.decodeBooleanElement(serialDescriptor, 1);
            avoidUnpaved = input.decodeBooleanElement(serialDescriptor, 2);
            avoidTolls = decodedTolls;
            presenceMask = 7;
        } else {
            // Fields start at false and the mask at 0, and each element read sets its own bit.
            // Input carrying only ferry and unpaved ends with mask 5, which makes the constructor
            // fail.
            int readMask = 0;
            boolean readUnpaved = false;
            boolean readTolls = false;
            boolean reading = true;
            avoidFerries = false;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal, CompositeDecoder.DECODE_DONE.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    avoidFerries = input.decodeBooleanElement(serialDescriptor, 0);
                    readMask |= 1;
                } else if (index == 1) {
                    readTolls = input.decodeBooleanElement(serialDescriptor, 1);
                    readMask |= 2;
                } else {
                    if (index != 2) {
                        // Any index outside 0..2 goes to SerializationErrors.unknownField, and no
                        // object is built.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    readUnpaved = input.decodeBooleanElement(serialDescriptor, 2);
                    readMask |= 4;
                }
            }
            avoidTolls = readTolls;
            avoidUnpaved = readUnpaved;
            presenceMask = readMask;
        }
        // The structure is closed before construction, so a missing-field failure in the
        // constructor happens only after the input has been fully consumed.
        input.endStructure(serialDescriptor);
        return new AvoidanceFlags(presenceMask, avoidFerries, avoidTolls, avoidUnpaved);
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
        AvoidanceFlags value = (AvoidanceFlags) obj;
        // getClass() acts as a null check here: a null value throws NullPointerException before
        // anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeBooleanElement(serialDescriptor, 0, value.avoidFerries);
        output.encodeBooleanElement(serialDescriptor, 1, value.avoidTolls);
        output.encodeBooleanElement(serialDescriptor, 2, value.avoidUnpaved);
        output.endStructure(serialDescriptor);
    }
}
