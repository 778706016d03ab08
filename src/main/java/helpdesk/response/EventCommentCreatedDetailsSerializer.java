/*
 * Reads and writes an EventCommentCreatedDetailsResponse as a five-element structure: the strings
 * category, message and comment_id, a long ticket_id, and a nested author object handled by
 * AuthorChatResponseSerializer. The static initializer builds one shared instance and descriptor.
 * childSerializers, deserialize and serialize all refer to elements by the descriptor's indices 0
 * to 4, so adding or reordering a key means changing every one of them together. Decoding records
 * which keys arrived in a bit mask, which is handed to the response constructor together with the
 * decoded values.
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

public final class EventCommentCreatedDetailsSerializer implements GeneratedSerializer {
    public static final EventCommentCreatedDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, which takes it as its serializer. The 5
        // must equal the number of addElement calls that follow.
        EventCommentCreatedDetailsSerializer eventCommentCreatedDetailsSerializer = new EventCommentCreatedDetailsSerializer();
        INSTANCE = eventCommentCreatedDetailsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventCommentCreatedDetailsResponse", eventCommentCreatedDetailsSerializer, 5);
        // These are the wire key names, and none is marked optional. comment_id and ticket_id
        // differ from the Java names commentId and ticketId used below.
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("comment_id", false);
        pluginGeneratedSerialDescriptor.addElement("ticket_id", false);
        pluginGeneratedSerialDescriptor.addElement("author", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Listed by element index: StringSerializer for indices 0 to 2, LongSerializer for
        // ticket_id at 3, and AuthorChatResponseSerializer for author at 4.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, AuthorChatResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = EventCommentCreatedDetailsSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decoding;
        // bit mask of the element indices that were read
        int seen;
        String category;
        String message;
        String commentId;
        long ticketId;
        AuthorChatResponse author;
        // Sequential mode reads indices 0 to 4 in order without key lookups. seen = 31 is 0x1F, so
        // all five low bits are set.
        if (compositeDecoder.decodeSequentially()) {
            category = compositeDecoder.decodeStringElement(descriptor, 0);
            message = compositeDecoder.decodeStringElement(descriptor, 1);
            commentId = compositeDecoder.decodeStringElement(descriptor, 2);
            ticketId = compositeDecoder.decodeLongElement(descriptor, 3);
            author = (AuthorChatResponse) compositeDecoder.decodeSerializableElement(descriptor, 4, AuthorChatResponseSerializer.INSTANCE, null);
            seen = 31;
        }
        else {
            // Defaults for the keyed path are null strings, null author and a ticketId of 0L. Any
            // key that never appears keeps its default and leaves its bit clear.
            decoding = true;
            seen = 0;
            category = null;
            message = null;
            commentId = null;
            ticketId = 0L;
            author = null;
            while (decoding) {
                // Each call yields the index of the next element in whatever order the input holds
                // them, or -1 once the object ends.
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        decoding = false;
                        continue;
                    }
                    case 0: {
                        category = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 0x1;
                        continue;
                    }
                    case 1: {
                        message = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 0x2;
                        continue;
                    }
                    case 2: {
                        commentId = compositeDecoder.decodeStringElement(descriptor, 2);
                        seen |= 0x4;
                        continue;
                    }
                    case 3: {
                        ticketId = compositeDecoder.decodeLongElement(descriptor, 3);
                        seen |= 0x8;
                        continue;
                    }
                    case 4: {
                        // The author decoded so far goes in as previousValue, so a repeated author
                        // key is left to AuthorChatResponseSerializer to resolve.
                        author = (AuthorChatResponse) compositeDecoder.decodeSerializableElement(descriptor, 4, AuthorChatResponseSerializer.INSTANCE, author);
                        seen |= 0x10;
                        continue;
                    }
                    default: {
                        // Any other index, including negative values other than -1, stops decoding
                        // with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: input with only "message" and "ticket_id" leaves seen = 0x2 | 0x8 = 10, with
        // category, commentId and author still null.
        return new EventCommentCreatedDetailsResponse(seen, category, message, commentId, ticketId, author);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final EventCommentCreatedDetailsResponse eventCommentCreatedDetailsResponse = (EventCommentCreatedDetailsResponse) o;
        final SerialDescriptor descriptor = EventCommentCreatedDetailsSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // All five elements are written in index order with no conditions, matching their
        // non-optional descriptor entries.
        compositeEncoder.encodeStringElement(descriptor, 0, eventCommentCreatedDetailsResponse.category);
        compositeEncoder.encodeStringElement(descriptor, 1, eventCommentCreatedDetailsResponse.message);
        compositeEncoder.encodeStringElement(descriptor, 2, eventCommentCreatedDetailsResponse.commentId);
        compositeEncoder.encodeLongElement(descriptor, 3, eventCommentCreatedDetailsResponse.ticketId);
        compositeEncoder.encodeSerializableElement(descriptor, 4, AuthorChatResponseSerializer.INSTANCE, eventCommentCreatedDetailsResponse.author);
        compositeEncoder.endStructure(descriptor);
    }
}
