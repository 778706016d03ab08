/*
 * Kotlinx serializer for ScheduleResponse with two optional nullable WorkHoursResponse elements,
 * "weekends" at index 0 and "work_days" at index 1, both handled by
 * WorkHoursResponseSerializer.INSTANCE. deserialize builds the object from the two values and a
 * mask of keys read. serialize writes them back in index order and omits nulls unless the format
 * encodes defaults.
 */
package courier.network.entities;

public final class ScheduleResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer<ScheduleResponse> {
    public static final ScheduleResponseSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The instance comes first because the descriptor constructor takes the serializer itself;
        // the count 2 matches the addElement calls.
        ScheduleResponseSerializer scheduleResponseSerializer = new ScheduleResponseSerializer();
        INSTANCE = scheduleResponseSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.ScheduleResponse", scheduleResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("weekends", true);
        pluginGeneratedSerialDescriptor.addElement("work_days", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        WorkHoursResponseSerializer workHoursResponseSerializer = WorkHoursResponseSerializer.INSTANCE;
        // The same WorkHoursResponseSerializer is wrapped as nullable for both elements, listed in
        // index order so the element descriptors line up with the names above.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(workHoursResponseSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(workHoursResponseSerializer)};
    }

    @Override
    public final ScheduleResponse deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        WorkHoursResponse weekends = null;
        WorkHoursResponse workDays;
        int seen;
        if (input.decodeSequentially()) {
            WorkHoursResponseSerializer workHoursResponseSerializer = WorkHoursResponseSerializer.INSTANCE;
            weekends = (WorkHoursResponse) input.decodeNullableSerializableElement(serialDescriptor, 0, workHoursResponseSerializer, null);
            workDays = (WorkHoursResponse) input.decodeNullableSerializableElement(serialDescriptor, 1, workHoursResponseSerializer, null);
            // Both elements are read in order, so the mask has both bits: 1 | 2 = 3.
            seen = 3;
        } else {
            boolean decoding = true;
            // Each key read sets its bit, weekends 1 and work_days 2; a body with only "weekends"
            // gives seen = 1 and workDays null.
            seen = 0;
            workDays = null;
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 (DECODE_DONE) ends the loop; a repeated key is decoded again with its earlier
                // value passed in as the previous value.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            workDays = (WorkHoursResponse) input.decodeNullableSerializableElement(serialDescriptor, 1, WorkHoursResponseSerializer.INSTANCE, workDays);
                            seen |= 2;
                            continue;
                        }
                        // Any other index goes to SerializationErrors.throwUnknownField; if that
                        // call returns, null is returned and endStructure is skipped.
                        errors.SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    weekends = (WorkHoursResponse) input.decodeNullableSerializableElement(serialDescriptor, 0, WorkHoursResponseSerializer.INSTANCE, weekends);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
        }
        input.endStructure(serialDescriptor);
        // The constructor takes the mask first, then weekends, then workDays.
        return new ScheduleResponse(seen, weekends, workDays);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, ScheduleResponse value) {
        ScheduleResponse scheduleResponse = (ScheduleResponse) value;
        WorkHoursResponse workDays = scheduleResponse.workDays;
        WorkHoursResponse weekends = scheduleResponse.weekends;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Null is the default: an element is written when non-null, or when the format asks for
        // defaults to be encoded.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || weekends != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, WorkHoursResponseSerializer.INSTANCE, weekends);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || workDays != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, WorkHoursResponseSerializer.INSTANCE, workDays);
        }
        output.endStructure(serialDescriptor);
    }
}
