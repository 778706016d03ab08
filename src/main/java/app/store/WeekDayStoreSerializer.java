/*
 * Converts one weekday entry of a schedule to and from kotlinx.serialization formats. It has five
 * elements, each of which may be null: weekday, open, close, breaks and is_day_off. Serializers
 * for weekday and breaks come from slots 0 and 3 of the lazy WeekDayStore.childSerializers array,
 * and the rest are built-in String and Boolean serializers. The class is typed as
 * GeneratedSerializer<WeekDayStore>, so deserialize returns WeekDayStore and serialize takes one
 * directly. Decoding passes a five-bit presence mask with the values to the constructor, and
 * encoding writes all five elements.
 */
package app.store;

import java.util.List;

import app.cart.model.WeekDay;
import errors.SerializationErrors;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WeekDayStoreSerializer implements GeneratedSerializer<WeekDayStore> {

    public static final WeekDayStoreSerializer INSTANCE = new WeekDayStoreSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.models.WeekDayStore", INSTANCE, 5);
        // All five elements are marked required (false) in the descriptor even though their values
        // may be null. The key is_day_off is snake_case while the variable is isDayOff.
        pluginGeneratedSerialDescriptor.addElement("weekday", false);
        pluginGeneratedSerialDescriptor.addElement("open", false);
        pluginGeneratedSerialDescriptor.addElement("close", false);
        pluginGeneratedSerialDescriptor.addElement("breaks", false);
        pluginGeneratedSerialDescriptor.addElement("is_day_off", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = WeekDayStore.childSerializers;
        // Each entry is wrapped with getNullable because every element allows null, and the order
        // must match the descriptor indices.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[0].getValue()),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[3].getValue()),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
        };
    }

    @Override // KSerializer, DeserializationStrategy
    public final WeekDayStore deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = WeekDayStore.childSerializers;
        // bit mask of the elements that were read
        int presenceMask = 0;
        // All locals start as null, so an element missing from keyed input reaches the constructor
        // as null with its mask bit clear.
        List breaks = null;
        Boolean isDayOff = null;
        String open = null;
        String close = null;
        WeekDay weekDay = null;
        // sequential formats deliver every element in declaration order
        if (compositeDecoder.decodeSequentially()) {
            // Null previous values are passed because sequential input supplies each element once.
            weekDay = (WeekDay) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            open = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            close = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            breaks = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), null);
            isDayOff = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, null);
            // 31 is binary 11111, meaning all five elements were read.
            presenceMask = 31;
        } else {
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // An if-chain takes the place of a switch here. -1 ends the loop, and indices 0 to
                // 4 each decode one element and set bit 1 << index; for example, breaks at index 3
                // sets 8.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    weekDay = (WeekDay) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), weekDay);
                    presenceMask |= 1;
                } else if (index == 1) {
                    open = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, open);
                    presenceMask |= 2;
                } else if (index == 2) {
                    close = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, close);
                    presenceMask |= 4;
                } else if (index == 3) {
                    breaks = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), breaks);
                    presenceMask |= 8;
                } else {
                    if (index != 4) {
                        // Any other index goes to SerializationErrors.throwUnknownField, and no
                        // object is built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    isDayOff = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, isDayOff);
                    presenceMask |= 16;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor order is the mask followed by the five values in descriptor order.
        return new WeekDayStore(presenceMask, weekDay, open, close, breaks, isDayOff);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, WeekDayStore obj) {
        WeekDayStore weekDayStore = (WeekDayStore) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = WeekDayStore.childSerializers;
        // Every element is written even when null, through encodeNullableSerializableElement with
        // no default check.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazySerializers[0].getValue(), weekDayStore.weekDay);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, weekDayStore.open);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, weekDayStore.close);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazySerializers[3].getValue(), weekDayStore.breaks);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, weekDayStore.isDayOff);
        // Ends the structure after the fifth element, using the same descriptor that
        // beginStructure received.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
