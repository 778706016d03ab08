/*
 * Converts EventClosedDetailsResponse to and from kotlinx.serialization formats as two required
 * elements: a category string at index 0 and a ticket_id long at index 1. The static block sets up
 * INSTANCE and the descriptor that every method shares. Decoding collects both values plus a mask
 * of what it read for the response constructor, and encoding always writes both.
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

public final class EventClosedDetailsSerializer implements GeneratedSerializer {
    public static final EventClosedDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Neither element is nullable, so the plain string and long serializers are listed in
        // index order.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = EventClosedDetailsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String category;
        long ticketId;
        int seenMask;
        if (compositeDecoder.decodeSequentially()) {
            category = compositeDecoder.decodeStringElement(descriptor, 0);
            ticketId = compositeDecoder.decodeLongElement(descriptor, 1);
            // Reading both elements in order sets bits 0 and 1, which gives 3.
            seenMask = 3;
        } else {
            category = null;
            // If indexed input has no ticket_id, this leaves 0 here and bit 1 clear; input with
            // category alone gives a mask of 1.
            ticketId = 0L;
            boolean reading = true;
            seenMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    category = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index != 1) {
                    // Any index other than 0, 1 or the -1 end marker is rejected.
                    throw new UnknownFieldException(index);
                } else {
                    // Read as a primitive long, so this element cannot be null.
                    ticketId = compositeDecoder.decodeLongElement(descriptor, 1);
                    seenMask |= 2;
                }
            }
        }
        // Closes the structure after the last element and before the response is built.
        compositeDecoder.endStructure(descriptor);
        // Argument order is mask, category, ticketId, like the other responses here.
        return new EventClosedDetailsResponse(seenMask, category, ticketId);
    }

    static {
        INSTANCE = new EventClosedDetailsSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventClosedDetailsResponse", EventClosedDetailsSerializer.INSTANCE, 2);
        // false marks category and ticket_id as both required.
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("ticket_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EventClosedDetailsResponse response = (EventClosedDetailsResponse) value;
        SerialDescriptor descriptor = EventClosedDetailsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, response.category);
        // Both elements are written unconditionally, since neither is optional.
        compositeEncoder.encodeLongElement(descriptor, 1, response.ticketId);
        compositeEncoder.endStructure(descriptor);
    }
}
