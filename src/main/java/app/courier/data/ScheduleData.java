/*
 * Reads and writes ScheduleData2 values as a two-element structure: weekends at index 0 and
 * workDays at index 1, both optional and nullable and both handled by WorkHoursDataSerializer.
 * Decoding records which elements appeared in a two-bit mask that is passed to the ScheduleData2
 * constructor. Encoding leaves out null elements unless the format asks for defaults.
 */
package app.courier.data;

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

public final class ScheduleData implements GeneratedSerializer {
    public static final ScheduleData INSTANCE = new ScheduleData();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 must match the two addElement calls, whose order fixes the indices
        // used below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.ScheduleData", ScheduleData.INSTANCE, 2);
        generatedDescriptor.addElement("weekends", true);
        generatedDescriptor.addElement("workDays", true);
        descriptor = generatedDescriptor;
    }

    /**
     * Both entries wrap the same WorkHoursDataSerializer in getNullable, in index order.
     */
    @Override
    public KSerializer[] childSerializers() {
        WorkHoursDataSerializer workHoursSerializer = WorkHoursDataSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(workHoursSerializer), BuiltinSerializersKt.getNullable(workHoursSerializer)};
    }

    /**
     * Builds a ScheduleData2 from whichever of the two elements appear in the input.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ScheduleData.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // weekends starts null here and workDays in the else branch, so both are assigned on every
        // path.
        WorkHoursData weekends = null;
        WorkHoursData workDays;
        int mask;
        if(compositeDecoder.decodeSequentially()) {
            WorkHoursDataSerializer workHoursSerializer = WorkHoursDataSerializer.INSTANCE;
            weekends = (WorkHoursData)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, workHoursSerializer, null);
            workDays = (WorkHoursData)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, workHoursSerializer, null);
            // 3 sets bit 0 (weekends) and bit 1 (workDays), since both were read.
            mask = 3;
        }
        else {
            workDays = null;
            boolean reading = true;
            mask = 0;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 means the structure has no more elements.
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    weekends = (WorkHoursData)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, WorkHoursDataSerializer.INSTANCE, weekends);
                    // e.g. input with only weekends ends with mask 1, and input with only workDays
                    // ends with mask 2.
                    mask |= 1;
                }
                else if(index == 1) {
                    workDays = (WorkHoursData)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, WorkHoursDataSerializer.INSTANCE, workDays);
                    mask |= 2;
                }
                else {
                    // Unknown indices go to throwUnknownField; if it returns, decoding ends with
                    // null and endStructure is skipped.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask before the two fields.
        return new ScheduleData2(mask, weekends, workDays);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ScheduleData.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Fails with ClassCastException for anything that is not a ScheduleData2.
        ScheduleData2 scheduleData = (ScheduleData2)value;
        WorkHoursData workDays = scheduleData.workDays;
        WorkHoursData weekends = scheduleData.weekends;
        SerialDescriptor serialDescriptor = ScheduleData.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null weekends is written only when the format asks to encode defaults for index 0; a
        // non-null one is always written.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || weekends != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, WorkHoursDataSerializer.INSTANCE, weekends);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || workDays != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, WorkHoursDataSerializer.INSTANCE, workDays);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }
}
