package helpdesk.response;

/**
 * Serializer for an attachment-deleted event: file path, category, ticket id.
 */
public final class EventAttachmentDeletedDetailsResponseSerializer implements lt.d0_2 {
    public static final EventAttachmentDeletedDetailsResponseSerializer instance = new EventAttachmentDeletedDetailsResponseSerializer();
    private static final jt.e_2 descriptor;

    @Override
    public final gt.b_2[] childSerializers() {
        return new gt.b_2[]{lt.r1_2.a, lt.r1_2.a, lt.r0_2.a};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        String filePath;
        int mask;
        String category;
        long ticketId;
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 composite = decoder.s(serialDescriptor);
        String filePathValue = null;
        // Sequential mode reads all three fields, so the mask is 7.
        if (composite.b1()) {
            String decodedFilePath = composite.x1(serialDescriptor, 0);
            String decodedCategory = composite.x1(serialDescriptor, 1);
            ticketId = composite.p1(serialDescriptor, 2);
            filePath = decodedFilePath;
            mask = 7;
            category = decodedCategory;
        } else {
            boolean reading = true;
            int seen = 0;
            long ticketIdValue = 0;
            String categoryValue = null;
            while (reading) {
                int index = composite.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    filePathValue = composite.x1(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    categoryValue = composite.x1(serialDescriptor, 1);
                    seen |= 2;
                } else if (index != 2) {
                    g1.b_2.e(index);
                    return null;
                } else {
                    ticketIdValue = composite.p1(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            filePath = filePathValue;
            category = categoryValue;
            mask = seen;
            ticketId = ticketIdValue;
        }
        composite.w(serialDescriptor);
        // The constructor order is mask, ticketId, filePath, category, which differs from
        // descriptor order.
        return new EventAttachmentDeletedDetailsResponse(mask, ticketId, filePath, category);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object value) {
        EventAttachmentDeletedDetailsResponse eventAttachmentDeletedDetailsResponse = (EventAttachmentDeletedDetailsResponse) value;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 composite = encoder.s(serialDescriptor);
        String filePath = eventAttachmentDeletedDetailsResponse.filePath;
        String category = eventAttachmentDeletedDetailsResponse.category;
        long ticketId = eventAttachmentDeletedDetailsResponse.ticketId;
        // Fields are written in descriptor order 0 to 2.
        composite.c(serialDescriptor, 0, filePath);
        composite.c(serialDescriptor, 1, category);
        composite.n(serialDescriptor, 2, ticketId);
        composite.w(serialDescriptor);
    }

    static {
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventAttachmentDeletedDetailsResponse", instance, 3);
        pluginGeneratedSerialDescriptor.d("file_path", false);
        pluginGeneratedSerialDescriptor.d("category", false);
        pluginGeneratedSerialDescriptor.d("ticket_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
