/*
 * Converts ScheduleV2IntervalResponse to and from kotlinx.serialization formats as two optional,
 * nullable time-of-day values: start at index 0 and end at index 1. Each element is handed to the
 * serializer from TimeOfDayStringResponse.Companion, which is fetched at each use. The static
 * block builds the one instance and its descriptor. deserialize records the indices it has seen in
 * a bit mask for the ScheduleV2IntervalResponse constructor, and serialize can omit null elements
 * when the format skips defaults.
 */
package courier.network.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScheduleV2IntervalResponseSerializer implements GeneratedSerializer<ScheduleV2IntervalResponse> {
    public static final ScheduleV2IntervalResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        // The same serializer serves both elements, and getNullable lets each one be null. The
        // order matches start, then end.
        kotlinx.serialization.KSerializer timeSerializer = TimeOfDayStringResponse.Companion.serializer();
        return new KSerializer[]{BuiltinSerializersKt.getNullable(timeSerializer), BuiltinSerializersKt.getNullable(timeSerializer)};
    }

    public ScheduleV2IntervalResponse deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit 0 marks start as read and bit 1 marks end as read; input with only end gives 2.
        int mask = 0;
        boolean reading = true;
        TimeOfDayStringResponse start = null;
        TimeOfDayStringResponse end = null;
        // Sequential decoders deliver both elements in order, so the mask is set to 3 without
        // looking up indices.
        if (input.decodeSequentially()) {
            kotlinx.serialization.KSerializer timeSerializer = TimeOfDayStringResponse.Companion.serializer();
            start = (TimeOfDayStringResponse)input.decodeNullableSerializableElement(desc, 0, timeSerializer, null);
            mask = 3;
            end = (TimeOfDayStringResponse)input.decodeNullableSerializableElement(desc, 1, timeSerializer, null);
        } else {
            while(reading) {
                int index = input.decodeElementIndex(desc);
                // -1 means there are no more elements to read
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Indices beyond 1 go to SerializationErrors.throwUnknownField; the
                            // return null after it runs only if that call returns.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }

                        // Passing the current end as the previous value means a repeated key is
                        // decoded against what was already read.
                        end = (TimeOfDayStringResponse)input.decodeNullableSerializableElement(desc, 1, TimeOfDayStringResponse.Companion.serializer(), end);
                        mask |= 2;
                    } else {
                        start = (TimeOfDayStringResponse)input.decodeNullableSerializableElement(desc, 0, TimeOfDayStringResponse.Companion.serializer(), start);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        input.endStructure(desc);
        return new ScheduleV2IntervalResponse(mask, start, end);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, ScheduleV2IntervalResponse value) {
        ScheduleV2IntervalResponse that = (ScheduleV2IntervalResponse)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        boolean shouldEncode;
        // start is skipped only when the format does not ask for defaults and start is null; a
        // non-null start is always written.
        if (!output.shouldEncodeElementDefault(desc, 0) && that.start == null) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(desc, 0, TimeOfDayStringResponse.Companion.serializer(), that.start);
        }

        // shouldEncode is reused with the same rule for end, so a null end with defaults off
        // writes no end key.
        if (!output.shouldEncodeElementDefault(desc, 1) && that.end == null) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(desc, 1, TimeOfDayStringResponse.Companion.serializer(), that.end);
        }

        output.endStructure(desc);
    }

    static {
        ScheduleV2IntervalResponseSerializer serializer = new ScheduleV2IntervalResponseSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.ScheduleV2IntervalResponse", serializer, 2);
        // true marks start and end as optional, so input may omit either one.
        serialDescriptor.addElement("start", true);
        serialDescriptor.addElement("end", true);
        descriptor = serialDescriptor;
    }
}
