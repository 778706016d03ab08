/*
 * Converts ScheduleResponse objects to and from kotlinx.serialization formats as two optional,
 * nullable elements, work days and weekends. Each element is a nested ScheduleTimeResponse handled
 * by ScheduleTimeResponseSerializer. The static block builds the single shared instance and its
 * descriptor, whose element indexes 0 and 1 are used by every method below. Decoding fills a
 * two-bit presence mask for the ScheduleResponse constructor, and encoding leaves out null
 * elements unless the format asks for defaults.
 */
package app.cargo.shipment;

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

public final class ScheduleResponseSerializer implements GeneratedSerializer {
    public static final ScheduleResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ScheduleResponseSerializer scheduleResponseSerializer = new ScheduleResponseSerializer();
        INSTANCE = scheduleResponseSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ScheduleResponse", scheduleResponseSerializer, 2);
        // Both elements are optional, so input may omit either one. work_days takes index 0 and
        // weekends takes index 1.
        generatedDescriptor.addElement("work_days", true);
        generatedDescriptor.addElement("weekends", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements share ScheduleTimeResponseSerializer, wrapped as nullable so an explicit
        // null is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ScheduleTimeResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ScheduleTimeResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder s = decoder.beginStructure(serialDescriptor);
        ScheduleTimeResponse workDays = null;
        ScheduleTimeResponse weekends;
        int i;
        // Sequential input supplies both elements in order, so the mask is fixed at 3.
        if (s.decodeSequentially()) {
            workDays = (ScheduleTimeResponse) s.decodeNullableSerializableElement(serialDescriptor, 0, ScheduleTimeResponseSerializer.INSTANCE, null);
            weekends = (ScheduleTimeResponse) s.decodeNullableSerializableElement(serialDescriptor, 1, ScheduleTimeResponseSerializer.INSTANCE, null);
            i = 3;
        } else {
            boolean reading = true;
            i = 0;
            weekends = null;
            // Keyed input may come in any order and ends at index -1. For example, input holding
            // only weekends ends with i = 2 and workDays null.
            while (reading) {
                int index = s.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The current weekends value is passed as the previous one, so a
                            // repeated key is decoded over it.
                            weekends = (ScheduleTimeResponse) s.decodeNullableSerializableElement(serialDescriptor, 1, ScheduleTimeResponseSerializer.INSTANCE, weekends);
                            i |= 2;
                        } else {
                            // Indexes other than 0 and 1 go to throwUnknownField; null is returned
                            // if that call returns.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        workDays = (ScheduleTimeResponse) s.decodeNullableSerializableElement(serialDescriptor, 0, ScheduleTimeResponseSerializer.INSTANCE, workDays);
                        i |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        // The structure is closed only after the loop has seen index -1 or the sequential reads
        // are done.
        s.endStructure(serialDescriptor);
        return new ScheduleResponse(i, workDays, weekends);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScheduleResponse scheduleResponse = (ScheduleResponse) obj;
        // getClass() dereferences the argument, so a null object fails before any output is
        // produced.
        scheduleResponse.getClass();
        ScheduleTimeResponse weekends = scheduleResponse.weekends;
        ScheduleTimeResponse workDays = scheduleResponse.workDays;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder s = encoder.beginStructure(serialDescriptor);
        // Each null element is skipped unless shouldEncodeElementDefault returns true for its
        // index; non-null elements are always written.
        if (s.shouldEncodeElementDefault(serialDescriptor, 0) || workDays != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 0, ScheduleTimeResponseSerializer.INSTANCE, workDays);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 1) || weekends != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 1, ScheduleTimeResponseSerializer.INSTANCE, weekends);
        }
        s.endStructure(serialDescriptor);
    }
}
