/*
 * Converts SendRatingTicketRequest to and from a structure of three required elements through
 * kotlinx.serialization: a long ticket_id, an int rating and a string comment. deserialize checks
 * completeness itself: once the structure ends it requires the mask to equal 7, then calls the
 * three-argument constructor, which takes no mask. serialize reads the values through getters and
 * writes them at the indices the descriptor assigns.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SendRatingTicketRequestSerializer implements GeneratedSerializer {
    public static final SendRatingTicketRequestSerializer INSTANCE = new SendRatingTicketRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor df = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.request.SendRatingTicketRequest", INSTANCE, 3);
        df.addElement("ticket_id", false);
        df.addElement("rating", false);
        df.addElement("comment", false);
        descriptor = df;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The types follow element order: long, then int, then string.
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder dc) {
        int bitMask;
        int rating;
        String comment;
        long ticketId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = dc.beginStructure(serialDescriptor);
        // A sequential decoder gives all three elements in order, so the mask is set straight to
        // 7.
        if (c.decodeSequentially()) {
            long ticketId2 = c.decodeLongElement(serialDescriptor, 0);
            int rating2 = c.decodeIntElement(serialDescriptor, 1);
            String comment2 = c.decodeStringElement(serialDescriptor, 2);
            comment = comment2;
            bitMask = 7;
            rating = rating2;
            ticketId = ticketId2;
        } else {
            String comment3 = null;
            // The primitive fields start at 0, so only the mask can tell an absent ticket_id or
            // rating from a real zero.
            long ticketId3 = 0;
            int rating3 = 0;
            bitMask = 0;
            // fields may come in any order; bitMask records which ones were read
            boolean decoding = true;
            while (decoding) {
                int index = c.decodeElementIndex(serialDescriptor);
                // -1 ends the loop, and any index outside 0 to 2 throws UnknownFieldException.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    ticketId3 = c.decodeLongElement(serialDescriptor, 0);
                    bitMask |= 1;
                } else if (index == 1) {
                    rating3 = c.decodeIntElement(serialDescriptor, 1);
                    bitMask |= 2;
                } else if (index == 2) {
                    bitMask |= 4;
                    comment3 = c.decodeStringElement(serialDescriptor, 2);
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            rating = rating3;
            comment = comment3;
            ticketId = ticketId3;
        }
        // endStructure runs before the completeness check, so a missing field is reported only
        // after the loop has consumed the whole structure.
        c.endStructure(serialDescriptor);
        // For example, a mask of 3 means the comment was never read, so it is reported as missing
        // before construction.
        if (bitMask != 7) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 7, serialDescriptor);
        }
        // The constructor takes the three values without a mask.
        return new SendRatingTicketRequest(ticketId, rating, comment);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder enc, Object value) {
        SendRatingTicketRequest self = (SendRatingTicketRequest) value;
        // getClass() throws NullPointerException on a null value before encoding starts.
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = enc.beginStructure(serialDescriptor);
        // The ticket id comes from getTickedID() and is written as element 0, ticket_id.
        output.encodeLongElement(serialDescriptor, 0, self.getTickedID());
        // Encodes rating as element 1.
        output.encodeIntElement(serialDescriptor, 1, self.getRating());
        output.encodeStringElement(serialDescriptor, 2, self.getComment());
        output.endStructure(serialDescriptor);
    }
}
