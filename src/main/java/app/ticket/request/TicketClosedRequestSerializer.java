/*
 * Reads and writes TicketClosedRequest through kotlinx.serialization as a structure with one
 * required long element, ticket_id, at index 0. deserialize passes a one-bit mask to the
 * two-argument TicketClosedRequest constructor. That constructor throws when the bit is clear, so
 * input without ticket_id fails there rather than here. serialize writes the ticketID field at the
 * same index.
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

public final class TicketClosedRequestSerializer implements GeneratedSerializer {
    public static final TicketClosedRequestSerializer INSTANCE = new TicketClosedRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor df = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.request.TicketClosedRequest", INSTANCE, 1);
        df.addElement("ticket_id", false);
        descriptor = df;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder dc) {
        int bitMask;
        long ticketId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = dc.beginStructure(serialDescriptor);
        // In sequential mode the element is read directly and the mask is 1.
        if (input.decodeSequentially()) {
            ticketId = input.decodeLongElement(serialDescriptor, 0);
            bitMask = 1;
        } else {
            // The default of 0 never reaches a TicketClosedRequest, because a clear mask makes its
            // constructor throw.
            ticketId = 0;
            bitMask = 0;
            // bitMask records whether the field was read
            boolean decoding = true;
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    ticketId = input.decodeLongElement(serialDescriptor, 0);
                    // Setting the mask to 1 outright is enough with a single element; a repeated
                    // ticket_id overwrites the earlier value.
                    bitMask = 1;
                } else {
                    // Any index other than -1 or 0 is rejected.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDescriptor);
        return new TicketClosedRequest(bitMask, ticketId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder enc, Object value) {
        TicketClosedRequest self = (TicketClosedRequest) value;
        // getClass() throws NullPointerException on a null value before anything is written.
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = enc.beginStructure(serialDescriptor);
        output.encodeLongElement(serialDescriptor, 0, self.ticketID);
        output.endStructure(serialDescriptor);
    }
}
