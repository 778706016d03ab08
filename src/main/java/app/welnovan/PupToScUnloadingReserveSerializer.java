/*
 * Converts PupToScUnloadingReserve to and from a structure with one required long element,
 * timeLeft. deserialize reads either in fixed order or by index until the decoder reports it is
 * done. It tracks whether timeLeft appeared in a mask, then passes the mask and the value to the
 * two-argument constructor. serialize always writes timeLeft as a long.
 */
package app.welnovan;

import errors.SerializationErrors;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PupToScUnloadingReserveSerializer implements GeneratedSerializer {
    public static final PupToScUnloadingReserveSerializer INSTANCE = new PupToScUnloadingReserveSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.PupToScUnloadingReserve", INSTANCE, 1);
        // false marks timeLeft as required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("timeLeft", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // Starts at 1 because the sequential branch reads timeLeft without condition. The index
        // loop overwrites it with the bits it actually saw.
        int mask = 1;
        // Stays 0 when the input has no timeLeft key. The mask passed on is then 0 as well.
        long timeLeft = 0;
        if (sequential) {
            // In sequential mode the format guarantees descriptor order, so element 0 is read
            // directly.
            timeLeft = compositeDecoder.decodeLongElement(serialDescriptor, 0);
        } else {
            int decodedMask = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0
                // goes to throwUnknownField, and null is returned if that call comes back.
                if (index != -1) {
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // A repeated timeLeft key overwrites the earlier value, so the last one read
                    // wins.
                    timeLeft = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    decodedMask = 1;
                } else {
                    reading = false;
                }
            }
            mask = decodedMask;
        }
        // The structure is closed before the object is built, so all input is consumed first.
        compositeDecoder.endStructure(serialDescriptor);
        return new PupToScUnloadingReserve(mask, timeLeft);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PupToScUnloadingReserve pupToScUnloadingReserve = (PupToScUnloadingReserve) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, pupToScUnloadingReserve.timeLeft);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
