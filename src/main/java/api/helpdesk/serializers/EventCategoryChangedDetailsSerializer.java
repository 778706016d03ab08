/*
 * Serializes EventCategoryChangedDetails as four required elements at indices 0 to 3: category,
 * subcategory, ticketId as a long, and ticketStatus. The static block creates the single shared
 * instance and its descriptor. childSerializers, deserialize and serialize all follow that index
 * layout. Decoding collects the values plus a bitmask of which indices arrived and passes both to
 * the constructor; this class makes no missing-field check.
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

public final class EventCategoryChangedDetailsSerializer implements GeneratedSerializer {
    public static final EventCategoryChangedDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EventCategoryChangedDetailsSerializer eventCategoryChangedDetailsSerializer = new EventCategoryChangedDetailsSerializer();
        INSTANCE = eventCategoryChangedDetailsSerializer;
        // The element count 4 must equal the number of addElement calls below. Indices come from
        // insertion order, so that order defines positions 0 to 3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventCategoryChangedDetails", eventCategoryChangedDetailsSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("subcategory", false);
        pluginGeneratedSerialDescriptor.addElement("ticketId", false);
        pluginGeneratedSerialDescriptor.addElement("ticketStatus", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions 0, 1 and 3 are strings and position 2 is the long ticketId. The array order
        // has to mirror the descriptor.
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int i2;
        String str;
        String str2;
        long j;
        String str3;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Fixed-order mode reads all four elements and sets the mask to 15, that is 1 + 2 + 4 + 8.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
            String decodeStringElement2 = beginStructure.decodeStringElement(descriptor2, 1);
            str3 = decodeStringElement;
            j = beginStructure.decodeLongElement(descriptor2, 2);
            str2 = beginStructure.decodeStringElement(descriptor2, 3);
            str = decodeStringElement2;
            i2 = 15;
        } else {
            boolean z = true;
            String str4 = null;
            String str5 = null;
            long j2 = 0;
            int i3 = 0;
            String str6 = null;
            // Any-order mode sets bit 1, 2, 4 or 8 for each index read. For example, if only
            // category and ticketStatus arrive, i3 = 9, subcategory stays null and ticketId stays
            // 0.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str4 = beginStructure.decodeStringElement(descriptor2, 0);
                        i3 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str5 = beginStructure.decodeStringElement(descriptor2, 1);
                        i3 |= 2;
                    } else if (decodeElementIndex == 2) {
                        j2 = beginStructure.decodeLongElement(descriptor2, 2);
                        i3 |= 4;
                    } else if (decodeElementIndex == 3) {
                        str6 = beginStructure.decodeStringElement(descriptor2, 3);
                        i3 |= 8;
                    } else {
                        // Indices outside 0 to 3, other than -1, are rejected.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            i2 = i3;
            str = str5;
            str2 = str6;
            j = j2;
            str3 = str4;
        }
        // The structure is closed before the object is built. The mask, such as 9 in the example
        // above, is forwarded as it is.
        beginStructure.endStructure(descriptor2);
        // Argument order is mask, category, subcategory, ticketId, ticketStatus, which follows
        // the element order.
        return new EventCategoryChangedDetails(i2, str3, str, j, str2);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EventCategoryChangedDetails eventCategoryChangedDetails = (EventCategoryChangedDetails) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writes the public fields directly, in index order 0 to 3.
        beginStructure.encodeStringElement(descriptor2, 0, eventCategoryChangedDetails.category);
        beginStructure.encodeStringElement(descriptor2, 1, eventCategoryChangedDetails.subcategory);
        beginStructure.encodeLongElement(descriptor2, 2, eventCategoryChangedDetails.ticketId);
        beginStructure.encodeStringElement(descriptor2, 3, eventCategoryChangedDetails.ticketStatus);
        beginStructure.endStructure(descriptor2);
    }
}
