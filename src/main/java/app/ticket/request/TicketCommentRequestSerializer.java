/*
 * Converts TicketCommentRequest through kotlinx.serialization to and from a structure of two
 * required elements: a string message at index 0 and a long ticket_id at index 1. The static
 * descriptor defines those indices, and childSerializers, deserialize and serialize use the same
 * order. Decoding passes a presence mask with the values to the constructor, and encoding writes
 * both fields.
 */
package app.ticket.request;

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

public final class TicketCommentRequestSerializer implements GeneratedSerializer {
    public static final TicketCommentRequestSerializer INSTANCE = new TicketCommentRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must match the two addElement calls, and both elements are required.
        PluginGeneratedSerialDescriptor df = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.request.TicketCommentRequest", INSTANCE, 2);
        df.addElement("message", false);
        df.addElement("ticket_id", false);
        descriptor = df;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A string serializer then a long one, matching message at index 0 and ticket_id at index
        // 1.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder dc) {
        int bitMask;
        String message;
        long ticketId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = dc.beginStructure(serialDescriptor);
        // A sequential decoder yields both elements in order, so the mask is 3.
        if (c.decodeSequentially()) {
            String message2 = c.decodeStringElement(serialDescriptor, 0);
            long ticketId2 = c.decodeLongElement(serialDescriptor, 1);
            bitMask = 3;
            message = message2;
            ticketId = ticketId2;
        } else {
            bitMask = 0;
            String message3 = null;
            // ticketId starts at 0, so mask bit 2 is what shows whether it was actually read.
            ticketId = 0;
            // fields may come in any order; bitMask records which ones were read
            boolean decoding = true;
            while (decoding) {
                int index = c.decodeElementIndex(serialDescriptor);
                // -1 ends decoding; for example, input with only ticket_id ends with mask 2 and
                // message null.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    message3 = c.decodeStringElement(serialDescriptor, 0);
                    bitMask |= 1;
                } else if (index == 1) {
                    ticketId = c.decodeLongElement(serialDescriptor, 1);
                    bitMask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            message = message3;
        }
        c.endStructure(serialDescriptor);
        // The mask comes first, then the values in descriptor order.
        return new TicketCommentRequest(bitMask, message, ticketId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder enc, Object value) {
        TicketCommentRequest self = (TicketCommentRequest) value;
        // getClass() throws NullPointerException on a null value before encoding starts.
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = enc.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, self.message);
        // The ticketID field is written as element 1, ticket_id.
        output.encodeLongElement(serialDescriptor, 1, self.ticketID);
        output.endStructure(serialDescriptor);
    }
}
