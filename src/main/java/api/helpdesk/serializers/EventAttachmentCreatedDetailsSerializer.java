/*
 * Converts the details of an attachment-created event: five strings (expiresAt, category,
 * fileName, filePath and contentType), two longs (ticketId and fileSize), and a nested owner
 * object read and written by OwnerSerializer. The static descriptor fixes indices 0 to 7 and marks
 * every element required. childSerializers, serialize and both decode branches use those same
 * indices. deserialize either reads the eight elements in order or loops over indices, recording
 * each element read as one bit of an eight-bit mask. It then passes the mask and the values to the
 * EventAttachmentCreatedDetails constructor.
 */
package api.helpdesk.serializers;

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

public final class EventAttachmentCreatedDetailsSerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block so that it is non-null when passed to the descriptor
     * constructor.
     */
    public static final EventAttachmentCreatedDetailsSerializer INSTANCE = new EventAttachmentCreatedDetailsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventAttachmentCreatedDetails", INSTANCE, 8);
        // expiresAt is handled as a plain string element; this serializer does no date parsing.
        pluginGeneratedSerialDescriptor.addElement("expiresAt", false);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("fileName", false);
        pluginGeneratedSerialDescriptor.addElement("filePath", false);
        pluginGeneratedSerialDescriptor.addElement("contentType", false);
        pluginGeneratedSerialDescriptor.addElement("ticketId", false);
        pluginGeneratedSerialDescriptor.addElement("fileSize", false);
        pluginGeneratedSerialDescriptor.addElement("owner", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 5 and 6 both use the long serializer, matching ticketId and fileSize, and slot 7
        // is the nested owner.
        KSerializer[] kSerializerArr = new KSerializer[8];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        kSerializerArr[3] = stringSerializer;
        kSerializerArr[4] = stringSerializer;
        kSerializerArr[5] = LongSerializer.INSTANCE;
        kSerializerArr[6] = LongSerializer.INSTANCE;
        kSerializerArr[7] = api.helpdesk.serializers.OwnerSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String expiresAt;
        String contentType;
        String fileName;
        String filePath;
        String category;
        long ticketId;
        long fileSize;
        int i;
        api.helpdesk.serializers.Owner owner;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // For formats that deliver elements in order, all eight are read once each and the mask is
        // set to full.
        if (compositeDecoder.decodeSequentially()) {
            String decodedExpiresAt = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            String decodedCategory = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            String decodedFileName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            String decodedFilePath = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            contentType = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            long decodedTicketId = compositeDecoder.decodeLongElement(serialDescriptor, 5);
            long decodedFileSize = compositeDecoder.decodeLongElement(serialDescriptor, 6);
            ticketId = decodedTicketId;
            fileSize = decodedFileSize;
            owner = (api.helpdesk.serializers.Owner) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, api.helpdesk.serializers.OwnerSerializer.INSTANCE, null);
            fileName = decodedFileName;
            filePath = decodedFilePath;
            expiresAt = decodedExpiresAt;
            category = decodedCategory;
            // 255 = 1+2+4+8+16+32+64+128, one bit for each of the eight elements.
            i = 255;
        } else {
            String readCategory = null;
            // When an element never arrives, the longs keep 0 and the strings and owner keep null.
            long readFileSize = 0;
            api.helpdesk.serializers.Owner readOwner = null;
            int mask = 0;
            boolean reading = true;
            long readTicketId = 0;
            contentType = null;
            expiresAt = null;
            String readFilePath = null;
            String readFileName = null;
            while (reading) {
                // -1 signals no more elements; an index outside 0 to 7 raises
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        expiresAt = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        readCategory = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        readFileName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        readFilePath = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        contentType = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        // ticketId sets bit 32; without that bit, a 0 here cannot be told apart
                        // from a missing value.
                        readTicketId = compositeDecoder.decodeLongElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        readFileSize = compositeDecoder.decodeLongElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        // A second owner key receives the first decoded owner as its previous
                        // value, and its result replaces it.
                        readOwner = (api.helpdesk.serializers.Owner) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, api.helpdesk.serializers.OwnerSerializer.INSTANCE, readOwner);
                        mask |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            fileName = readFileName;
            filePath = readFilePath;
            category = readCategory;
            ticketId = readTicketId;
            fileSize = readFileSize;
            // Example: if only fileName, fileSize and owner arrive, the mask is 4|64|128 = 196.
            i = mask;
            owner = readOwner;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // After the mask, the arguments follow descriptor indices 0 to 7.
        return new EventAttachmentCreatedDetails(i, expiresAt, category, fileName, filePath, contentType, ticketId, fileSize, owner);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        api.helpdesk.serializers.EventAttachmentCreatedDetails eventAttachmentCreatedDetails = (api.helpdesk.serializers.EventAttachmentCreatedDetails) obj;
        // Fails with NullPointerException on a null object before the encoder is touched.
        eventAttachmentCreatedDetails.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Every element is written on each call, in index order 0 to 7, matching the in-order
        // decode branch.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, eventAttachmentCreatedDetails.expiresAt);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, eventAttachmentCreatedDetails.category);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, eventAttachmentCreatedDetails.fileName);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, eventAttachmentCreatedDetails.filePath);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, eventAttachmentCreatedDetails.contentType);
        compositeEncoder.encodeLongElement(serialDescriptor, 5, eventAttachmentCreatedDetails.ticketId);
        compositeEncoder.encodeLongElement(serialDescriptor, 6, eventAttachmentCreatedDetails.fileSize);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, api.helpdesk.serializers.OwnerSerializer.INSTANCE, eventAttachmentCreatedDetails.owner);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
