/*
 * Converts comment-created event details to and from any kotlinx.serialization format as a
 * five-element structure of three strings, a long and a nested author. A static descriptor fixes
 * the element names and their indices 0 to 4. childSerializers, deserialize and serialize all
 * address elements by those same indices, so the four must change together. Decoding either reads
 * every element in index order or loops over whatever indices the format reports, and records each
 * arrival in a bitmask that goes to the model constructor with the values. Encoding always writes
 * all five elements in index order.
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

public final class EventCommentCreatedDetailsSerializer implements GeneratedSerializer {

    /**
     * Shared stateless instance. It is declared before the static block because the descriptor
     * constructor receives it, and Java runs static initializers in text order, so moving it below
     * would pass null.
     */
    public static final EventCommentCreatedDetailsSerializer INSTANCE = new EventCommentCreatedDetailsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count and must equal the number of addElement calls.
        // Passing false to each call marks that element as not optional.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventCommentCreatedDetails", INSTANCE, 5);
        pluginDescriptor.addElement("category", false);
        pluginDescriptor.addElement("message", false);
        pluginDescriptor.addElement("commentId", false);
        pluginDescriptor.addElement("ticketId", false);
        pluginDescriptor.addElement("author", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        final KSerializer stringSerializer = StringSerializer.INSTANCE;
        final KSerializer longSerializer = LongSerializer.INSTANCE;
        // The order mirrors the descriptor. category, message and commentId use the string
        // serializer, ticketId uses the long one, and author uses the nested author serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, AuthorChatSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = EventCommentCreatedDetailsSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String category = null;
        AuthorChat author;
        // One bit per decoded element
        int seenMask;
        String commentId;
        String message;
        long ticketId;
        // When a format reports sequential decoding, it supplies every element in index order.
        // Each element is then read directly, and the mask becomes 31 (binary 11111), with all
        // five bits set.
        if (compositeDecoder.decodeSequentially()) {
            category = compositeDecoder.decodeStringElement(descriptor, 0);
            message = compositeDecoder.decodeStringElement(descriptor, 1);
            commentId = compositeDecoder.decodeStringElement(descriptor, 2);
            ticketId = compositeDecoder.decodeLongElement(descriptor, 3);
            author = (AuthorChat) compositeDecoder.decodeSerializableElement(descriptor, 4, AuthorChatSerializer.INSTANCE, null);
            seenMask = 31;
        } else {
            boolean decoding = true;
            seenMask = 0;
            author = null;
            ticketId = 0L;
            message = null;
            commentId = null;
            while (decoding) {
                // An index of -1 ends the structure. An input carrying only ticketId and author
                // ends with seenMask 8 | 16 = 24, and any element never seen keeps the default set
                // above.
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        category = compositeDecoder.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        message = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        commentId = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        ticketId = compositeDecoder.decodeLongElement(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        // If the author key repeats, the earlier value is passed as the old value
                        // to the nested serializer. Repeated primitive keys simply overwrite, and
                        // the mask bit stays set either way.
                        author = (AuthorChat) compositeDecoder.decodeSerializableElement(descriptor, 4, AuthorChatSerializer.INSTANCE, author);
                        seenMask |= 0x10;
                        continue;
                    default:
                        // Any index outside 0 to 4 aborts decoding; it is not skipped.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure has to follow the last element read, so the decoder closes the structure
        // before the model is built.
        compositeDecoder.endStructure(descriptor);
        return new EventCommentCreatedDetails(seenMask, category, message, commentId, ticketId, author);
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        final EventCommentCreatedDetails details = (EventCommentCreatedDetails) value;
        final SerialDescriptor descriptor = EventCommentCreatedDetailsSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, details.category);
        compositeEncoder.encodeStringElement(descriptor, 1, details.message);
        compositeEncoder.encodeStringElement(descriptor, 2, details.commentId);
        compositeEncoder.encodeLongElement(descriptor, 3, details.ticketId);
        compositeEncoder.encodeSerializableElement(descriptor, 4, AuthorChatSerializer.INSTANCE, details.author);
        compositeEncoder.endStructure(descriptor);
    }

}
