/*
 * Converts DeleteMessageRequest to and from a two-element structure: comment_id, a string at index
 * 0, and ticket_id, a long at index 1. The static block creates the singleton and its descriptor,
 * which both directions use. serialize writes the two elements in index order. deserialize reads
 * them either in fixed order or by reported index, tracks presence in a bit mask and passes it
 * with the values to the DeleteMessageRequest constructor.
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

public final class DeleteMessageRequestSerializer implements GeneratedSerializer {
    public static final DeleteMessageRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeleteMessageRequestSerializer deleteMessageRequestSerializer = new DeleteMessageRequestSerializer();
        INSTANCE = deleteMessageRequestSerializer;
        // Capacity 2 must match the addElement calls below; neither element is optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.request.DeleteMessageRequest", deleteMessageRequestSerializer, 2);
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
        // comment_id is handled as a string, not a number, while ticket_id is a long.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long ticketId;
        int seen;
        String commentId;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        // Sequential mode guarantees both elements in order, so the mask is 3 (binary 11) without
        // a loop.
        if (input.decodeSequentially()) {
            commentId = input.decodeStringElement(desc, 0);
            ticketId = input.decodeLongElement(desc, 1);
            seen = 3;
        } else {
            // bitmask of the elements that were read
            seen = 0;
            // Kept if the element is absent. For example, input carrying only comment_id ends with
            // seen 1 and ticketId 0.
            long ticketIdValue = 0;
            String commentIdValue = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 signals that no elements remain.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    commentIdValue = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    ticketIdValue = input.decodeLongElement(desc, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 has no element in the descriptor.
                    throw new UnknownFieldException(index);
                }
            }
            ticketId = ticketIdValue;
            commentId = commentIdValue;
        }
        input.endStructure(desc);
        // Mask first, then the values in descriptor order.
        return new DeleteMessageRequest(seen, commentId, ticketId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeleteMessageRequest deleteMessageRequest = (DeleteMessageRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The write order follows the descriptor indices.
        output.encodeStringElement(desc, 0, deleteMessageRequest.commentId);
        output.encodeLongElement(desc, 1, deleteMessageRequest.ticketId);
        output.endStructure(desc);
    }
}
