/*
 * Converts RuPassportRequest to and from kotlinx.serialization formats as eleven optional,
 * nullable string elements: name, middle_name, last_name, number, serial, birth_date, issued_at,
 * issued_by, registration, sex and place_of_birth, at indices 0 to 10. The descriptor from the
 * static block fixes those names and indices, and every method here relies on the same order.
 * Decoding fills up to eleven strings plus a bit mask of the indices seen, then passes them to the
 * RuPassportRequest constructor. Encoding writes the elements in index order, skipping null ones
 * unless the format asks for defaults.
 */
package app.order.request;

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

public final class RuPassportRequestSerializer implements GeneratedSerializer {
    public static final RuPassportRequestSerializer INSTANCE = new RuPassportRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // There are eleven elements, indexed 0 to 10 in the order they are added, and the count
        // passed here must match those calls. Every element is optional, so any subset of them may
        // appear in the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.RuPassportRequest", INSTANCE, 11);
        // Element names are the snake_case keys used on the wire, while the Java locals use
        // camelCase forms of the same names; for example, birth_date is held in birthDate.
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("middle_name", true);
        pluginGeneratedSerialDescriptor.addElement("last_name", true);
        pluginGeneratedSerialDescriptor.addElement("number", true);
        pluginGeneratedSerialDescriptor.addElement("serial", true);
        pluginGeneratedSerialDescriptor.addElement("birth_date", true);
        pluginGeneratedSerialDescriptor.addElement("issued_at", true);
        pluginGeneratedSerialDescriptor.addElement("issued_by", true);
        pluginGeneratedSerialDescriptor.addElement("registration", true);
        pluginGeneratedSerialDescriptor.addElement("sex", true);
        pluginGeneratedSerialDescriptor.addElement("place_of_birth", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // lt.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // All eleven elements share the nullable string serializer. The array must stay in index
        // order because formats read it by position.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // gt.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean readMore = true;
        String name = null;
        String middleName = null;
        String lastName = null;
        String number = null;
        String serial = null;
        String birthDate = null;
        String issuedAt = null;
        String issuedBy = null;
        String registration = null;
        String sex = null;
        String placeOfBirth = null;
        // bit mask of the elements that were read
        int seen = 0;
        // Sequential decoding reads each index once in order and marks all eleven bits, so seen =
        // 2^11 - 1 = 2047.
        if (decodeSequentially) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            middleName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            lastName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            number = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            serial = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            birthDate = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            issuedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            issuedBy = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            registration = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            sex = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            placeOfBirth = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            seen = 2047;
        } else {
            // Keyed decoding loops until decodeElementIndex returns -1. Each case stores its
            // string and sets bit 1 << index in seen.
            while (readMore) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        readMore = false;
                        break;
                    // For example, input holding name, last_name and sex sets bits 1, 4 and 512,
                    // giving seen = 517, and the other eight fields stay null.
                    case 0:
                        name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                        seen |= 1;
                        break;
                    case 1:
                        middleName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, middleName);
                        seen |= 2;
                        break;
                    case 2:
                        lastName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lastName);
                        seen |= 4;
                        break;
                    case 3:
                        // number is index 3 with bit 8, and serial follows at index 4 with bit 16.
                        // Both must stay in step with the addElement order.
                        number = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, number);
                        seen |= 8;
                        break;
                    case 4:
                        serial = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, serial);
                        seen |= 16;
                        break;
                    case 5:
                        birthDate = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, birthDate);
                        seen |= 32;
                        break;
                    case 6:
                        // issued_at and issued_by sit next to each other at indices 6 and 7, with
                        // bits 64 and 128, so swapping them would silently exchange the two
                        // values.
                        issuedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, issuedAt);
                        seen |= 64;
                        break;
                    case 7:
                        issuedBy = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, issuedBy);
                        seen |= 128;
                        break;
                    case 8:
                        registration = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, registration);
                        seen |= 256;
                        break;
                    case 9:
                        // sex is carried as plain nullable text here; nothing in this serializer
                        // maps it to the Gender enum.
                        sex = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, sex);
                        seen |= 512;
                        break;
                    case 10:
                        placeOfBirth = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, placeOfBirth);
                        seen |= 1024;
                        break;
                    default:
                        // Indices outside 0 to 10 cannot come from this descriptor and are
                        // rejected with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // The structure is finished before the object is built, so the decoder has consumed the
        // whole passport object first.
        beginStructure.endStructure(serialDescriptor);
        // After the mask, the constructor arguments follow descriptor index order. Reordering
        // elements therefore means changing this call, the switch cases above and the bit values
        // together.
        return new RuPassportRequest(seen, name, middleName, lastName, number, serial, birthDate, issuedAt, issuedBy, registration, sex, placeOfBirth);
    }

    @Override // gt.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // gt.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        RuPassportRequest ruPassportRequest = (RuPassportRequest) obj;
        // Fields are copied into locals in reverse order, but nothing depends on that; only the
        // write order below matters.
        String placeOfBirth = ruPassportRequest.placeOfBirth;
        String sex = ruPassportRequest.sex;
        String registration = ruPassportRequest.registration;
        String issuedBy = ruPassportRequest.issuedBy;
        String issuedAt = ruPassportRequest.issuedAt;
        String birthDate = ruPassportRequest.birthDate;
        String serial = ruPassportRequest.serial;
        String number = ruPassportRequest.number;
        String lastName = ruPassportRequest.lastName;
        String middleName = ruPassportRequest.middleName;
        String name = ruPassportRequest.name;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Each of the eleven blocks writes its element when the value is non-null or when the
        // format asks for defaults. Otherwise the key is left out, which decoding tolerates
        // because every element is optional.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || name != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || middleName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, middleName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || lastName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lastName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || number != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, number);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || serial != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, serial);
        }
        // birth_date, like issued_at, travels as a string; no parsing or format check happens
        // here.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || birthDate != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, birthDate);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || issuedAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, issuedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || issuedBy != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, issuedBy);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || registration != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, registration);
        }
        // sex is written as a raw string at index 9, exactly as the field holds it.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || sex != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, sex);
        }
        // place_of_birth, at index 10, is the last element, so adding a new element means another
        // block after this one with index 11.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || placeOfBirth != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, placeOfBirth);
        }
        // The structure is closed only after all eleven optional elements have been handled.
        beginStructure.endStructure(serialDescriptor);
    }
}
