/*
 * Maps EventAttachmentCreatedDetailsResponse to an eight-element structure in fixed index order.
 * It holds five strings (expires_at, category, file_name, file_path, content_type), two longs
 * (ticket_id, file_size) and a nested owner object that OwnerResponseSerializer handles. The
 * static block fixes the names and indices in the descriptor, and childSerializers, deserialize
 * and serialize all depend on that same order. Decoding builds a presence mask with one bit per
 * index and passes it, with the eight values, to the constructor. Encoding writes all eight
 * elements every time.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;

public final class EventAttachmentCreatedDetailsResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Declared above the static block, so it already exists when it is passed to the descriptor
     * constructor.
     */
    public static final EventAttachmentCreatedDetailsResponseSerializer instance = new EventAttachmentCreatedDetailsResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Entries 0 to 4 are string serializers, 5 and 6 are long serializers, and 7 is the owner
        // serializer. Changing any entry means changing the descriptor and both directions to
        // match.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE, OwnerResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        int mask;
        long ticketId;
        long fileSize;
        OwnerResponse ownerResponse;
        String expiresAt;
        String category;
        String fileName;
        String filePath;
        String contentType;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String fileNameValue = null;
        // In sequential mode all eight elements are read by index without key lookups, and the
        // mask becomes 255, with all eight low bits set.
        if (composite.decodeSequentially()) {
            String decodedExpiresAt = composite.decodeStringElement(serialDescriptor, 0);
            String decodedCategory = composite.decodeStringElement(serialDescriptor, 1);
            String decodedFileName = composite.decodeStringElement(serialDescriptor, 2);
            String decodedFilePath = composite.decodeStringElement(serialDescriptor, 3);
            String decodedContentType = composite.decodeStringElement(serialDescriptor, 4);
            long decodedTicketId = composite.decodeLongElement(serialDescriptor, 5);
            long decodedFileSize = composite.decodeLongElement(serialDescriptor, 6);
            ownerResponse = (OwnerResponse) composite.decodeSerializableElement(serialDescriptor, 7, OwnerResponseSerializer.INSTANCE, null);
            fileSize = decodedFileSize;
            contentType = decodedContentType;
            ticketId = decodedTicketId;
            mask = 255;
            expiresAt = decodedExpiresAt;
            filePath = decodedFilePath;
            fileName = decodedFileName;
            category = decodedCategory;
        } else {
            // Longs start at 0 and references at null. An absent ticket_id or file_size therefore
            // reaches the constructor as 0, and only the mask tells it apart from a real zero.
            long fileSizeValue = 0;
            boolean reading = true;
            int seen = 0;
            OwnerResponse ownerValue = null;
            String contentTypeValue = null;
            String expiresAtValue = null;
            String filePathValue = null;
            String categoryValue = null;
            long ticketIdValue = 0;
            while (reading) {
                // Each index i sets bit 1<<i, so a payload with only ticket_id and file_size gives
                // 32 | 64 = 96. Index -1 ends the loop, and any index outside -1..7 throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        expiresAtValue = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        categoryValue = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        fileNameValue = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        filePathValue = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        contentTypeValue = composite.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        ticketIdValue = composite.decodeLongElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        fileSizeValue = composite.decodeLongElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // The owner decoded so far is passed back as the previous value, in case
                        // the "owner" key appears more than once.
                        ownerValue = (OwnerResponse) composite.decodeSerializableElement(serialDescriptor, 7, OwnerResponseSerializer.INSTANCE, ownerValue);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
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
        // endStructure comes after the last element and before the instance is built, so the
        // decoder closes the object first.
        composite.endStructure(serialDescriptor);
        // The arguments run mask, the five strings, ticketId, fileSize and then owner, which
        // matches descriptor indices 0 to 7.
        return new EventAttachmentCreatedDetailsResponse(mask, expiresAt, category, fileName, filePath, contentType, ticketId, fileSize, ownerResponse);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // The cast is unchecked, so any other argument type throws ClassCastException here.
        EventAttachmentCreatedDetailsResponse eventAttachmentCreatedDetailsResponse = (EventAttachmentCreatedDetailsResponse) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String expiresAt = eventAttachmentCreatedDetailsResponse.expiresAt;
        String category = eventAttachmentCreatedDetailsResponse.category;
        String fileName = eventAttachmentCreatedDetailsResponse.fileName;
        String filePath = eventAttachmentCreatedDetailsResponse.filePath;
        String contentType = eventAttachmentCreatedDetailsResponse.contentType;
        long ticketId = eventAttachmentCreatedDetailsResponse.ticketId;
        long fileSize = eventAttachmentCreatedDetailsResponse.fileSize;
        OwnerResponse ownerResponse = eventAttachmentCreatedDetailsResponse.owner;
        // Elements are written in index order 0 to 7 and none is skipped; the descriptor declares
        // all eight as non-optional.
        composite.encodeStringElement(serialDescriptor, 0, expiresAt);
        composite.encodeStringElement(serialDescriptor, 1, category);
        composite.encodeStringElement(serialDescriptor, 2, fileName);
        composite.encodeStringElement(serialDescriptor, 3, filePath);
        composite.encodeStringElement(serialDescriptor, 4, contentType);
        composite.encodeLongElement(serialDescriptor, 5, ticketId);
        composite.encodeLongElement(serialDescriptor, 6, fileSize);
        composite.encodeSerializableElement(serialDescriptor, 7, OwnerResponseSerializer.INSTANCE, ownerResponse);
        composite.endStructure(serialDescriptor);
    }

    static {
        // The addElement calls below assign indices in call order, so reordering them shifts every
        // index used in this class.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventAttachmentCreatedDetailsResponse", instance, 8);
        pluginGeneratedSerialDescriptor.addElement("expires_at", false);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("file_name", false);
        pluginGeneratedSerialDescriptor.addElement("file_path", false);
        pluginGeneratedSerialDescriptor.addElement("content_type", false);
        pluginGeneratedSerialDescriptor.addElement("ticket_id", false);
        pluginGeneratedSerialDescriptor.addElement("file_size", false);
        pluginGeneratedSerialDescriptor.addElement("owner", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
