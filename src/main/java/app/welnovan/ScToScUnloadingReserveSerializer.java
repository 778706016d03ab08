/*
 * Encodes ScToScUnloadingReserve as two required long elements, timeLeft at index 0 and
 * reserveScId at index 1, and decodes them back. serialize and deserialize share the descriptor
 * from the static block, whose element order defines those indices. Decoding tracks one mask bit
 * per element and passes the mask to the ScToScUnloadingReserve constructor along with both
 * values.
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

public final class ScToScUnloadingReserveSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ScToScUnloadingReserveSerializer INSTANCE = new ScToScUnloadingReserveSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        // One LongSerializer serves both entries, in descriptor order.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, longSerializer};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.ScToScUnloadingReserve", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("timeLeft", false);
        // Declared second, so it is index 1 in every encode and decode call.
        pluginGeneratedSerialDescriptor.addElement("reserveScId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScToScUnloadingReserve value = (ScToScUnloadingReserve) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeLongElement(serialDesc, 0, value.timeLeft);
        output.encodeLongElement(serialDesc, 1, value.reserveScId);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        long reserveScId;
        long timeLeft;
        int bitMask0 = 0;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        if (!input.decodeSequentially()) {
            // Both start at 0, so a missing element still yields a number; only the mask shows
            // that it was absent.
            long decodedTimeLeft = 0;
            long decodedReserveScId = 0;
            boolean isDone = false;
            while (!isDone) {
                index = input.decodeElementIndex(serialDesc);
                // -1 from decodeElementIndex means no elements remain.
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    bitMask0 |= 1;
                    decodedTimeLeft = input.decodeLongElement(serialDesc, 0);
                } else if (index == 1) {
                    // Bit value 2 marks index 1; for example, input with only reserveScId gives
                    // mask 2.
                    bitMask0 |= 2;
                    decodedReserveScId = input.decodeLongElement(serialDesc, 1);
                } else {
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
            timeLeft = decodedTimeLeft;
            reserveScId = decodedReserveScId;
        } else {
            timeLeft = input.decodeLongElement(serialDesc, 0);
            reserveScId = input.decodeLongElement(serialDesc, 1);
            // 3 is binary 11, with both bits set, because sequential input carries both elements.
            bitMask0 = 3;
        }
        input.endStructure(serialDesc);
        // Example: full input gives mask 3, and input with only timeLeft gives mask 1 with
        // reserveScId 0.
        return new ScToScUnloadingReserve(bitMask0, timeLeft, reserveScId);
    }
}
