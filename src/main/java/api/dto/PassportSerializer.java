/*
 * Translates Passport to and from a structure of eleven optional, nullable string elements such as
 * birth_date, issued_by and subdivision_code. deserialize reads them all at once in index order,
 * or one by one as the decoder reports indexes, keeping a mask with bit i set for element i. It
 * passes the mask and all eleven strings to Passport's constructor in descriptor order. serialize
 * writes an element only when the format encodes defaults or the value is non-null. The
 * descriptor, serializer array, switch cases and constructor arguments share the same numbering 0
 * to 10.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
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

public final class PassportSerializer implements GeneratedSerializer {
    public static final PassportSerializer INSTANCE = new PassportSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Asked once before any element is read; true means the decoder will deliver every element
        // in index order with none missing.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // Accumulates one bit per element read; 0 means none were seen.
        int seen = 0;
        String birthDate = null;
        String issuedAt = null;
        String issuedBy = null;
        String lastName = null;
        String middleName = null;
        String name = null;
        String number = null;
        String registration = null;
        String serial = null;
        String sex = null;
        String subdivisionCode = null;
        if (decodeSequentially) {
            // One local reference to the string serializer is reused for all eleven sequential
            // reads.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            birthDate = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            issuedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            issuedBy = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            lastName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            middleName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            number = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            registration = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            serial = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            sex = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            subdivisionCode = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            // 2047 is 2^11 - 1, so bits 0 through 10 are all set and every element counts as
            // present.
            seen = 2047;
        } else {
            boolean running = true;
            while (running) {
                // Indexes arrive in whatever order the input holds its keys, and a key may be
                // absent.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        running = false;
                        // continue jumps to the loop test, which now fails, so this leaves the
                        // loop just as a break out of it would.
                        continue;
                    case 0:
                        // Each case passes the current local as the previous value, so a repeated
                        // key is decoded against what was read before it.
                        birthDate = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, birthDate);
                        seen |= 1;
                        break;
                    case 1:
                        issuedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, issuedAt);
                        seen |= 2;
                        break;
                    case 2:
                        issuedBy = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, issuedBy);
                        seen |= 4;
                        break;
                    case 3:
                        lastName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, lastName);
                        seen |= 8;
                        break;
                    case 4:
                        middleName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, middleName);
                        seen |= 16;
                        break;
                    case 5:
                        name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, name);
                        seen |= 32;
                        break;
                    case 6:
                        number = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, number);
                        seen |= 64;
                        break;
                    case 7:
                        registration = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, registration);
                        seen |= 128;
                        break;
                    case 8:
                        // Example: input holding only serial and number sets seen to 256 | 64 =
                        // 320, and the other nine strings stay null.
                        serial = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, serial);
                        seen |= 256;
                        break;
                    case 9:
                        sex = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, sex);
                        seen |= 512;
                        break;
                    case 10:
                        subdivisionCode = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, subdivisionCode);
                        seen |= 1024;
                        break;
                    default:
                        // Indexes above 10 do not exist in this descriptor and end decoding with
                        // an exception.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // Closes the structure after all reads, before the Passport is built.
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow descriptor indexes 0 to 10; since all eleven are Strings, reordering
        // the constructor parameters would swap fields without any type error.
        return new Passport(seen, birthDate, issuedAt, issuedBy, lastName, middleName, name, number, registration, serial, sex, subdivisionCode);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Passport passport = (Passport) obj;
        // A null passport fails with NullPointerException before any output is begun.
        passport.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When defaults are not encoded, a null birthDate is skipped; the same test repeats for
        // each of the eleven fields below.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || passport.birthDate != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, passport.birthDate);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || passport.issuedAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, passport.issuedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || passport.issuedBy != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, passport.issuedBy);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || passport.lastName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, passport.lastName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || passport.middleName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, passport.middleName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || passport.name != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, passport.name);
        }
        // Example: a passport with only number and serial set writes just those two keys when
        // defaults are not encoded.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || passport.number != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, passport.number);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || passport.registration != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, passport.registration);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || passport.serial != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, passport.serial);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || passport.sex != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, passport.sex);
        }
        // Index 10 is the last element; adding an element means extending the descriptor, the
        // array, the switch, the constructor call and this sequence together.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || passport.subdivisionCode != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, passport.subdivisionCode);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // Element count 11 must match the addElement calls that follow, and their order fixes each
        // element's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.Passport", INSTANCE, 11);
        // true marks each element optional, so input may omit any of these keys.
        pluginGeneratedSerialDescriptor.addElement("birth_date", true);
        pluginGeneratedSerialDescriptor.addElement("issued_at", true);
        pluginGeneratedSerialDescriptor.addElement("issued_by", true);
        pluginGeneratedSerialDescriptor.addElement("last_name", true);
        pluginGeneratedSerialDescriptor.addElement("middle_name", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("number", true);
        pluginGeneratedSerialDescriptor.addElement("registration", true);
        pluginGeneratedSerialDescriptor.addElement("serial", true);
        pluginGeneratedSerialDescriptor.addElement("sex", true);
        // The subdivisionCode field travels under the key subdivision_code.
        pluginGeneratedSerialDescriptor.addElement("subdivision_code", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
