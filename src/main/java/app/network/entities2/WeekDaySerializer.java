/*
 * kotlinx.serialization serializer for WeekDay with five optional nullable elements at indexes 0
 * to 4: weekday, open, close, breaks and is_day_off. open and close use the String serializer and
 * is_day_off the Boolean one. weekday and breaks take their serializers from slots 0 and 3 of the
 * lazily resolved WeekDay.serializers array. deserialize builds WeekDay from a bit mask of
 * elements read plus the five values. serialize writes each element that is non-null, or every
 * element when the format asks for defaults.
 */
package app.network.entities2;

import errors.SerializationErrors;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

public final class WeekDaySerializer implements GeneratedSerializer<WeekDay> {

    public static final WeekDaySerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        WeekDaySerializer weekDaySerializer = new WeekDaySerializer();
        INSTANCE = weekDaySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.WeekDay", weekDaySerializer, 5);
        // true on every element makes all five optional, so a missing key leaves its value null
        // and its mask bit clear.
        pluginGeneratedSerialDescriptor.addElement("weekday", true);
        pluginGeneratedSerialDescriptor.addElement("open", true);
        pluginGeneratedSerialDescriptor.addElement("close", true);
        pluginGeneratedSerialDescriptor.addElement("breaks", true);
        pluginGeneratedSerialDescriptor.addElement("is_day_off", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slots 0 and 3 of the shared Lazy array are used, and getValue resolves each
        // serializer on first access.
        Lazy[] lazyArr = WeekDay.serializers;
        KSerializer Q = BuiltinSerializersKt.getNullable((KSerializer) lazyArr[0].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor: weekday, open, close, breaks, is_day_off, each wrapped
        // by getNullable.
        return new KSerializer[]{Q, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[3].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public WeekDay deserialize(Decoder decoder) {
        String open;
        String close;
        List breaks;
        Boolean isDayOff;
        int presenceMask;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = WeekDay.serializers;
        boolean b1 = input.decodeSequentially();
        // The decoded weekday value is an app.cart.model.WeekDay, a different type from the
        // WeekDay this serializer builds.
        app.cart.model.WeekDay weekday = null;
        // In sequential mode all five elements are read in order with no previous value, and the
        // mask is 31, with all five bits set.
        if (b1) {
            weekday = (app.cart.model.WeekDay) input.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            open = (String) input.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
            close = (String) input.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
            breaks = (List) input.decodeNullableSerializableElement(descriptor2, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            isDayOff = (Boolean) input.decodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, null);
            presenceMask = 31;
        } else {
            int readMask = 0;
            boolean reading = true;
            open = null;
            close = null;
            breaks = null;
            isDayOff = null;
            while (reading) {
                // Each index sets its own bit: 0 gives 1, 1 gives 2, 2 gives 4, 3 gives 8 and 4
                // gives 16, while -1 ends the loop.
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    // The current value is passed back as the previous one, so a
                                    // repeated key is decoded again and the last value read wins.
                                    isDayOff = (Boolean) input.decodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, isDayOff);
                                    readMask |= 16;
                                } else {
                                    // An index beyond 4 goes to throwUnknownField.
                                    SerializationErrors.throwUnknownField(index);
                                    return null;
                                }
                            } else {
                                // breaks uses the deserializer from slot 3 of WeekDay.serializers,
                                // and the result is cast to List.
                                breaks = (List) input.decodeNullableSerializableElement(descriptor2, 3, (DeserializationStrategy) lazyArr[3].getValue(), breaks);
                                readMask |= 8;
                            }
                        } else {
                            close = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, close);
                            readMask |= 4;
                        }
                    } else {
                        open = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, open);
                        readMask |= 2;
                    }
                } else {
                    weekday = (app.cart.model.WeekDay) input.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), weekday);
                    readMask |= 1;
                }
            }
            presenceMask = readMask;
        }
        input.endStructure(descriptor2);
        // Example: input with only weekday and is_day_off gives mask 1 | 16 = 17, with open, close
        // and breaks left null.
        return new WeekDay(presenceMask, weekday, open, close, breaks, isDayOff);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, WeekDay obj) {
        WeekDay weekDay = (WeekDay) obj;
        // getClass on a null argument throws NullPointerException before any output starts.
        weekDay.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // weekday and breaks are written with the same Lazy slots that deserialize and
        // childSerializers use.
        Lazy[] lazyArr = WeekDay.serializers;
        // Each element follows the same rule: it is written when its value is non-null or when
        // shouldEncodeElementDefault returns true for its index, and otherwise the key is left
        // out.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || weekDay.weekDay != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, (SerializationStrategy) lazyArr[0].getValue(), weekDay.weekDay);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) || weekDay.open != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, weekDay.open);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 2) || weekDay.close != null) {
            output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, weekDay.close);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || weekDay.breaks != null) {
            output.encodeNullableSerializableElement(descriptor2, 3, (SerializationStrategy) lazyArr[3].getValue(), weekDay.breaks);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 4) || weekDay.isDayOff != null) {
            output.encodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, weekDay.isDayOff);
        }
        output.endStructure(descriptor2);
    }
}
