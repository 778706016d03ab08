/*
 * Reads and writes an EventCommentDeletedDetailsResponse as three elements: the strings category
 * and comment_id at indices 0 and 1, and a long ticket_id at index 2. One shared instance and
 * descriptor come from the static initializer, and childSerializers, deserialize and serialize
 * must keep those indices in step. Decoding tracks which keys arrived in a three-bit mask, which
 * goes to the response constructor with the values.
 */
package helpdesk.response;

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

public final class EventCommentDeletedDetailsSerializer implements GeneratedSerializer {
    public static final EventCommentDeletedDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor that references it. The 3 must equal the
        // number of addElement calls below.
        EventCommentDeletedDetailsSerializer eventCommentDeletedDetailsSerializer = new EventCommentDeletedDetailsSerializer();
        INSTANCE = eventCommentDeletedDetailsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventCommentDeletedDetailsResponse", eventCommentDeletedDetailsSerializer, 3);
        // The wire names are category, comment_id and ticket_id, all recorded as not optional.
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("comment_id", false);
        pluginGeneratedSerialDescriptor.addElement("ticket_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single StringSerializer instance serves both index 0 and index 1, and LongSerializer
        // serves index 2.
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] { stringSerializer, stringSerializer, LongSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = EventCommentDeletedDetailsSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // bit mask of the element indices that were read
        int seen;
        String commentId;
        String category;
        long ticketId;
        // Sequential mode reads indices 0, 1 and 2 in order, and seen = 7 sets all three bits.
        if (compositeDecoder.decodeSequentially()) {
            category = compositeDecoder.decodeStringElement(descriptor, 0);
            commentId = compositeDecoder.decodeStringElement(descriptor, 1);
            ticketId = compositeDecoder.decodeLongElement(descriptor, 2);
            seen = 7;
        }
        else {
            // On the keyed path, absent keys leave category and commentId null and ticketId at 0L,
            // with their bits clear.
            category = null;
            boolean decoding = true;
            ticketId = 0L;
            commentId = null;
            seen = 0;
            while (decoding) {
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                // The cases are listed out of index order, but each one decodes and marks only the
                // element of its own index. The default throws for every index other than -1, 0, 1
                // and 2.
                switch (index) {
                    default: {
                        throw new UnknownFieldException(index);
                    }
                    case -1: {
                        decoding = false;
                        continue;
                    }
                    case 2: {
                        // Example: input with only "ticket_id" gives seen = 0x4 = 4, and category
                        // and commentId stay null.
                        ticketId = compositeDecoder.decodeLongElement(descriptor, 2);
                        seen |= 0x4;
                        continue;
                    }
                    case 1: {
                        commentId = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 0x2;
                        continue;
                    }
                    case 0: {
                        category = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 0x1;
                        continue;
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The constructor takes category and commentId before ticketId, in descriptor order.
        return new EventCommentDeletedDetailsResponse(seen, category, commentId, ticketId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final EventCommentDeletedDetailsResponse eventCommentDeletedDetailsResponse = (EventCommentDeletedDetailsResponse) o;
        final SerialDescriptor descriptor = EventCommentDeletedDetailsSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The three elements are written in index order with no conditions.
        compositeEncoder.encodeStringElement(descriptor, 0, eventCommentDeletedDetailsResponse.category);
        compositeEncoder.encodeStringElement(descriptor, 1, eventCommentDeletedDetailsResponse.commentId);
        compositeEncoder.encodeLongElement(descriptor, 2, eventCommentDeletedDetailsResponse.ticketId);
        compositeEncoder.endStructure(descriptor);
    }
}
