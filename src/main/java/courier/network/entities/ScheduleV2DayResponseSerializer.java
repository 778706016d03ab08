/*
 * Kotlinx serializer for ScheduleV2DayResponse with two optional nullable elements, the string
 * "day" at index 0 and the list "schedule" at index 1. The list serializer is taken from slot 1 of
 * the lazy array ScheduleV2DayResponse.serializers, while day uses StringSerializer directly.
 * deserialize passes day, a mask of keys read, and schedule to the constructor. serialize writes
 * non-null values in index order.
 */
package courier.network.entities;

import java.util.List;

public final class ScheduleV2DayResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ScheduleV2DayResponseSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ScheduleV2DayResponseSerializer scheduleV2DayResponseSerializer = new ScheduleV2DayResponseSerializer();
        INSTANCE = scheduleV2DayResponseSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.ScheduleV2DayResponse", scheduleV2DayResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("day", true);
        pluginGeneratedSerialDescriptor.addElement("schedule", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = ScheduleV2DayResponse.serializers;
        // Only slot 1 of the lazy array is read here; getValue() builds the list serializer on
        // first use and returns that same value afterwards.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer) serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = ScheduleV2DayResponse.serializers;
        String day = null;
        List schedule;
        int seen;
        if (input.decodeSequentially()) {
            day = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, null);
            // The cast is needed because the array holds untyped Lazy values whose getValue()
            // yields Object.
            schedule = (List) input.decodeNullableSerializableElement(serialDescriptor, 1, (kotlinx.serialization.DeserializationStrategy) serializers[1].getValue(), null);
            // Sequential mode reads both elements, so seen = 1 | 2 = 3.
            seen = 3;
        } else {
            boolean decoding = true;
            // day sets bit 1 and schedule sets bit 2, e.g. a body with only "schedule" leaves day
            // null and seen = 2.
            seen = 0;
            schedule = null;
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 (DECODE_DONE) ends the loop; when a key repeats, its earlier value is passed
                // in as the previous value.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            schedule = (List) input.decodeNullableSerializableElement(serialDescriptor, 1, (kotlinx.serialization.DeserializationStrategy) serializers[1].getValue(), schedule);
                            seen |= 2;
                            continue;
                        }
                        // An unknown index goes to SerializationErrors.throwUnknownField; if that
                        // returns, null is returned without endStructure.
                        errors.SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    day = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, day);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
        }
        input.endStructure(serialDescriptor);
        // Arguments are ordered day, mask, schedule, unlike the mask-first order used for
        // GateResponse and ScheduleResponse.
        return new ScheduleV2DayResponse(day, seen, schedule);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ScheduleV2DayResponse scheduleV2DayResponse = (ScheduleV2DayResponse) value;
        List schedule = scheduleV2DayResponse.schedule;
        String day = scheduleV2DayResponse.day;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // getValue() on slot 1 runs only inside the schedule check below, so the list serializer
        // is touched only when schedule is written.
        kotlin.Lazy[] serializers = ScheduleV2DayResponse.serializers;
        // Null counts as the default: each element is written when non-null, or when the format
        // asks for defaults to be encoded.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || day != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, day);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || schedule != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, (kotlinx.serialization.SerializationStrategy) serializers[1].getValue(), schedule);
        }
        output.endStructure(serialDescriptor);
    }
}
