/*
 * Converts CourierTask values to and from kotlinx.serialization formats as a structure with one
 * required element, step, holding an UnloadingEvent. The element's serializer comes lazily from
 * CourierTask.serializers[0], and childSerializers, deserialize and serialize all read that same
 * slot. Decoding collects the value and a presence bitmask, then passes both to the
 * CourierTask(mask, step) constructor.
 */
package app.welnovan;

import errors.SerializationErrors;
import app.quatalio.flow.UnloadingEvent;
import kotlin.Lazy;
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

public final class CourierTaskSerializer implements GeneratedSerializer {

    public static final CourierTaskSerializer INSTANCE;
    /**
     * Built once in the static block with a single non-optional element "step" at index 0. Every
     * encode and decode call uses this descriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        CourierTaskSerializer courierTaskSerializer = new CourierTaskSerializer();
        INSTANCE = courierTaskSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.CourierTask", courierTaskSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("step", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Holds one child serializer per descriptor element, in index order. Only index 0 exists.
        return new KSerializer[]{(KSerializer) CourierTask.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = CourierTask.serializers;
        // In sequential mode the format supplies every element in index order, so step is read
        // directly and mask keeps its starting value of 1.
        boolean sequential = compositeDecoder.decodeSequentially();
        int mask = 1;
        UnloadingEvent unloadingEvent = null;
        if (sequential) {
            unloadingEvent = (UnloadingEvent) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
        } else {
            boolean reading = true;
            // Otherwise elements arrive by index. mask drops to 0 and becomes 1 only if index 0 is
            // seen, so input without step reaches the constructor with mask 0 and a null step.
            mask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value already read is passed as the previous value for the element's
                    // deserializer.
                    unloadingEvent = (UnloadingEvent) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), unloadingEvent);
                    mask = 1;
                } else {
                    // Any index other than 0 goes to SerializationErrors.unknownIndex, and no
                    // CourierTask is built.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
        }
        // Closes the structure opened by beginStructure. It must come after all elements are read
        // and before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new CourierTask(mask, unloadingEvent);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CourierTask courierTask = (CourierTask) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // step is always written because the element is required and has no default to skip.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) CourierTask.serializers[0].getValue(), courierTask.step);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
