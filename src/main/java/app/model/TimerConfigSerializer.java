/*
 * Converts TimerConfig to and from kotlinx.serialization formats as two long fields, endTime at
 * index 0 and fullTime at index 1. The static block creates INSTANCE first and then the descriptor
 * that names it as owner. deserialize and serialize address the fields by the same indices. Each
 * decoded field sets a bit in a mask that is passed to the TimerConfig constructor.
 */
package app.model;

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

public final class TimerConfigSerializer implements GeneratedSerializer {

    public static final TimerConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TimerConfigSerializer timerConfigSerializer = new TimerConfigSerializer();
        INSTANCE = timerConfigSerializer;
        PluginGeneratedSerialDescriptor timerConfigDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.entities.model.TimerConfig", timerConfigSerializer, 2);
        timerConfigDescriptor.addElement("endTime", false);
        timerConfigDescriptor.addElement("fullTime", false);
        descriptor = timerConfigDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        long fullTime;
        long endTime;
        // This local shadows the static field and holds the same value, so both names refer to the
        // one descriptor.
        SerialDescriptor descriptor = TimerConfigSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        if (compositeDecoder.decodeSequentially()) {
            endTime = compositeDecoder.decodeLongElement(descriptor, 0);
            fullTime = compositeDecoder.decodeLongElement(descriptor, 1);
            // 3 is binary 11, meaning both fields were read.
            mask = 3;
        } else {
            // Absent fields default to 0 and keep their mask bits clear. For example, input
            // holding only fullTime gives mask 2 and endTime 0.
            fullTime = 0;
            endTime = 0;
            mask = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    endTime = compositeDecoder.decodeLongElement(descriptor, 0);
                    mask |= 1;
                } else {
                    // Reaching here means index is neither -1 nor 0. Only 1 is accepted, and any
                    // other value goes to SerializationErrors.throwUnknownField.
                    if (index != 1) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    fullTime = compositeDecoder.decodeLongElement(descriptor, 1);
                    mask |= 2;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new TimerConfig(mask, endTime, fullTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TimerConfig value = (TimerConfig) obj;
        SerialDescriptor descriptor = TimerConfigSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Both fields are always written, endTime before fullTime, matching the descriptor
        // indices.
        compositeEncoder.encodeLongElement(descriptor, 0, value.endTime);
        compositeEncoder.encodeLongElement(descriptor, 1, value.fullTime);
        compositeEncoder.endStructure(descriptor);
    }
}
