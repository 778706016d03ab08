/*
 * Converts CreateUnauthorizedTicketRequest objects to and from a kotlinx.serialization format as
 * five elements at indices 0 to 4. name, phone, email and message are plain strings, and
 * attachment is a nullable AttachmentRequest. Unlike the response serializers above, every element
 * is declared non-optional, and serialize always writes all five, including a null attachment. The
 * descriptor built in the static initializer sets these indices, and deserialize, serialize and
 * childSerializers must follow the same order. Decoding gathers the values with a bitmask of
 * elements read and passes both to the constructor.
 */
package app.feedback3;

import app.network.entities2.AttachmentRequest;
import app.network.entities2.AttachmentRequestSerializer;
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
import kotlinx.serialization.UnknownFieldException;

public final class CreateUnauthorizedTicketRequestSerializer implements GeneratedSerializer {
    public static final CreateUnauthorizedTicketRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String email;
        AttachmentRequest attachment;
        int seen;
        String message;
        String str;
        int element;
        String name;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder createJsonDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential formats give all five elements in order, so each is read directly and seen is
        // set to 31, binary 11111.
        if (createJsonDecoder.decodeSequentially()) {
            name = createJsonDecoder.decodeStringElement(serialDescriptor, 0);
            // The value at index 1 is held in str and becomes the second constructor argument,
            // which serialize reads back as phone.
            str = createJsonDecoder.decodeStringElement(serialDescriptor, 1);
            String email2 = createJsonDecoder.decodeStringElement(serialDescriptor, 2);
            message = createJsonDecoder.decodeStringElement(serialDescriptor, 3);
            attachment = (AttachmentRequest) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 4, AttachmentRequestSerializer.INSTANCE, null);
            email = email2;
            seen = 31;
        } else {
            seen = 0;
            name = null;
            str = null;
            email = null;
            message = null;
            attachment = null;
            boolean allowToolbarLogoProfileButton = true;
            // Loops until decodeElementIndex returns -1; elements may arrive in any order, and a
            // missing one leaves its variable null and its bit clear.
            while (allowToolbarLogoProfileButton) {
                element = createJsonDecoder.decodeElementIndex(serialDescriptor);

                if (element == -1) {
                    allowToolbarLogoProfileButton = false;
                } else if (element == 0) {
                    name = createJsonDecoder.decodeStringElement(serialDescriptor, 0);
                    // Bits follow index: name 1, phone 2, email 4, message 8, attachment 16; input
                    // with name and message only gives seen = 9.
                    seen |= 1;

                } else if (element != 1) {
                    if (element != 2) {
                        if (element != 3) {
                            if (element != 4) {
                                // Indices outside 0 to 4 raise UnknownFieldException carrying the
                                // offending index.
                                throw new UnknownFieldException(element);
                            } else {
                                // The attachment already read is passed as the previous value; on
                                // a first occurrence that is null.
                                attachment = (AttachmentRequest) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 4, AttachmentRequestSerializer.INSTANCE, attachment);
                                seen |= 16;

                            }
                        } else {
                            message = createJsonDecoder.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                        }
                    } else {
                        email = createJsonDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    }
                } else {
                    str = createJsonDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
        }
        createJsonDecoder.endStructure(serialDescriptor);
        // Argument order is the bitmask, then indices 0 to 4.
        return new CreateUnauthorizedTicketRequest(seen, name, str, email, message, attachment);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        CreateUnauthorizedTicketRequest createUnauthorizedTicketRequest = (CreateUnauthorizedTicketRequest) obj;
        // getClass makes a null obj fail with NullPointerException before anything is written.
        createUnauthorizedTicketRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder createJsonEncoder = encoder.beginStructure(serialDescriptor);
        // The four strings are written unconditionally, in index order.
        createJsonEncoder.encodeStringElement(serialDescriptor, 0, createUnauthorizedTicketRequest.name);
        createJsonEncoder.encodeStringElement(serialDescriptor, 1, createUnauthorizedTicketRequest.phone);
        createJsonEncoder.encodeStringElement(serialDescriptor, 2, createUnauthorizedTicketRequest.email);
        createJsonEncoder.encodeStringElement(serialDescriptor, 3, createUnauthorizedTicketRequest.message);
        // attachment is written even when null, through the nullable element path.
        createJsonEncoder.encodeNullableSerializableElement(serialDescriptor, 4, AttachmentRequestSerializer.INSTANCE, createUnauthorizedTicketRequest.attachment);
        createJsonEncoder.endStructure(serialDescriptor);
    }

    static {
        CreateUnauthorizedTicketRequestSerializer deserializer = new CreateUnauthorizedTicketRequestSerializer();
        INSTANCE = deserializer;
        PluginGeneratedSerialDescriptor elementCount = new PluginGeneratedSerialDescriptor("ru.wb.api.driveFeedback.data.network.entities.CreateUnauthorizedTicketRequest", deserializer, 5);
        // Passing false marks each element as required; the call order sets indices 0 to 4.
        elementCount.addElement("name", false);
        elementCount.addElement("phone", false);
        elementCount.addElement("email", false);
        elementCount.addElement("message", false);
        elementCount.addElement("attachment", false);
        descriptor = elementCount;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Child serializers follow index order; only attachment is wrapped as nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(AttachmentRequestSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
