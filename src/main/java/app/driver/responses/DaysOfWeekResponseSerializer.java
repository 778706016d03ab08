/*
 * Converts a seven-flag weekday record between its object form and any kotlinx.serialization
 * format, with one nullable Boolean per day under the keys mon through sun. A single descriptor,
 * built once in the static block, fixes each day's element index, from mon at 0 to sun at 6.
 * childSerializers, deserialize and serialize all address elements by those same indices, so a
 * reorder must touch all of them together. Reading returns a new DaysOfWeekResponse plus a bitmask
 * of which keys were read. Writing skips null days unless the encoder asks for defaults.
 */
package app.driver.responses;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import util.SerializationFailures;

public final class DaysOfWeekResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialised before the static block runs, because static initialisers execute in
     * source order, so the descriptor below receives a non-null reference to this serializer.
     */
    public static final DaysOfWeekResponseSerializer INSTANCE = new DaysOfWeekResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The third argument, 7, is the element count and must equal the number of addElement
        // calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.responses.DaysOfWeekResponse", INSTANCE, 7);
        // The true flag marks each element optional, so input that omits a day is accepted rather
        // than reported as a missing field.
        pluginGeneratedSerialDescriptor.addElement("mon", true);
        pluginGeneratedSerialDescriptor.addElement("tue", true);
        pluginGeneratedSerialDescriptor.addElement("wed", true);
        pluginGeneratedSerialDescriptor.addElement("thu", true);
        pluginGeneratedSerialDescriptor.addElement("fri", true);
        pluginGeneratedSerialDescriptor.addElement("sat", true);
        pluginGeneratedSerialDescriptor.addElement("sun", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Seven nullable Boolean serializers, one per element, in the same index order as the
        // descriptor, so each day may be null as well as absent.
        KSerializer<Boolean> booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure and the endStructure call near the end bracket the whole read, and every
        // element call in between goes through this CompositeDecoder.
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Boolean mon = null;
        Boolean tue = null;
        Boolean wed = null;
        Boolean thu = null;
        Boolean fri = null;
        Boolean sat = null;
        Boolean sun = null;
        // one bit per element that was read
        int seen;
        // decodeSequentially is true only for formats that promise every element in declaration
        // order, so all seven are read directly and every bit is set: 127 is binary 1111111.
        if (input.decodeSequentially()) {
            KSerializer<Boolean> booleanSerializer = BooleanSerializer.INSTANCE;
            mon = input.decodeNullableSerializableElement(serialDescriptor, 0, booleanSerializer, null);
            tue = input.decodeNullableSerializableElement(serialDescriptor, 1, booleanSerializer, null);
            wed = input.decodeNullableSerializableElement(serialDescriptor, 2, booleanSerializer, null);
            thu = input.decodeNullableSerializableElement(serialDescriptor, 3, booleanSerializer, null);
            fri = input.decodeNullableSerializableElement(serialDescriptor, 4, booleanSerializer, null);
            sat = input.decodeNullableSerializableElement(serialDescriptor, 5, booleanSerializer, null);
            sun = input.decodeNullableSerializableElement(serialDescriptor, 6, booleanSerializer, null);
            seen = 127;
        } else {
            // In this branch elements arrive in any order and in any subset, identified by index.
            boolean reading = true;
            seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal, which stops the loop and lets
                    // control reach endStructure.
                    case -1:
                        reading = false;
                        continue;
                    // Each case passes the value read so far as the previous value and ORs in its
                    // own bit, from mon as 1 up to sun as 0x40. For example,
                    // {"tue":true,"sat":null} gives seen = 2 | 0x20 = 34, with sat present but
                    // null and the other five days absent.
                    case 0:
                        mon = input.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, mon);
                        seen |= 1;
                        continue;
                    case 1:
                        tue = input.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, tue);
                        seen |= 2;
                        continue;
                    case 2:
                        wed = input.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, wed);
                        seen |= 4;
                        continue;
                    case 3:
                        thu = input.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, thu);
                        seen |= 8;
                        continue;
                    case 4:
                        fri = input.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, fri);
                        seen |= 0x10;
                        continue;
                    case 5:
                        sat = input.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, sat);
                        seen |= 0x20;
                        continue;
                    case 6:
                        sun = input.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, sun);
                        seen |= 0x40;
                        continue;
                    // An index outside 0..6 is handed to SerializationFailures.unknownField, and
                    // the method returns null without reaching endStructure.
                    default:
                        SerializationFailures.unknownField(index);
                        return null;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // The mask travels with the values, so a day read as null (bit set) can be told apart from
        // a day missing from the input (bit clear).
        return new DaysOfWeekResponse(seen, mon, tue, wed, thu, fri, sat, sun);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast expects a DaysOfWeekResponse, and any other object raises ClassCastException
        // before anything is written.
        DaysOfWeekResponse daysOfWeekResponse = (DaysOfWeekResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        KSerializer<Boolean> booleanSerializer = BooleanSerializer.INSTANCE;
        // A null day is written only when shouldEncodeElementDefault returns true for its index;
        // otherwise the key is left out. So a record with mon=true and the rest null produces only
        // a mon entry under a format that skips defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || daysOfWeekResponse.mon != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, booleanSerializer, daysOfWeekResponse.mon);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || daysOfWeekResponse.tue != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, booleanSerializer, daysOfWeekResponse.tue);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || daysOfWeekResponse.wed != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, booleanSerializer, daysOfWeekResponse.wed);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || daysOfWeekResponse.thu != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, booleanSerializer, daysOfWeekResponse.thu);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || daysOfWeekResponse.fri != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, booleanSerializer, daysOfWeekResponse.fri);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || daysOfWeekResponse.sat != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, booleanSerializer, daysOfWeekResponse.sat);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || daysOfWeekResponse.sun != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, booleanSerializer, daysOfWeekResponse.sun);
        }
        output.endStructure(serialDescriptor);
    }
}
