/*
 * Encodes and decodes ResidentCard as a structure of seven optional nullable strings, at indices 0
 * to 6 in this order: birth_date, issued_at, issued_by, last_name, middle_name, name and number.
 * The static block builds the singleton and its descriptor, used by both directions. deserialize
 * fills one local per element and a seven-bit mask of which elements appeared, then passes the
 * mask and the values in index order to the ResidentCard constructor. serialize reads the public
 * fields and writes each element only when it is non-null or the encoder asks for default values.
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

public final class ResidentCardSerializer implements GeneratedSerializer {

    public static final ResidentCardSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ResidentCardSerializer();
        // The count of 7 sizes the descriptor for exactly the seven addElement calls below. Their
        // order fixes the indices that every decode and encode call uses.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.ResidentCard", INSTANCE, 7);
        // true on every element marks it optional, so any subset of the seven may appear in the
        // input.
        pluginGeneratedSerialDescriptor.addElement("birth_date", true);
        pluginGeneratedSerialDescriptor.addElement("issued_at", true);
        pluginGeneratedSerialDescriptor.addElement("issued_by", true);
        pluginGeneratedSerialDescriptor.addElement("last_name", true);
        pluginGeneratedSerialDescriptor.addElement("middle_name", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("number", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in index order, matching the nullable decode
        // and encode calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        String number = null;
        String birthDate = null;
        String issuedAt = null;
        String issuedBy = null;
        String lastName = null;
        String middleName = null;
        String name = null;
        // Element i sets bit 1 << i, so the full mask is 127. A card holding only birth_date and
        // name gives 1 | 32 = 33.
        int seenMask = 0;
        if (sequential) {
            // Elements arrive in declaration order
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Sequential reads follow index order 0 to 6. Reading in any other order would pair
            // values with the wrong elements.
            birthDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            issuedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            issuedBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            lastName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            middleName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            number = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            // 127 has all seven bits set, because this mode reads every element.
            seenMask = 127;
        } else {
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Indices may arrive in any order. Each case stores one element and sets its own
                // bit.
                switch (index) {
                    // -1 means the decoder has no more elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value, so a repeated key is
                        // decoded with it; the other cases do the same.
                        birthDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, birthDate);
                        seenMask |= 1;
                        break;
                    case 1:
                        issuedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, issuedAt);
                        seenMask |= 2;
                        break;
                    case 2:
                        issuedBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, issuedBy);
                        seenMask |= 4;
                        break;
                    case 3:
                        lastName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, lastName);
                        seenMask |= 8;
                        break;
                    case 4:
                        middleName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, middleName);
                        seenMask |= 16;
                        break;
                    case 5:
                        name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, name);
                        seenMask |= 32;
                        break;
                    case 6:
                        number = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, number);
                        seenMask |= 64;
                        break;
                    // Indices outside 0 to 6 throw UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments follow descriptor order, not the order in which the locals were declared.
        return new ResidentCard(seenMask, birthDate, issuedAt, issuedBy, lastName, middleName, name, number);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ResidentCard self = (ResidentCard) value;
        // Throws NullPointerException for a null value.
        self.getClass();
        // The fields are read here in reverse, but they are written below in index order, the
        // order the descriptor defines.
        String number = self.number;
        String name = self.name;
        String middleName = self.middleName;
        String lastName = self.lastName;
        String issuedBy = self.issuedBy;
        String issuedAt = self.issuedAt;
        String birthDate = self.birthDate;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each element is written only if it is non-null or the encoder is set to write default
        // values, so null fields are normally absent from the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || birthDate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, birthDate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || issuedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, issuedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || issuedBy != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, issuedBy);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || lastName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, lastName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || middleName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, middleName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || number != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, number);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
