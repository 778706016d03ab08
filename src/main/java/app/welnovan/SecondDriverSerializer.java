/*
 * Converts SecondDriver to and from a structure with one required element, step, which holds a
 * TaskState. deserialize reads it in fixed order or by index until the decoder reports it is done.
 * It tracks presence in a mask and passes the mask to SecondDriver's two-argument constructor.
 * serialize always writes step. Both directions take the element serializer lazily from
 * SecondDriver.childSerializers at index 0.
 */
package app.welnovan;

import app.quatalio.flow.TaskState;
import errors.SerializationErrors;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;

public final class SecondDriverSerializer implements GeneratedSerializer {
    public static final SecondDriverSerializer INSTANCE = new SecondDriverSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.SecondDriver", INSTANCE, 1);
        // false marks step as required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("step", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Resolves the lazy entry each time it is called. After the first resolution the same
        // serializer comes back.
        return new KSerializer[]{(KSerializer) SecondDriver.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = SecondDriver.childSerializers;
        // Starts at 1 because the sequential branch reads step without condition. The loop branch
        // replaces it with the bits actually seen.
        int mask = 1;
        TaskState taskState = null;
        // In sequential mode the format guarantees descriptor order, so element 0 is decoded
        // directly with no previous value.
        if (compositeDecoder.decodeSequentially()) {
            taskState = (TaskState) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
        } else {
            boolean reading = true;
            int decodedMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0
                // goes to throwUnknownField, and null is returned if that call comes back.
                if (index != -1) {
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // The value decoded so far is passed as the old value, so a repeated step key
                    // decodes against the earlier TaskState.
                    taskState = (TaskState) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), taskState);
                    decodedMask = 1;
                } else {
                    reading = false;
                }
            }
            // Input without a step key leaves the mask at 0 and taskState at null. Both are passed
            // to the constructor.
            mask = decodedMask;
        }
        // The structure is closed before construction, so the decoder has consumed the whole
        // object first.
        compositeDecoder.endStructure(serialDescriptor);
        return new SecondDriver(mask, taskState);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SecondDriver secondDriver = (SecondDriver) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) SecondDriver.childSerializers[0].getValue(), secondDriver.step);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
