/*
 * Encodes ScToScLoadingReserve as a structure with one required long element, timeLeft, and
 * decodes it back. Decoding tracks presence in mask and passes mask and value to the
 * ScToScLoadingReserve(mask, timeLeft) constructor, which throws if bit 1 is clear. INSTANCE and
 * the descriptor are created once in the static block.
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

public final class ScToScLoadingReserveSerializer implements GeneratedSerializer {

    public static final ScToScLoadingReserveSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ScToScLoadingReserveSerializer scToScLoadingReserveSerializer = new ScToScLoadingReserveSerializer();
        INSTANCE = scToScLoadingReserveSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.ScToScLoadingReserve", scToScLoadingReserveSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("timeLeft", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single child serializer is the long serializer for index 0.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long timeLeft;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // mask starts at 1 because the sequential path always reads the one element.
        int mask = 1;
        if (sequential) {
            timeLeft = compositeDecoder.decodeLongElement(serialDescriptor, 0);
        } else {
            // 0 only fills the slot. If timeLeft never arrives, mask stays 0 and the constructor
            // rejects the input rather than using 0.
            timeLeft = 0L;
            boolean reading = true;
            // In indexed mode mask restarts at 0 and becomes 1 only when index 0 is read.
            mask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    timeLeft = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    mask = 1;
                } else {
                    // Any index other than 0 goes to unknownIndex, and decoding returns null.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
        }
        // Closes the structure before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new ScToScLoadingReserve(mask, timeLeft);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScToScLoadingReserve scToScLoadingReserve = (ScToScLoadingReserve) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // timeLeft is always written, including when it is 0.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, scToScLoadingReserve.timeLeft);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
