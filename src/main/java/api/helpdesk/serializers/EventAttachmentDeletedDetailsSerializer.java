/*
 * Serializes EventAttachmentDeletedDetails as three required elements: filePath and category as
 * strings, then ticketId as a long. The static block sets up one shared instance and its
 * descriptor. serialize writes the elements by index through getters. deserialize reads them
 * either in one fixed pass or in any order through an index loop. Both decode paths fill a bitmask
 * that is checked against 7 before the object is built, so missing input fails instead of
 * producing default values.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EventAttachmentDeletedDetailsSerializer implements GeneratedSerializer {
    public static final EventAttachmentDeletedDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EventAttachmentDeletedDetailsSerializer eventAttachmentDeletedDetailsSerializer = new EventAttachmentDeletedDetailsSerializer();
        INSTANCE = eventAttachmentDeletedDetailsSerializer;
        // The count of three matches both the three addElement calls and the three entries
        // returned by childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventAttachmentDeletedDetails", eventAttachmentDeletedDetailsSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("filePath", false);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("ticketId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 2 uses LongSerializer for ticketId, and the first two indices share one
        // StringSerializer.
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String str;
        int i2;
        String str2;
        long j;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Fixed-order mode reads 0, 1 and 2 in turn and sets the mask to 7. Afterwards str2 holds
        // filePath and str holds category.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
            str = beginStructure.decodeStringElement(descriptor2, 1);
            i2 = 7;
            j = beginStructure.decodeLongElement(descriptor2, 2);
            str2 = decodeStringElement;
        } else {
            boolean z = true;
            String str3 = null;
            long j2 = 0;
            String str4 = null;
            int i3 = 0;
            // Loop mode: str3 collects filePath (bit 1), str4 collects category (bit 2) and j2
            // collects ticketId (bit 4). Because j2 starts at 0, an absent ticketId can only be
            // told apart through the mask.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str3 = beginStructure.decodeStringElement(descriptor2, 0);
                        i3 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str4 = beginStructure.decodeStringElement(descriptor2, 1);
                        i3 |= 2;
                    } else if (decodeElementIndex == 2) {
                        j2 = beginStructure.decodeLongElement(descriptor2, 2);
                        i3 |= 4;
                    } else {
                        // Any index other than 0 to 2 or -1 raises UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            i2 = i3;
            str = str4;
            str2 = str3;
            j = j2;
        }
        beginStructure.endStructure(descriptor2);
        // Example: category and ticketId present but filePath absent gives i2 = 6. Since 6 & 7 =
        // 6, a missing-field exception is thrown naming filePath.
        if ((i2 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(i2, 7, descriptor2);
        }
        // The constructor takes filePath, category and ticketId, so str2 holds
        // filePath and str holds category.
        return new EventAttachmentDeletedDetails(str2, str, j);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EventAttachmentDeletedDetails eventAttachmentDeletedDetails = (EventAttachmentDeletedDetails) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The write order follows the descriptor indices, so the sequential decode path reads the
        // elements back in the same order.
        beginStructure.encodeStringElement(descriptor2, 0, eventAttachmentDeletedDetails.getFilePath());
        beginStructure.encodeStringElement(descriptor2, 1, eventAttachmentDeletedDetails.getCategory());
        beginStructure.encodeLongElement(descriptor2, 2, eventAttachmentDeletedDetails.getTicketId());
        beginStructure.endStructure(descriptor2);
    }
}
