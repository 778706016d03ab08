/*
 * Converts EventCommentEditedDetails values to and from a four-element structure: three strings
 * (category, commentId and message), then a long ticketId. The static block creates a single
 * instance and the descriptor that defines those indices, and every call shares them. Decoding
 * either reads all four elements in order or loops on element indices, setting one mask bit per
 * element read. The mask and values then go to the constructor. Encoding writes the four elements
 * in index order from the object's fields.
 */
package api.helpdesk.serializers;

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
import kotlinx.serialization.UnknownFieldException;

public final class EventCommentEditedDetailsSerializer implements GeneratedSerializer {
    public static final EventCommentEditedDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Three string serializers for indices 0 to 2, then the long serializer for index 3.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = EventCommentEditedDetailsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String category;
        String commentId;
        String message;
        long ticketId;
        int mask;
        if(compositeDecoder.decodeSequentially()) {
            category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            commentId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            message = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
            // With all four elements read in order, mask 15 (binary 1111) marks every one as
            // present.
            mask = 15;
        }
        else {
            // Loop path: category and commentId start as null directly. The message, ticketId and
            // mask are gathered in separate locals and copied out after the loop.
            category = null;
            commentId = null;
            String readMessage = null;
            long readTicketId = 0L;
            int readMask = 0;
            // Keeps asking for element indices until the decoder returns -1.
            boolean reading = true;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // Bits: category sets 1, commentId 2, message 4 and ticketId 8. For
                        // example, category, message and ticketId give mask 1 | 4 | 8 = 13.
                        readMask |= 1;
                        break;
                    }
                    case 1: {
                        commentId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        readMask |= 2;
                        break;
                    }
                    case 2: {
                        readMessage = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        readMask |= 4;
                        break;
                    }
                    case 3: {
                        readTicketId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        readMask |= 8;
                        break;
                    }
                    default: {
                        // Any index other than -1 or 0 to 3 raises UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Unread elements keep their defaults here, message null and ticketId 0, with their
            // bits left clear.
            mask = readMask;
            message = readMessage;
            ticketId = readTicketId;
        }
        // endStructure runs on both paths before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask, the three strings, then ticketId.
        return new EventCommentEditedDetails(mask, category, commentId, message, ticketId);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return EventCommentEditedDetailsSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EventCommentEditedDetails details = (EventCommentEditedDetails)value;
        SerialDescriptor serialDescriptor = EventCommentEditedDetailsSerializer.descriptor;
        // The write order must match the descriptor's indices so that the structure decodes back
        // into the same fields.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, details.category);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, details.commentId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, details.message);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, details.ticketId);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        EventCommentEditedDetailsSerializer serializer = new EventCommentEditedDetailsSerializer();
        INSTANCE = serializer;
        // Four elements are declared, one per addElement call below, in the index order used
        // above.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventCommentEditedDetails", serializer, 4);
        generatedDescriptor.addElement("category", false);
        generatedDescriptor.addElement("commentId", false);
        generatedDescriptor.addElement("message", false);
        generatedDescriptor.addElement("ticketId", false);
        descriptor = generatedDescriptor;
    }
}
