/*
 * Reads and writes the details of a read event, a group string and a ticket id long, both
 * required. The static descriptor defines the keys group and ticket_id at indices 0 and 1.
 * deserialize decodes them in fixed order or by index while recording a two-bit mask, and
 * serialize writes both in index order.
 */
package helpdesk.response;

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

public final class EventReadDetailsSerializer
        implements GeneratedSerializer {
    /**
     * Declared ahead of the static block because the descriptor is constructed with this instance.
     */
    public static final EventReadDetailsSerializer instance = new EventReadDetailsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventReadDetailsResponse",
                instance, 2);
        generatedDescriptor.addElement("group", false);
        generatedDescriptor.addElement("ticket_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        String group = null;
        // bit mask of the fields that were read
        int seenMask = 0;
        // Defaults to 0; if ticket_id never arrives, bit 2 stays clear in the mask.
        long ticketId = 0L;
        if (input.decodeSequentially()) {
            group = input.decodeStringElement(desc, 0);
            ticketId = input.decodeLongElement(desc, 1);
            // 3 is bits 1 and 2, meaning both elements were read.
            seenMask = 3;
        } else {
            while (true) {
                // For input with ticket_id 7 before group "x", the loop first sees index 1
                // (ticketId 7, mask 2), then index 0 (group "x", mask 3), and -1 then ends it.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                }
                if (index != 0) {
                    if (index != 1) {
                        // Only indices 0 and 1 exist, so anything else raises
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }

                    ticketId = input.decodeLongElement(desc, 1);
                    seenMask |= 2;
                } else {
                    group = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                }
            }
        }

        input.endStructure(desc);
        // The constructor takes the mask first and group second, like the other serializers
        // here.
        return new EventReadDetailsResponse(seenMask, group, ticketId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EventReadDetailsResponse details = (EventReadDetailsResponse) value;
        // getClass on null throws NullPointerException, so a null value is rejected before
        // encoding starts.
        details.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, details.group);
        output.encodeLongElement(desc, 1, details.ticketId);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element order: string for group at 0, long for ticket_id at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }
}
