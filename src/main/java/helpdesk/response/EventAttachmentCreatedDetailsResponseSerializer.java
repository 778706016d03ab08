package helpdesk.response;

/**
 * Serializer for one attachment-created event payload with eight fields, all required, in
 * descriptor order 0 to 7.
 */
public final class EventAttachmentCreatedDetailsResponseSerializer implements lt.d0_2 {
    public static final EventAttachmentCreatedDetailsResponseSerializer instance = new EventAttachmentCreatedDetailsResponseSerializer();
    private static final jt.e_2 descriptor;

    @Override
    public final gt.b_2[] childSerializers() {
        // Per-field serializers by descriptor index: five strings, two longs, then the owner
        // object.
        return new gt.b_2[]{lt.r1_2.a, lt.r1_2.a, lt.r1_2.a, lt.r1_2.a, lt.r1_2.a, lt.r0_2.a, lt.r0_2.a, OwnerResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        int mask;
        long ticketId;
        long fileSize;
        OwnerResponse ownerResponse;
        String expiresAt;
        String category;
        String fileName;
        String filePath;
        String contentType;
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 composite = decoder.s(serialDescriptor);
        String fileNameValue = null;
        // Sequential mode: every field arrives in index order, so all eight bits are set and the
        // mask is 255 (binary 11111111).
        if (composite.b1()) {
            String decodedExpiresAt = composite.x1(serialDescriptor, 0);
            String decodedCategory = composite.x1(serialDescriptor, 1);
            String decodedFileName = composite.x1(serialDescriptor, 2);
            String decodedFilePath = composite.x1(serialDescriptor, 3);
            String decodedContentType = composite.x1(serialDescriptor, 4);
            long decodedTicketId = composite.p1(serialDescriptor, 5);
            long decodedFileSize = composite.p1(serialDescriptor, 6);
            // No previous owner exists in sequential mode, so null is passed as the value to merge
            // into.
            ownerResponse = (OwnerResponse) composite.O(serialDescriptor, 7, OwnerResponseSerializer.INSTANCE, null);
            fileSize = decodedFileSize;
            contentType = decodedContentType;
            ticketId = decodedTicketId;
            mask = 255;
            expiresAt = decodedExpiresAt;
            filePath = decodedFilePath;
            fileName = decodedFileName;
            category = decodedCategory;
        } else {
            long fileSizeValue = 0;
            boolean reading = true;
            int seen = 0;
            OwnerResponse ownerValue = null;
            String contentTypeValue = null;
            String expiresAtValue = null;
            String filePathValue = null;
            String categoryValue = null;
            long ticketIdValue = 0;
            // Indexed mode: fields may come in any order or be skipped; each read sets bit 1 <<
            // index in the mask.
            while (reading) {
                int index = composite.J1(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        expiresAtValue = composite.x1(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        categoryValue = composite.x1(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        fileNameValue = composite.x1(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        filePathValue = composite.x1(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        contentTypeValue = composite.x1(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        ticketIdValue = composite.p1(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        fileSizeValue = composite.p1(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // The previous owner is passed back in, so a repeated key merges into or
                        // replaces the earlier value.
                        ownerValue = (OwnerResponse) composite.O(serialDescriptor, 7, OwnerResponseSerializer.INSTANCE, ownerValue);
                        seen |= 128;
                        break;
                    default:
                        // Any index outside 0..7 is handed to this call and decoding stops without
                        // building a response.
                        g1.b_2.e(index);
                        return null;
                }
            }
            // Missing fields leave their bit clear; for example, a payload without owner yields
            // 127.
            mask = seen;
            ticketId = ticketIdValue;
            fileSize = fileSizeValue;
            ownerResponse = ownerValue;
            expiresAt = expiresAtValue;
            category = categoryValue;
            fileName = fileNameValue;
            filePath = filePathValue;
            contentType = contentTypeValue;
        }
        // The structure is ended before construction, in both modes.
        composite.w(serialDescriptor);
        return new EventAttachmentCreatedDetailsResponse(mask, expiresAt, category, fileName, filePath, contentType, ticketId, fileSize, ownerResponse);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object value) {
        EventAttachmentCreatedDetailsResponse eventAttachmentCreatedDetailsResponse = (EventAttachmentCreatedDetailsResponse) value;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 composite = encoder.s(serialDescriptor);
        String expiresAt = eventAttachmentCreatedDetailsResponse.expiresAt;
        String category = eventAttachmentCreatedDetailsResponse.category;
        String fileName = eventAttachmentCreatedDetailsResponse.fileName;
        String filePath = eventAttachmentCreatedDetailsResponse.filePath;
        String contentType = eventAttachmentCreatedDetailsResponse.contentType;
        long ticketId = eventAttachmentCreatedDetailsResponse.ticketId;
        long fileSize = eventAttachmentCreatedDetailsResponse.fileSize;
        OwnerResponse ownerResponse = eventAttachmentCreatedDetailsResponse.owner;
        composite.c(serialDescriptor, 0, expiresAt);
        composite.c(serialDescriptor, 1, category);
        composite.c(serialDescriptor, 2, fileName);
        composite.c(serialDescriptor, 3, filePath);
        composite.c(serialDescriptor, 4, contentType);
        composite.n(serialDescriptor, 5, ticketId);
        composite.n(serialDescriptor, 6, fileSize);
        composite.k(serialDescriptor, 7, OwnerResponseSerializer.INSTANCE, ownerResponse);
        composite.w(serialDescriptor);
    }

    static {
        // Descriptor indices follow the order of these calls; deserialize, serialize and
        // childSerializers rely on that order.
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventAttachmentCreatedDetailsResponse", instance, 8);
        pluginGeneratedSerialDescriptor.d("expires_at", false);
        pluginGeneratedSerialDescriptor.d("category", false);
        pluginGeneratedSerialDescriptor.d("file_name", false);
        pluginGeneratedSerialDescriptor.d("file_path", false);
        pluginGeneratedSerialDescriptor.d("content_type", false);
        pluginGeneratedSerialDescriptor.d("ticket_id", false);
        pluginGeneratedSerialDescriptor.d("file_size", false);
        pluginGeneratedSerialDescriptor.d("owner", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
