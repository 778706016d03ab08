/*
 * Converts ScToPupLoadingReserve to and from a structure with one required long element, timeLeft.
 * deserialize reads it in fixed order, or loops over indices until the decoder reports it is done.
 * It tracks presence in a mask that ScToPupLoadingReserve's constructor checks. serialize always
 * writes timeLeft.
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

public final class ScToPupLoadingReserveSerializer implements GeneratedSerializer {
    public static final ScToPupLoadingReserveSerializer INSTANCE = new ScToPupLoadingReserveSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.ScToPupLoadingReserve", INSTANCE, 1);
        // false marks timeLeft as required, matching the mask check in the target constructor.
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
        // Starts at 1 because the sequential branch reads timeLeft without condition. The loop
        // branch replaces it with the bits actually seen.
        int mask = 1;
        long timeLeft = 0;
        // Sequential mode means the format guarantees descriptor order, so element 0 is read
        // without asking for an index.
        if (compositeDecoder.decodeSequentially()) {
            timeLeft = compositeDecoder.decodeLongElement(serialDescriptor, 0);
        } else {
            boolean reading = true;
            int decodedMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0
                // goes to throwUnknownField, with null returned if that call comes back.
                if (index != -1) {
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    timeLeft = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    decodedMask = 1;
                } else {
                    reading = false;
                }
            }
            // Input with no timeLeft key gives mask 0, and the ScToPupLoadingReserve constructor
            // then throws a missing-field exception.
            mask = decodedMask;
        }
        // The decoder structure is closed before construction, so all input is consumed before any
        // check runs.
        compositeDecoder.endStructure(serialDescriptor);
        return new ScToPupLoadingReserve(mask, timeLeft);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScToPupLoadingReserve scToPupLoadingReserve = (ScToPupLoadingReserve) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, scToPupLoadingReserve.timeLeft);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
