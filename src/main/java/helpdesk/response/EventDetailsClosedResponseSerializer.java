/*
 * Handles EventDetailsClosedResponse as two required elements: a string category at index 0 and a
 * long ticket_id at index 1, both named in the descriptor the static block builds. deserialize
 * reads them either in sequential mode or by looping over the indices the decoder reports. It then
 * calls endStructure and builds the object with a presence mask. serialize writes both elements in
 * the same order.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;

public final class EventDetailsClosedResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Assigned before the static block runs, so the descriptor constructor sees it already set.
     */
    public static final EventDetailsClosedResponseSerializer instance = new EventDetailsClosedResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        String category;
        long ticketId;
        int mask;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String categoryValue = null;
        // The sequential branch assumes both elements arrive in order and sets mask 3.
        if (composite.decodeSequentially()) {
            String decodedCategory = composite.decodeStringElement(serialDescriptor, 0);
            ticketId = composite.decodeLongElement(serialDescriptor, 1);
            category = decodedCategory;
            mask = 3;
        } else {
            // Defaults are 0 and null, so input without ticket_id keeps 0 and leaves mask bit 2
            // clear. For example, category alone gives mask 1.
            long ticketIdValue = 0;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // Index -1 means no more elements. Any index other than -1, 0 or 1 throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    categoryValue = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    ticketIdValue = composite.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            category = categoryValue;
            ticketId = ticketIdValue;
            mask = seen;
        }
        composite.endStructure(serialDescriptor);
        // The constructor takes its arguments as mask, category, ticketId, in descriptor order.
        return new EventDetailsClosedResponse(mask, category, ticketId);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        EventDetailsClosedResponse eventDetailsClosedResponse = (EventDetailsClosedResponse) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String category = eventDetailsClosedResponse.category;
        long ticketId = eventDetailsClosedResponse.ticketId;
        // Category is written first, then ticket_id, matching indices 0 and 1; neither is ever
        // skipped.
        composite.encodeStringElement(serialDescriptor, 0, category);
        composite.encodeLongElement(serialDescriptor, 1, ticketId);
        composite.endStructure(serialDescriptor);
    }

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventDetailsClosedResponse", instance, 2);
        // Indices follow call order, category 0 and ticket_id 1, and both are marked required.
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("ticket_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
