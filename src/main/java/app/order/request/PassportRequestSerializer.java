/*
 * Serializes PassportRequest as ten nullable string elements with snake_case serial names, all
 * marked optional. deserialize records which elements arrived in a ten-bit mask. It passes the
 * mask, the values and a trailing null to PassportRequest's mask-taking constructor. serialize
 * writes an element only when its value is non-null or the format asks for defaults, so a request
 * with only number set produces a single element. Every element uses StringSerializer directly,
 * and no lazy child serializers are involved.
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

/**
 * The GeneratedSerializer type is raw, so serialize accepts Object and casts it. Anything but a
 * PassportRequest fails with ClassCastException.
 */
public final class PassportRequestSerializer implements GeneratedSerializer {
    public static final PassportRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Ten nullable string serializers, one for each descriptor element in index order, each
        // wrapping the same StringSerializer instance.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // name is set to null at its declaration. The other locals get null in the index-driven
        // branch or a decoded value in the sequential branch.
        String name = null;
        String middleName;
        String lastName;
        String number;
        String birthDate;
        String issuedAt;
        String issuedBy;
        String registration;
        String sex;
        String placeOfBirth;
        int i;
        // Sequential mode reads all ten indices in order, each with no previous value.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            middleName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            lastName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            number = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            birthDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            issuedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            issuedBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            registration = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            sex = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            placeOfBirth = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            // 1023 is 2^10 - 1, meaning every presence bit is set.
            i = 1023;
        } else {
            boolean z = true;
            // The mask starts with no bits, and index k sets 1<<k. So name sets 1, number sets 8
            // and placeOfBirth sets 512.
            i = 0;
            placeOfBirth = null;
            sex = null;
            issuedBy = null;
            registration = null;
            issuedAt = null;
            birthDate = null;
            number = null;
            middleName = null;
            lastName = null;
            while (z) {
                int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Indices arrive in whatever order the format yields and may skip elements. A
                // skipped element keeps null, and its bit stays clear.
                switch (iDecodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // The earlier name value is passed as the previous value. A repeated name
                        // element is decoded again and assigned over it.
                        name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                        i |= 1;
                        break;
                    case 1:
                        middleName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, middleName);
                        i |= 2;
                        break;
                    case 2:
                        lastName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lastName);
                        i |= 4;
                        break;
                    case 3:
                        number = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, number);
                        i |= 8;
                        break;
                    case 4:
                        birthDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, birthDate);
                        i |= 16;
                        break;
                    case 5:
                        issuedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, issuedAt);
                        i |= 32;
                        break;
                    case 6:
                        issuedBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, issuedBy);
                        i |= 64;
                        break;
                    case 7:
                        registration = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, registration);
                        i |= 128;
                        break;
                    case 8:
                        sex = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, sex);
                        i |= 256;
                        break;
                    case 9:
                        placeOfBirth = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, placeOfBirth);
                        i |= 512;
                        break;
                    // Any index outside 0..9 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, input with only last_name and sex gives a mask of 4|256 = 260 and leaves
        // the other eight strings null. The final null argument is passed the same way on every
        // call.
        return new PassportRequest(i, name, middleName, lastName, number, birthDate, issuedAt, issuedBy, registration, sex, placeOfBirth, null);
    }

    static {
        // The serializer instance exists before the descriptor because the descriptor refers back
        // to it as its owner.
        final PassportRequestSerializer passportRequestSerializer = new PassportRequestSerializer();
        INSTANCE = passportRequestSerializer;
        // The element count 10 must match the ten addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.PassportRequest", passportRequestSerializer, 10);
        // Serial names use snake_case (middle_name, birth_date) while the fields use camelCase.
        // The true flag marks each element optional, so input may omit any of them.
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("middle_name", true);
        pluginGeneratedSerialDescriptor.addElement("last_name", true);
        pluginGeneratedSerialDescriptor.addElement("number", true);
        pluginGeneratedSerialDescriptor.addElement("birth_date", true);
        pluginGeneratedSerialDescriptor.addElement("issued_at", true);
        pluginGeneratedSerialDescriptor.addElement("issued_by", true);
        pluginGeneratedSerialDescriptor.addElement("registration", true);
        pluginGeneratedSerialDescriptor.addElement("sex", true);
        pluginGeneratedSerialDescriptor.addElement("place_of_birth", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PassportRequest passportRequest = (PassportRequest) obj;
        // A null obj throws a NullPointerException here.
        passportRequest.getClass();
        // All ten fields are copied into locals before the structure is opened.
        String placeOfBirth = passportRequest.placeOfBirth;
        String sex = passportRequest.sex;
        String registration = passportRequest.registration;
        String issuedBy = passportRequest.issuedBy;
        String issuedAt = passportRequest.issuedAt;
        String birthDate = passportRequest.birthDate;
        String number = passportRequest.number;
        String lastName = passportRequest.lastName;
        String middleName = passportRequest.middleName;
        String name = passportRequest.name;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each element is skipped when it is null, unless the encoder asks for defaults. For
        // example, with name null and the default setting, no name element is written, and
        // decoding later leaves name null with bit 1 clear.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || middleName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, middleName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || lastName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, lastName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || number != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, number);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || birthDate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, birthDate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || issuedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, issuedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || issuedBy != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, issuedBy);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || registration != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, registration);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || sex != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, sex);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || placeOfBirth != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, placeOfBirth);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
