/*
 * Converts ReopenTicketRequest to and from a one-element structure holding ticket_id as a long at
 * index 0. The static block builds the singleton and descriptor. serialize writes that single
 * element. deserialize reads it either directly or through an index loop, sets bit 0 of a mask
 * when it is seen, and passes the mask and value to the ReopenTicketRequest constructor.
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
import kotlinx.serialization.UnknownFieldException;

public final class ReopenTicketRequestSerializer implements GeneratedSerializer {
    public static final ReopenTicketRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReopenTicketRequestSerializer reopenTicketRequestSerializer = new ReopenTicketRequestSerializer();
        INSTANCE = reopenTicketRequestSerializer;
        // Capacity 1 for the single required element.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.request.ReopenTicketRequest", reopenTicketRequestSerializer, 1);
        pluginDescriptor.addElement("ticket_id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long ticketId;
        int seen;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        if (input.decodeSequentially()) {
            ticketId = input.decodeLongElement(desc, 0);
            // Sequential decoding always reads the one element, so only bit 0 is set.
            seen = 1;
        } else {
            boolean reading = true;
            // bitmask of the elements that were read
            int seenMask = 0;
            // Stays 0 if ticket_id never arrives, and in that case the mask also stays 0.
            long ticketIdValue = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 ends the loop once the structure has no more elements.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    ticketIdValue = input.decodeLongElement(desc, 0);
                    seenMask |= 1;
                } else {
                    // Only index 0 exists, so any other index throws.
                    throw new UnknownFieldException(index);
                }
            }
            ticketId = ticketIdValue;
            seen = seenMask;
        }
        input.endStructure(desc);
        // The mask comes first, then the ticket id.
        return new ReopenTicketRequest(seen, ticketId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReopenTicketRequest reopenTicketRequest = (ReopenTicketRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The long written at index 0 comes from the tickedID field.
        output.encodeLongElement(desc, 0, reopenTicketRequest.tickedID);
        output.endStructure(desc);
    }
}
