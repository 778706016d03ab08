/*
 * Reads and writes the details of a category-change event: category, subcategory, ticket id and
 * ticket status, all four required. The descriptor built in the static block fixes the element
 * keys and the indices 0 to 3. deserialize reads the elements in fixed order or by index, tracking
 * each seen element in a bit mask, and serialize writes all four in index order. Every element is
 * a plain string or long, so no lazy serializer array is consulted.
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

public final class EventCategoryChangedDetailsSerializer
        implements GeneratedSerializer {
    /**
     * Declared before the static block so that the descriptor receives a non-null instance.
     */
    public static final EventCategoryChangedDetailsSerializer instance = new EventCategoryChangedDetailsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventCategoryChangedDetailsResponse",
                instance, 4);
        generatedDescriptor.addElement("category", false);
        generatedDescriptor.addElement("subcategory", false);
        // ticket_id is the only non-string element; it is read and written as a long.
        generatedDescriptor.addElement("ticket_id", false);
        generatedDescriptor.addElement("ticket_status", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // bit mask of the fields that were read
        int seenMask = 0;
        String category = null;
        String subcategory = null;
        // Starts at 0, so if ticket_id never arrives, zero is passed on and bit 4 stays clear in
        // the mask.
        long ticketId = 0L;
        String ticketStatus = null;
        if (input.decodeSequentially()) {
            category = input.decodeStringElement(desc, 0);
            subcategory = input.decodeStringElement(desc, 1);
            ticketId = input.decodeLongElement(desc, 2);
            ticketStatus = input.decodeStringElement(desc, 3);
            // 15 sets bits 1, 2, 4 and 8, one per element, because the sequential path reads all
            // four.
            seenMask = 15;
        } else {
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                }
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index other than -1 or 0 to 3 ends decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }

                            ticketStatus = input.decodeStringElement(desc, 3);
                            seenMask |= 8;
                        } else {
                            ticketId = input.decodeLongElement(desc, 2);
                            seenMask |= 4;
                        }
                    } else {
                        subcategory = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    category = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                }
            }
        }

        input.endStructure(desc);
        // The constructor takes the fields in the order of the element indices.
        return new EventCategoryChangedDetailsResponse(seenMask, category, subcategory, ticketId, ticketStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EventCategoryChangedDetailsResponse details = (EventCategoryChangedDetailsResponse) value;
        // getClass on null throws NullPointerException, so a null value fails before
        // beginStructure is called.
        details.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, details.category);
        output.encodeStringElement(desc, 1, details.subcategory);
        output.encodeLongElement(desc, 2, details.ticketId);
        output.encodeStringElement(desc, 3, details.ticketStatus);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches indices 0 to 3; element 2 uses LongSerializer to agree with the long
        // encode and decode calls.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
