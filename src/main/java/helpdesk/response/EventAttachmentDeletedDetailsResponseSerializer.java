/*
 * Reads and writes EventAttachmentDeletedDetailsResponse as three elements: file_path and category
 * as strings at indices 0 and 1, and ticket_id as a long at index 2. The descriptor built in the
 * static block fixes this order, and childSerializers, deserialize and serialize all follow it.
 * Decoding tracks which elements are present in a mask, which goes to the constructor along with
 * the values.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;

public final class EventAttachmentDeletedDetailsResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Exists before the static block runs, so the descriptor is built with a non-null reference to
     * it.
     */
    public static final EventAttachmentDeletedDetailsResponseSerializer instance = new EventAttachmentDeletedDetailsResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        String filePath;
        int mask;
        String category;
        long ticketId;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String filePathValue = null;
        // Sequential mode reads all three elements by fixed index and sets mask 7 (binary 111),
        // treating every element as present.
        if (composite.decodeSequentially()) {
            String decodedFilePath = composite.decodeStringElement(serialDescriptor, 0);
            String decodedCategory = composite.decodeStringElement(serialDescriptor, 1);
            ticketId = composite.decodeLongElement(serialDescriptor, 2);
            filePath = decodedFilePath;
            mask = 7;
            category = decodedCategory;
        } else {
            boolean reading = true;
            int seen = 0;
            // An absent ticket_id stays 0 and absent strings stay null. The mask, not these
            // values, records what was missing.
            long ticketIdValue = 0;
            String categoryValue = null;
            while (reading) {
                // Indices 0, 1 and 2 add 1, 2 and 4 to the mask, so input with only file_path and
                // ticket_id gives 5. Index -1 stops the loop, and any other index throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    filePathValue = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    categoryValue = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index != 2) {
                    throw new UnknownFieldException(index);
                } else {
                    ticketIdValue = composite.decodeLongElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            filePath = filePathValue;
            category = categoryValue;
            mask = seen;
            ticketId = ticketIdValue;
        }
        composite.endStructure(serialDescriptor);
        // The constructor order is mask, filePath, category, ticketId, which follows
        // descriptor order.
        return new EventAttachmentDeletedDetailsResponse(mask, filePath, category, ticketId);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // An argument that is not an EventAttachmentDeletedDetailsResponse fails this cast with
        // ClassCastException.
        EventAttachmentDeletedDetailsResponse eventAttachmentDeletedDetailsResponse = (EventAttachmentDeletedDetailsResponse) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String filePath = eventAttachmentDeletedDetailsResponse.filePath;
        String category = eventAttachmentDeletedDetailsResponse.category;
        long ticketId = eventAttachmentDeletedDetailsResponse.ticketId;
        // All three values are written in index order with no null or default checks; none is
        // optional in the descriptor.
        composite.encodeStringElement(serialDescriptor, 0, filePath);
        composite.encodeStringElement(serialDescriptor, 1, category);
        composite.encodeLongElement(serialDescriptor, 2, ticketId);
        composite.endStructure(serialDescriptor);
    }

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventAttachmentDeletedDetailsResponse", instance, 3);
        // The order of the addElement calls sets the indices: file_path 0, category 1, ticket_id
        // 2.
        pluginGeneratedSerialDescriptor.addElement("file_path", false);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("ticket_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
