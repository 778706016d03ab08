/*
 * Converts CreateTicketRequest objects to and from any kotlinx.serialization format under a
 * six-element descriptor: category, subcategory, theme, message, attachment and attributes. The
 * static block builds the singleton and its descriptor once, and both serialize and deserialize
 * read that descriptor. serialize writes the elements in index order. deserialize reads them
 * either in one fixed sequence or in whatever order the format reports, records each element it
 * sees as a bit in a mask, and hands the mask and the values to the CreateTicketRequest
 * constructor. Theme and attributes are nullable and optional, while attachment is nullable but
 * always written.
 */
package app.ticket.request;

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

public final class CreateTicketRequestSerializer implements GeneratedSerializer {
    public static final CreateTicketRequestSerializer INSTANCE;
    /**
     * Shared by every call; set once in the static block and never reassigned.
     */
    private static final SerialDescriptor descriptor;

    static {
        CreateTicketRequestSerializer createTicketRequestSerializer = new CreateTicketRequestSerializer();
        INSTANCE = createTicketRequestSerializer;
        // The capacity 6 must equal the number of addElement calls below. Element indices follow
        // call order, so index 2 is theme and index 5 is attributes, and every index used in
        // deserialize and serialize relies on this order.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.request.CreateTicketRequest", createTicketRequestSerializer, 6);
        // The boolean marks whether an element is optional, meaning it may be absent from the
        // input; only theme and attributes pass true.
        pluginDescriptor.addElement("category", false);
        pluginDescriptor.addElement("subcategory", false);
        pluginDescriptor.addElement("theme", true);
        pluginDescriptor.addElement("message", false);
        pluginDescriptor.addElement("attachment", false);
        pluginDescriptor.addElement("attributes", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions must match descriptor indices: plain strings for category and
        // subcategory, a nullable string for theme, a plain string for message, then nullable
        // wrappers around the attachment and attributes serializers.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(AttachmentRequestSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AttributesRequestSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seen;
        AttributesRequest attributes;
        AttachmentRequest attachment;
        String category;
        String subcategory;
        String theme;
        String message;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // True only when the format promises every element in index order, so the index loop is
        // skipped and all six bits are set.
        if (input.decodeSequentially()) {
            category = input.decodeStringElement(desc, 0);
            subcategory = input.decodeStringElement(desc, 1);
            theme = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            message = input.decodeStringElement(desc, 3);
            attachment = (AttachmentRequest) input.decodeNullableSerializableElement(desc, 4, AttachmentRequestSerializer.INSTANCE, null);
            // 63 is binary 111111, one bit per element, because the sequential path reads all six.
            seen = 63;
            attributes = (AttributesRequest) input.decodeNullableSerializableElement(desc, 5, AttributesRequestSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            // bitmask of the elements that were read
            seen = 0;
            AttributesRequest attributesValue = null;
            category = null;
            subcategory = null;
            String themeValue = null;
            String messageValue = null;
            AttachmentRequest attachmentValue = null;
            while (reading) {
                // Returns the next element index, or -1 once the structure has no more elements.
                // For input holding only category and message, the loop ends with seen = 1 | 8 = 9
                // and the other four values still null.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        category = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        subcategory = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // Passing the value held so far as the previous value lets the decoder
                        // replace or merge it if theme appears more than once.
                        themeValue = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, themeValue);
                        seen |= 4;
                        continue;
                    case 3:
                        messageValue = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        attachmentValue = (AttachmentRequest) input.decodeNullableSerializableElement(desc, 4, AttachmentRequestSerializer.INSTANCE, attachmentValue);
                        seen |= 16;
                        continue;
                    case 5:
                        attributesValue = (AttributesRequest) input.decodeNullableSerializableElement(desc, 5, AttributesRequestSerializer.INSTANCE, attributesValue);
                        seen |= 32;
                        continue;
                    // Any index outside 0..5 has no matching element, so decoding stops here with
                    // an exception.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            message = messageValue;
            attachment = attachmentValue;
            attributes = attributesValue;
            theme = themeValue;
        }
        // Closes the structure opened by beginStructure; the two calls must stay paired on every
        // successful path.
        input.endStructure(desc);
        // The constructor takes the mask first, then the values in descriptor order.
        return new CreateTicketRequest(seen, category, subcategory, theme, message, attachment, attributes);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateTicketRequest createTicketRequest = (CreateTicketRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String category = createTicketRequest.category;
        AttributesRequest attributes = createTicketRequest.attributes;
        output.encodeStringElement(desc, 0, category);
        output.encodeStringElement(desc, 1, createTicketRequest.subcategory);
        String theme = createTicketRequest.theme;
        // theme is written when present or when defaults are to be encoded
        if (output.shouldEncodeElementDefault(desc, 2) || theme != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, theme);
        }
        output.encodeStringElement(desc, 3, createTicketRequest.message);
        // Attachment is not optional, so it is written on every call, even when its value is null.
        output.encodeNullableSerializableElement(desc, 4, AttachmentRequestSerializer.INSTANCE, createTicketRequest.attachment);
        // Same rule as for theme: a null attributes value is left out unless the encoder asks for
        // default values.
        if (output.shouldEncodeElementDefault(desc, 5) || attributes != null) {
            output.encodeNullableSerializableElement(desc, 5, AttributesRequestSerializer.INSTANCE, attributes);
        }
        output.endStructure(desc);
    }
}
