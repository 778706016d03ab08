/*
 * Converts AuthorChatResponse to and from any kotlinx.serialization format through a fixed
 * five-element descriptor: a required um_id string and four optional nullable elements, which are
 * three strings and a long. The static block builds the single INSTANCE and the descriptor that
 * every method reads, so element indices 0 to 4 must stay in step across childSerializers,
 * deserialize and serialize. Decoding fills a bit mask of the elements it read and passes it to
 * the response constructor. Encoding always writes um_id, and writes each optional element only
 * when it is non-null or the encoder asks for defaults.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthorChatResponseSerializer implements GeneratedSerializer {
    public static final AuthorChatResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor: index 0 is a plain string, and indexes 1 to 4 are wrapped
        // to accept null because those elements may be absent or null.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AuthorChatResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Sequential formats supply every element in descriptor order without indices; other
        // formats report indices one at a time, in any order.
        boolean sequential = compositeDecoder.decodeSequentially();
        String umId = null;
        String phone;
        Long freelancerId;
        String lastName;
        String firstName;
        int seenMask;
        if (sequential) {
            umId = compositeDecoder.decodeStringElement(descriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            firstName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            lastName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            phone = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            freelancerId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, null);
            // All five elements count as read: setting bits 0 to 4 gives 1+2+4+8+16 = 31.
            seenMask = 31;
        } else {
            boolean reading = true;
            seenMask = 0;
            firstName = null;
            lastName = null;
            phone = null;
            freelancerId = null;
            // Loops until decodeElementIndex returns -1, which ends the structure; elements never
            // reported keep the null values set above.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    umId = compositeDecoder.decodeStringElement(descriptor, 0);
                    // Bit i of the mask records element i, so reading only um_id and phone gives 1
                    // | 8 = 9.
                    seenMask |= 1;
                } else if (index == 1) {
                    // The current value is passed as the previous one, so a repeated key is
                    // decoded again over it.
                    firstName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, firstName);
                    seenMask |= 2;
                } else if (index == 2) {
                    lastName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lastName);
                    seenMask |= 4;
                } else if (index != 3) {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    freelancerId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, freelancerId);
                    seenMask |= 0x10;
                } else {
                    phone = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, phone);
                    seenMask |= 8;
                }
            }
        }
        // Runs after the last element so the decoder can finish the structure before the object is
        // built.
        compositeDecoder.endStructure(descriptor);
        // The constructor's argument order follows the descriptor order (freelancerId comes last).
        return new AuthorChatResponse(seenMask, umId, firstName, lastName, phone, freelancerId);
    }

    static {
        INSTANCE = new AuthorChatResponseSerializer();
        // The count 5 fixes the number of elements; the names added below are the keys that
        // formats read and write, in index order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.AuthorChatResponse", AuthorChatResponseSerializer.INSTANCE, 5);
        // The boolean marks an element optional: um_id is required and the other four are
        // optional.
        pluginGeneratedSerialDescriptor.addElement("um_id", false);
        pluginGeneratedSerialDescriptor.addElement("first_name", true);
        pluginGeneratedSerialDescriptor.addElement("last_name", true);
        pluginGeneratedSerialDescriptor.addElement("phone", true);
        pluginGeneratedSerialDescriptor.addElement("freelancer_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AuthorChatResponse response = (AuthorChatResponse) value;
        SerialDescriptor descriptor = AuthorChatResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        String umId = response.umId;
        Long freelancerId = response.freelancerId;
        String phone = response.phone;
        String lastName = response.lastName;
        String firstName = response.firstName;
        // um_id is written as element 0 on every call.
        compositeEncoder.encodeStringElement(descriptor, 0, umId);
        // A null firstName is left out unless the encoder is set to write default values, in which
        // case an explicit null is written; the same rule covers indexes 2 to 4.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || firstName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, firstName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || lastName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lastName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || phone != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, phone);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || freelancerId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, freelancerId);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
