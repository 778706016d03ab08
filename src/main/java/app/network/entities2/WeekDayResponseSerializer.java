/*
 * Converts WeekDayResponse objects to and from a structure of five optional nullable elements.
 * These are weekday as an Integer, open and close as strings, breaks as a list, and is_day_off as
 * a Boolean, at indexes 0 to 4. The breaks list uses the serializer at entry 3 of the Lazy array
 * WeekDayResponse.serializers; the rest use built-in primitive serializers. Decoding builds a
 * presence mask, either 31 at once in sequential mode or bit by bit in a loop, and passes it with
 * the values to the constructor. Encoding writes fields in index order and skips nulls unless the
 * format asks for defaults.
 */
package app.network.entities2;

import errors.SerializationErrors;
import java.util.List;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WeekDayResponseSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, which needs it as the descriptor owner.
     */
    public static final WeekDayResponseSerializer INSTANCE = new WeekDayResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.WeekDayResponse", INSTANCE, 5);
        // The order of these calls defines indexes 0 to 4; all elements are optional.
        pluginGeneratedSerialDescriptor.addElement("weekday", true);
        pluginGeneratedSerialDescriptor.addElement("open", true);
        pluginGeneratedSerialDescriptor.addElement("close", true);
        pluginGeneratedSerialDescriptor.addElement("breaks", true);
        pluginGeneratedSerialDescriptor.addElement("is_day_off", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazyArr = WeekDayResponse.serializers;
        // Only entry 3 of the lazy array is used, for breaks; positions match descriptor indexes
        // and each serializer accepts null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[3].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Read once here so both decoding paths use the same breaks serializer.
        kotlin.Lazy[] lazyArr = WeekDayResponse.serializers;
        if (composite.decodeSequentially()) {
            Object weekDay = composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            Object open = composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            Object close = composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            Object breaks = composite.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            Object isDayOff = composite.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, null);
            // The sequential path closes the structure and returns on its own; the loop path
            // closes it further down.
            composite.endStructure(serialDescriptor);
            // 31 is binary 11111, marking all five elements as present.
            return new WeekDayResponse(31, (Integer) weekDay, (String) open, (String) close, (List) breaks, (Boolean) isDayOff);
        }
        boolean decoding = true;
        // All five start null, so any element missing from the input stays null with its mask bit
        // clear.
        Object isDayOff = null;
        Object open = null;
        Object close = null;
        Object breaks = null;
        Object weekDay = null;
        int seenFields = 0;
        while (decoding) {
            // The nested checks test from 0 upward and fall through to lower branches: 0 weekday,
            // 1 open, 2 close, 3 breaks, 4 is_day_off, -1 done.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Indexes outside 0 to 4 go to throwUnknownField; the return
                                    // null runs only if that call returns.
                                    SerializationErrors.throwUnknownField(index);
                                    return null;
                                }
                                isDayOff = composite.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, isDayOff);
                                // Bit 16 is is_day_off, 8 breaks, 4 close, 2 open, 1 weekday;
                                // example: weekday plus breaks gives 1 | 8 = 9.
                                seenFields |= 16;
                            } else {
                                // A repeated breaks key decodes again with the earlier list passed
                                // in as the previous value.
                                breaks = composite.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), breaks);
                                seenFields |= 8;
                            }
                        } else {
                            close = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, close);
                            seenFields |= 4;
                        }
                    } else {
                        open = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, open);
                        seenFields |= 2;
                    }
                } else {
                    weekDay = composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, weekDay);
                    seenFields |= 1;
                }
            } else {
                decoding = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // Arguments follow descriptor order after the mask.
        return new WeekDayResponse(seenFields, (Integer) weekDay, (String) open, (String) close, (List) breaks, (Boolean) isDayOff);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WeekDayResponse weekDayResponse = (WeekDayResponse) obj;
        // A null obj throws NullPointerException here.
        weekDayResponse.getClass();
        Boolean isDayOff = weekDayResponse.isDayOff;
        List breaks = weekDayResponse.breaks;
        String close = weekDayResponse.close;
        String open = weekDayResponse.open;
        // The weekday element is written from the weekDayNum field.
        Integer weekDay = weekDayResponse.weekDayNum;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || weekDay != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, weekDay);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || open != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, open);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || close != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, close);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || breaks != null) {
            // Reads the lazy array directly rather than through a local, but it is the same entry
            // 3 used for decoding.
            composite.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy) WeekDayResponse.serializers[3].getValue(), breaks);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || isDayOff != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, isDayOff);
        }
        composite.endStructure(serialDescriptor);
    }
}
