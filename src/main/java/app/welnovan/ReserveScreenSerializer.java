/*
 * Converts ReserveScreen to and from a structure whose only element, index 0, is the long
 * timeLeft. serialize and deserialize share the descriptor set up once in the static block.
 * deserialize builds a presence mask while reading and passes it to the ReserveScreen constructor,
 * which rejects the value if bit 0 is clear.
 */
package app.welnovan;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReserveScreenSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * This has to exist before the static block runs, because the block passes it into the
     * descriptor.
     */
    public static final ReserveScreenSerializer INSTANCE = new ReserveScreenSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.ReserveScreen", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("timeLeft", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReserveScreen value = (ReserveScreen) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeLongElement(serialDesc, 0, value.timeLeft);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        long timeLeft;
        int bitMask0 = 0;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Without the sequential guarantee, the loop asks for each next index until -1 ends the
        // structure.
        if (!input.decodeSequentially()) {
            long decodedTimeLeft = 0;
            boolean isDone = false;
            while (!isDone) {
                index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    // Bit 0 tells the constructor that timeLeft was actually read.
                    bitMask0 |= 1;
                    decodedTimeLeft = input.decodeLongElement(serialDesc, 0);
                } else {
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
            timeLeft = decodedTimeLeft;
        } else {
            // Sequential input always contains the element, so mask 1 is set directly.
            int bitMask02 = 1;
            timeLeft = input.decodeLongElement(serialDesc, 0);
            bitMask0 = bitMask02;
        }
        input.endStructure(serialDesc);
        // Example: an empty structure gives mask 0 and timeLeft 0, and the constructor throws.
        return new ReserveScreen(bitMask0, timeLeft);
    }
}
