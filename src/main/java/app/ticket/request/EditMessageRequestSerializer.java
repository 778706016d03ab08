/*
 * Converts EditMessageRequest to and from a three-element structure: message and comment_id as
 * strings at indices 0 and 1, and ticket_id as a long at index 2. The static block builds the
 * singleton and descriptor. serialize writes the elements in that index order. deserialize reads
 * them sequentially or by reported index, records each element seen in a bit mask, and calls the
 * EditMessageRequest constructor, whose argument order is not the same as the descriptor order.
 */
package app.ticket.request;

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

public final class EditMessageRequestSerializer implements GeneratedSerializer {
    public static final EditMessageRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EditMessageRequestSerializer editMessageRequestSerializer = new EditMessageRequestSerializer();
        INSTANCE = editMessageRequestSerializer;
        // Capacity 3 matches the three addElement calls, and all three elements are required.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.request.EditMessageRequest", editMessageRequestSerializer, 3);
        pluginDescriptor.addElement("message", false);
        pluginDescriptor.addElement("comment_id", false);
        pluginDescriptor.addElement("ticket_id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions follow the descriptor: string, string, long.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String commentId;
        long ticketId;
        String message;
        int seen;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The sequential path reads indices 0, 1 and 2 in order; the value order here must not be
        // changed, because the decoder hands out elements in that sequence.
        if (input.decodeSequentially()) {
            String messageValue = input.decodeStringElement(desc, 0);
            String commentIdValue = input.decodeStringElement(desc, 1);
            message = messageValue;
            ticketId = input.decodeLongElement(desc, 2);
            commentId = commentIdValue;
            // 7 is binary 111, one bit for each of the three elements.
            seen = 7;
        } else {
            boolean reading = true;
            // bitmask of the elements that were read
            seen = 0;
            String messageValue = null;
            String commentIdValue = null;
            // Starts at 0, so a missing ticket_id decodes as 0. For input with message and
            // ticket_id 9, the loop ends with seen 1 | 4 = 5 and commentId null.
            ticketId = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 means the structure has no more elements.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    messageValue = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    commentIdValue = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    ticketId = input.decodeLongElement(desc, 2);
                    seen |= 4;
                } else {
                    // Indices above 2 have no element in the descriptor.
                    throw new UnknownFieldException(index);
                }
            }
            commentId = commentIdValue;
            message = messageValue;
        }
        input.endStructure(desc);
        // The constructor order is mask, ticketId, message, commentId, not the descriptor order of
        // message, comment_id, ticket_id.
        return new EditMessageRequest(seen, ticketId, message, commentId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EditMessageRequest editMessageRequest = (EditMessageRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Writes follow the descriptor indices 0, 1, 2.
        output.encodeStringElement(desc, 0, editMessageRequest.message);
        output.encodeStringElement(desc, 1, editMessageRequest.commentId);
        output.encodeLongElement(desc, 2, editMessageRequest.ticketId);
        output.endStructure(desc);
    }
}
