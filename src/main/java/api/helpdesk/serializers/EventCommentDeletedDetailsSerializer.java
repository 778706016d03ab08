/*
 * Converts EventCommentDeletedDetails values to and from a three-element structure: category and
 * commentId as strings, then ticketId as a long. The static block builds the one instance and the
 * descriptor that fixes those element indices, and every method reads that shared descriptor.
 * Decoding reads in order when the decoder allows it and otherwise loops over element indices. In
 * both cases it hands a bit mask of present elements to the constructor along with the values.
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
import errors.SerializationErrors;

public final class EventCommentDeletedDetailsSerializer implements GeneratedSerializer {
    public static final EventCommentDeletedDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Child serializers line up with element indices 0, 1 and 2.
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = EventCommentDeletedDetailsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String category;
        String commentId;
        long ticketId;
        int mask;
        // Sequential decoding reads all three elements in index order, so mask 7 (binary 111)
        // marks every one as present.
        if(compositeDecoder.decodeSequentially()) {
            category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            commentId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 2);
            mask = 7;
        }
        else {
            // Defaults for the loop path: the strings start as null and ticketId as 0. They keep
            // these values when the element is absent.
            category = null;
            commentId = null;
            ticketId = 0L;
            mask = 0;
            boolean reading = true;
            while(reading) {
                // Returns -1 when no elements remain, which ends the loop below.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // Bits: category sets 1, commentId 2 and ticketId 4. A payload with only
                        // commentId and ticketId gives mask 2 | 4 = 6.
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        commentId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    }
                    default: {
                        // Indices beyond 2 match no element and abort decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        // The structure must be closed after either path before the result is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor expects the mask and then the fields in element order.
        return new EventCommentDeletedDetails(mask, category, commentId, ticketId);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return EventCommentDeletedDetailsSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EventCommentDeletedDetails details = (EventCommentDeletedDetails)value;
        SerialDescriptor serialDescriptor = EventCommentDeletedDetailsSerializer.descriptor;
        // All three elements are written in index order, read straight from the object's fields.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, details.category);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, details.commentId);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, details.ticketId);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        EventCommentDeletedDetailsSerializer serializer = new EventCommentDeletedDetailsSerializer();
        INSTANCE = serializer;
        // Declares three elements. The addElement order below sets category to 0, commentId to 1
        // and ticketId to 2.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventCommentDeletedDetails", serializer, 3);
        generatedDescriptor.addElement("category", false);
        generatedDescriptor.addElement("commentId", false);
        generatedDescriptor.addElement("ticketId", false);
        descriptor = generatedDescriptor;
    }
}
