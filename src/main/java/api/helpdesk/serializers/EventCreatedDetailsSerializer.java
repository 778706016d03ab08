/*
 * Converts the details of a ticket-created event: category, subcategory and message strings, a
 * long ticketId, and a nested author object handled by AuthorChatSerializer. The static descriptor
 * requires all five elements, and its index order ties childSerializers, serialize and deserialize
 * together. On decode, a five-bit mask records which elements were seen, and it goes with the
 * values into the EventCreatedDetails constructor.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EventCreatedDetailsSerializer implements GeneratedSerializer {
    /**
     * Initialised ahead of the static block because the descriptor is constructed with this
     * instance.
     */
    public static final EventCreatedDetailsSerializer INSTANCE = new EventCreatedDetailsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventCreatedDetails", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("subcategory", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("ticketId", false);
        // Element 4 holds an AuthorChat value, decoded and encoded with AuthorChatSerializer.
        pluginGeneratedSerialDescriptor.addElement("author", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Three string slots, then the long, then the author serializer, matching descriptor
        // indices 0 to 4.
        KSerializer[] kSerializerArr = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        kSerializerArr[3] = LongSerializer.INSTANCE;
        kSerializerArr[4] = api.helpdesk.serializers.AuthorChatSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String category;
        String subcategory;
        String message;
        api.helpdesk.serializers.AuthorChat authorChat;
        int i;
        long ticketId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In ordered formats, the five elements are read once each and the mask is fixed at 31 =
        // 1|2|4|8|16.
        if (compositeDecoder.decodeSequentially()) {
            String decodedCategory = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            String decodedSubcategory = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            String decodedMessage = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            long decodedTicketId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
            api.helpdesk.serializers.AuthorChat decodedAuthor = (api.helpdesk.serializers.AuthorChat) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, api.helpdesk.serializers.AuthorChatSerializer.INSTANCE, null);
            category = decodedCategory;
            ticketId = decodedTicketId;
            authorChat = decodedAuthor;
            i = 31;
            subcategory = decodedSubcategory;
            message = decodedMessage;
        } else {
            category = null;
            api.helpdesk.serializers.AuthorChat readAuthor = null;
            String readMessage = null;
            int mask = 0;
            boolean reading = true;
            // Stays 0 when ticketId is missing; only mask bit 8 distinguishes that case from a
            // real 0.
            long readTicketId = 0;
            String readSubcategory = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 means no more elements; an index above 4 throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    readSubcategory = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    readMessage = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    readTicketId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    // On a repeated author key, the earlier AuthorChat is passed as the previous
                    // value and the new result replaces it.
                    readAuthor = (api.helpdesk.serializers.AuthorChat) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, api.helpdesk.serializers.AuthorChatSerializer.INSTANCE, readAuthor);
                    mask |= 16;
                }
            }
            authorChat = readAuthor;
            ticketId = readTicketId;
            // Example: if only category, message and author arrive, the mask is 1|4|16 = 21.
            i = mask;
            subcategory = readSubcategory;
            message = readMessage;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // After the mask, the values follow descriptor index order.
        return new EventCreatedDetails(i, category, subcategory, message, ticketId, authorChat);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        api.helpdesk.serializers.EventCreatedDetails eventCreatedDetails = (api.helpdesk.serializers.EventCreatedDetails) obj;
        // getClass on a null argument throws NullPointerException before any output begins.
        eventCreatedDetails.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, eventCreatedDetails.category);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, eventCreatedDetails.subcategory);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, eventCreatedDetails.message);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, eventCreatedDetails.ticketId);
        // Uses the same AuthorChatSerializer as decoding, so the author is written in the shape
        // the decoder reads.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, api.helpdesk.serializers.AuthorChatSerializer.INSTANCE, eventCreatedDetails.author);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
