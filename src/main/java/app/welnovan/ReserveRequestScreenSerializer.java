/*
 * Encodes ReserveRequestScreen as a one-element structure holding the long timeLeft at index 0,
 * and decodes it back. Both directions use the descriptor built once in the static block. Decoding
 * collects a presence mask and passes it to the ReserveRequestScreen constructor, which throws
 * when bit 0 is clear.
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

public final class ReserveRequestScreenSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ReserveRequestScreenSerializer INSTANCE = new ReserveRequestScreenSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.ReserveRequestScreen", INSTANCE, 1);
        // The false flag makes timeLeft required, and the mask check in the constructor enforces
        // it.
        pluginGeneratedSerialDescriptor.addElement("timeLeft", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReserveRequestScreen value = (ReserveRequestScreen) obj;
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
        // Non-sequential input may list elements in any order, so indices are read until -1
        // signals the end.
        if (!input.decodeSequentially()) {
            // Defaults to 0 so an absent element still yields a value. The clear mask bit then
            // makes the constructor throw.
            long decodedTimeLeft = 0;
            boolean isDone = false;
            while (!isDone) {
                index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    // If an index repeats, the last value read is kept and the mask bit simply
                    // stays set.
                    bitMask0 |= 1;
                    decodedTimeLeft = input.decodeLongElement(serialDesc, 0);
                } else {
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
            timeLeft = decodedTimeLeft;
        } else {
            // Sequential input holds every element in order, so the mask is 1 without checking.
            int bitMask02 = 1;
            timeLeft = input.decodeLongElement(serialDesc, 0);
            bitMask0 = bitMask02;
        }
        input.endStructure(serialDesc);
        return new ReserveRequestScreen(bitMask0, timeLeft);
    }
}
