/*
 * Converts Contacts objects to and from a structure with four optional, nullable string elements:
 * additional_name, additional_phone, email and telegram. A single shared instance and a descriptor
 * are built in the static block, and the order of the addElement calls fixes the indices 0 to 3
 * used in childSerializers, deserialize and serialize. deserialize collects the four values plus a
 * bit mask of which keys appeared and hands both to a Contacts constructor. serialize writes each
 * field only when it is non-null or the encoder asks for defaults.
 */
package api.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ContactsSerializer implements GeneratedSerializer {
    public static final ContactsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ContactsSerializer contactsSerializer = new ContactsSerializer();
        INSTANCE = contactsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.Contacts", contactsSerializer, 4);
        // Each element is added as optional, so any subset of the four keys may be missing from
        // the input.
        pluginGeneratedSerialDescriptor.addElement("additional_name", true);
        pluginGeneratedSerialDescriptor.addElement("additional_phone", true);
        pluginGeneratedSerialDescriptor.addElement("email", true);
        pluginGeneratedSerialDescriptor.addElement("telegram", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the decoder reports that it reads sequentially, all four elements are read in index
        // order with no index lookups.
        boolean sequential = compositeDecoder.decodeSequentially();
        String additionalName = null;
        String additionalPhone = null;
        String email = null;
        String telegram = null;
        int i = 0;
        if (sequential) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            additionalName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            additionalPhone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            email = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            telegram = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            // 15 is binary 1111, marking all four elements as present after a sequential read.
            i = 15;
        } else {
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // The returned index selects the field; bit 2 to the power of the index is set in
                // the mask, so reading only email and telegram yields 4 | 8 = 12.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the old value, so a key seen twice keeps
                        // the later value.
                        additionalName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, additionalName);
                        i |= 1;
                        break;
                    case 1:
                        additionalPhone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, additionalPhone);
                        i |= 2;
                        break;
                    case 2:
                        email = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, email);
                        i |= 4;
                        break;
                    case 3:
                        telegram = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, telegram);
                        i |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 fails the whole decode with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first, followed by the four values in descriptor order.
        return new Contacts(i, additionalName, additionalPhone, email, telegram);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Contacts contacts = (Contacts) value;
        // Throws NullPointerException here if the value is null, before the structure is opened.
        contacts.getClass();
        String telegram = contacts.telegram;
        String email = contacts.email;
        String additionalPhone = contacts.additionalPhone;
        String additionalName = contacts.additionalName;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Null fields are omitted unless the encoder is configured to encode default values; the
        // four checks run in index order so the output follows the descriptor order.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || additionalName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, additionalName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || additionalPhone != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, additionalPhone);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || email != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, email);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || telegram != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, telegram);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
