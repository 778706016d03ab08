/*
 * Converts Contacts to and from kotlinx.serialization formats as a structure of four optional,
 * nullable string elements: additional_phone, email, telegram and additional_name, at indices 0 to
 * 3. The descriptor built once in the static block defines those names and indices, and
 * childSerializers, deserialize and serialize all follow the same order. Decoding collects the
 * four values plus a bit mask of the indices read, then passes both to the Contacts constructor.
 * Encoding skips null values unless the format wants defaults written.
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

public final class ContactsSerializer implements GeneratedSerializer {
    public static final ContactsSerializer INSTANCE = new ContactsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 4 must equal the number of addElement calls. Each true flag lets that element
        // be absent from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.Contacts", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("additional_phone", true);
        pluginGeneratedSerialDescriptor.addElement("email", true);
        pluginGeneratedSerialDescriptor.addElement("telegram", true);
        pluginGeneratedSerialDescriptor.addElement("additional_name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // lt.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // There is one nullable string serializer per element, in index order, and formats look up
        // element serializers in this array by position.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // gt.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean readMore = true;
        String additionalPhone = null;
        String email = null;
        String telegramNickname = null;
        String additionalName = null;
        // bit mask of the elements that were read
        int seen = 0;
        // A sequential decoder supplies all four elements in index order, so every bit is set: 1 +
        // 2 + 4 + 8 = 15.
        if (decodeSequentially) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            additionalPhone = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            email = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            telegramNickname = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            additionalName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            seen = 15;
        } else {
            // The keyed path reads indices until -1. Bit i is set for index i, so input holding
            // only email and telegram gives seen = 2 | 4 = 6, and the other two fields stay null.
            while (readMore) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    readMore = false;
                } else if (decodeElementIndex == 0) {
                    // Passing the current value as the previous one means a repeated key replaces
                    // what was read before.
                    additionalPhone = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, additionalPhone);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    email = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, email);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    telegramNickname = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, telegramNickname);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    additionalName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, additionalName);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 3 cannot come from this descriptor, so it is
                    // rejected.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // The structure is finished before the Contacts object is built, so the decoder consumes
        // its end before the result is returned.
        beginStructure.endStructure(serialDescriptor);
        return new Contacts(seen, additionalPhone, email, telegramNickname, additionalName);
    }

    @Override // gt.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // gt.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Contacts contacts = (Contacts) obj;
        // All four fields are read up front. Writing then runs in index order 0 to 3, which
        // sequential decoders rely on.
        String additionalName = contacts.additionalName;
        String telegramNickname = contacts.telegramNickname;
        String email = contacts.email;
        String additionalPhone = contacts.additionalPhone;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Each element is written when the format asks for defaults or when the value is non-null.
        // Under a format that drops defaults, a Contacts with only email set therefore produces
        // just the "email" element.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || additionalPhone != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, additionalPhone);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || email != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, email);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || telegramNickname != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, telegramNickname);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || additionalName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, additionalName);
        }
        // The structure is closed after all four optional elements, written or skipped, have been
        // handled.
        beginStructure.endStructure(serialDescriptor);
    }
}
