/*
 * Writes and reads WorkHoursData through kotlinx-datetime's LocalTimeIso8601Serializer, so each
 * time uses the ISO-8601 text form, such as 09:30. deserialize gathers the two times and a
 * presence mask and passes them to the WorkHoursData constructor. serialize leaves out a null time
 * unless the format asks for defaults.
 */
package app.courier.data;

import kotlinx.datetime.LocalTime;
import kotlinx.datetime.serializers.LocalTimeIso8601Serializer;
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

/**
 * Serializer for WorkHoursData: open at index 0 and close at index 1, both nullable LocalTime
 * values.
 */
public final class WorkHoursDataSerializer implements GeneratedSerializer {
    /**
     * The single shared instance. The static block passes it to the descriptor and the companion
     * returns it.
     */
    public static final WorkHoursDataSerializer INSTANCE = new WorkHoursDataSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // One LocalTimeIso8601Serializer instance serves both elements.
        LocalTimeIso8601Serializer clockTimeSerializer = LocalTimeIso8601Serializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(clockTimeSerializer), BuiltinSerializersKt.getNullable(clockTimeSerializer)};
    }

    /**
     * Fills two locals from either a sequential read or a keyed loop. clockTime2 ends up holding
     * open (index 0) and clockTime holds close (index 1), and the constructor takes them in that
     * order.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        LocalTime clockTime;
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // When this is true, the format gives both elements in order, and the sequential path
        // reads them without a loop.
        boolean zDecodeSequentially = input.decodeSequentially();
        LocalTime clockTime2 = null;
        if (zDecodeSequentially) {
            LocalTimeIso8601Serializer clockTimeSerializer = LocalTimeIso8601Serializer.INSTANCE;
            LocalTime clockTime3 = (LocalTime) input.decodeNullableSerializableElement(serialDescriptor, 0, clockTimeSerializer, null);
            clockTime = (LocalTime) input.decodeNullableSerializableElement(serialDescriptor, 1, clockTimeSerializer, null);
            // Both elements are read, so both bits are set: 1 | 2 = 3. The open time is then moved
            // into clockTime2, which the constructor call reads.
            seen = 3;
            clockTime2 = clockTime3;
        } else {
            // clockTime4 gathers the close time inside the loop and is copied to clockTime after
            // the loop, so both paths feed the same constructor arguments.
            LocalTime clockTime4 = null;
            boolean reading = true;
            int readBits = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The earlier open value is passed as the previous value for repeated keys.
                    // Bit 1 marks open as present.
                    clockTime2 = (LocalTime) input.decodeNullableSerializableElement(serialDescriptor, 0, LocalTimeIso8601Serializer.INSTANCE, clockTime2);
                    readBits |= 1;
                } else {
                    // An index other than 0 or 1 is handed to
                    // SerializationErrors.throwUnknownField. If that call returns, the method
                    // returns null.
                    if (index != 1) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    clockTime4 = (LocalTime) input.decodeNullableSerializableElement(serialDescriptor, 1, LocalTimeIso8601Serializer.INSTANCE, clockTime4);
                    readBits |= 2;
                }
            }
            // Hands the loop results to the shared variables. For example, input with only close
            // gives seen = 2, open null and close set.
            clockTime = clockTime4;
            seen = readBits;
        }
        input.endStructure(serialDescriptor);
        // The mask comes first, followed by open and close, which follows the descriptor order.
        return new WorkHoursData(seen, clockTime2, clockTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Casts the value to WorkHoursData, then writes open before close, matching their indices.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        WorkHoursData workHours = (WorkHoursData) value;
        LocalTime close = workHours.close;
        LocalTime open = workHours.open;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null open or close is written only when shouldEncodeElementDefault is true for that
        // index. A non-null time is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || open != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LocalTimeIso8601Serializer.INSTANCE, open);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || close != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LocalTimeIso8601Serializer.INSTANCE, close);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Two elements, both optional: open at index 0 and close at index 1, with the count 2
        // matching the two addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.WorkHoursData", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("open", true);
        pluginGeneratedSerialDescriptor.addElement("close", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
