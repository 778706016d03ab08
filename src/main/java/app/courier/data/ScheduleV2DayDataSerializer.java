/*
 * Converts ScheduleV2DayData to and from two elements: an int day at index 0 and a list schedule
 * at index 1. The list serializer comes from slot 1 of the lazy
 * ScheduleV2DayData.$childSerializers array. Unlike the nullable, optional elements elsewhere,
 * both elements here are registered as not optional, neither is wrapped to accept null, and
 * serialize always writes both.
 */
package app.courier.data;

import errors.SerializationErrors;
import java.util.List;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScheduleV2DayDataSerializer implements GeneratedSerializer<ScheduleV2DayData> {
    public static final ScheduleV2DayDataSerializer INSTANCE = new ScheduleV2DayDataSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] lazyArr = ScheduleV2DayData.$childSerializers;
        // The int serializer is used as it is and the list serializer is not wrapped with
        // getNullable, so neither element accepts null here.
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue()};
    }

    @Override
    public final ScheduleV2DayData deserialize(Decoder decoder) {
        List list;
        int day;
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ScheduleV2DayData.$childSerializers;
        // The sequential path reads the day with decodeIntElement, a primitive read with no
        // previous value, and then reads the list.
        if (input.decodeSequentially()) {
            day = input.decodeIntElement(serialDescriptor, 0);
            list = (List) input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            // Both elements are read, so the mask is 3.
            mask = 3;
        } else {
            // In the keyed loop, a missing day stays 0 and a missing list stays null. The mask
            // bits show which of the two were actually read.
            day = 0;
            list = null;
            mask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    day = input.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // A repeated schedule key is decoded with the earlier list passed as the
                    // previous value. Bit 2 records that the list was present.
                    list = (List) input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), list);
                    mask |= 2;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // For example, input with only a day element gives mask = 1, the decoded day and list =
        // null.
        return new ScheduleV2DayData(mask, day, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes both elements every time, with no shouldEncodeElementDefault check: day as a plain
     * int first, then schedule.
     */
    @Override
    public final void serialize(Encoder encoder, ScheduleV2DayData value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ScheduleV2DayData.$childSerializers;
        compositeEncoder.encodeIntElement(serialDescriptor, 0, value.day);
        // Uses the same lazy slot-1 serializer that deserialize uses for index 1.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), value.schedule);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Both elements are added with false, which marks them as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.ScheduleV2DayData", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("day", false);
        pluginGeneratedSerialDescriptor.addElement("schedule", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
