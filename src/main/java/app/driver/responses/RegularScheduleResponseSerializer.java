/*
 * Converts a schedule record between its object form and a kotlinx.serialization format, keyed
 * mode, days_of_week and end_date: a String mode, a nested weekday record and a String end date.
 * The nested element is read and written by DaysOfWeekResponseSerializer.INSTANCE, so handling
 * index 1 descends into that serializer. The indices 0 to 2 fixed by the static descriptor are
 * shared by every method here. A bitmask of the keys read is passed to the RegularScheduleResponse
 * constructor. Null values are skipped when writing unless the encoder asks for defaults.
 */
package app.driver.responses;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import util.SerializationFailures;

public final class RegularScheduleResponseSerializer implements GeneratedSerializer {
    /**
     * Initialised before the static block, so the descriptor is constructed with a non-null owner.
     */
    public static final RegularScheduleResponseSerializer INSTANCE = new RegularScheduleResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.responses.RegularScheduleResponse", INSTANCE, 3);
        // All three elements are optional, so any of them may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("mode", true);
        pluginGeneratedSerialDescriptor.addElement("days_of_week", true);
        pluginGeneratedSerialDescriptor.addElement("end_date", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The middle entry wraps the weekday serializer as nullable, so days_of_week may be null
        // as well as absent.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DaysOfWeekResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // one bit per element that was read
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String mode = null;
        DaysOfWeekResponse daysOfWeek;
        String endDate;
        if (input.decodeSequentially()) {
            mode = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            // The cast is needed because the weekday serializer's deserialize returns Object.
            daysOfWeek = (DaysOfWeekResponse) input.decodeNullableSerializableElement(serialDescriptor, 1, DaysOfWeekResponseSerializer.INSTANCE, null);
            endDate = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            // Sequential decoding reads all three elements in order, so every bit is set, giving
            // 7.
            seen = 7;
        } else {
            boolean reading = true;
            seen = 0;
            // daysOfWeek and endDate start null for input that never mentions them.
            daysOfWeek = null;
            endDate = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 is the end-of-structure signal.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    mode = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, mode);
                    seen |= 1;
                } else if (index == 1) {
                    // The weekday value read so far is passed as the previous value, the nested
                    // result is cast, and bit 2 is recorded. For example,
                    // {"mode":"x","end_date":null} gives seen = 1 | 4 = 5, with daysOfWeek left
                    // null and its bit clear.
                    daysOfWeek = (DaysOfWeekResponse) input.decodeNullableSerializableElement(serialDescriptor, 1, DaysOfWeekResponseSerializer.INSTANCE, daysOfWeek);
                    seen |= 2;
                } else if (index == 2) {
                    endDate = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, endDate);
                    seen |= 4;
                } else {
                    // Any index other than 0 to 2 goes to SerializationFailures.unknownField, and
                    // null is returned without calling endStructure.
                    SerializationFailures.unknownField(index);
                    return null;
                }
            }
        }
        input.endStructure(serialDescriptor);
        return new RegularScheduleResponse(seen, mode, daysOfWeek, endDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RegularScheduleResponse regularScheduleResponse = (RegularScheduleResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || regularScheduleResponse.mode != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, regularScheduleResponse.mode);
        }
        // The nested record is written through the weekday serializer, which opens and closes its
        // own structure inside this one.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || regularScheduleResponse.daysOfWeek != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, DaysOfWeekResponseSerializer.INSTANCE, regularScheduleResponse.daysOfWeek);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || regularScheduleResponse.endDate != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, regularScheduleResponse.endDate);
        }
        output.endStructure(serialDescriptor);
    }
}
