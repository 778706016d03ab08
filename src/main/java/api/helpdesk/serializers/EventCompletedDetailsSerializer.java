/*
 * Converts the details of a ticket-completion event, which has four required elements: a category
 * string, a ticketId long, an autocompleted boolean and a ticketStatus string. serialize writes
 * them in descriptor order. deserialize reads them in order or by index, building a four-bit
 * presence mask for the EventCompletedDetails constructor. The shared instance and its static
 * descriptor are the single source of element indices for both directions.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EventCompletedDetailsSerializer implements GeneratedSerializer {
    /**
     * Has to be initialised before the static block below, which passes it to the descriptor.
     */
    public static final EventCompletedDetailsSerializer INSTANCE = new EventCompletedDetailsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventCompletedDetails", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("ticketId", false);
        pluginGeneratedSerialDescriptor.addElement("autocompleted", false);
        // ticketStatus is a plain string element, so any text value passes through as is, with no
        // check against a fixed set.
        pluginGeneratedSerialDescriptor.addElement("ticketStatus", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order is string, long, boolean, string; reordering these without changing the
        // descriptor would pair values with the wrong serializers.
        KSerializer[] kSerializerArr = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = LongSerializer.INSTANCE;
        kSerializerArr[2] = BooleanSerializer.INSTANCE;
        kSerializerArr[3] = stringSerializer;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String category;
        String ticketStatus;
        long ticketId;
        boolean autocompleted;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // All four elements are read in order, so the mask is 15 = 1|2|4|8.
        if (compositeDecoder.decodeSequentially()) {
            String decodedCategory = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            long decodedTicketId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            boolean decodedAutocompleted = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
            category = decodedCategory;
            autocompleted = decodedAutocompleted;
            ticketStatus = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            i = 15;
            ticketId = decodedTicketId;
        } else {
            // Starting values kept when an element is absent: 0 for ticketId, false for
            // autocompleted, and null for both strings.
            long readTicketId = 0;
            boolean readAutocompleted = false;
            String readCategory = null;
            int mask = 0;
            boolean reading = true;
            ticketStatus = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; index 4 or any other unlisted index throws
                // UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    readCategory = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    readTicketId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    readAutocompleted = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    ticketStatus = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                }
            }
            // Example: if only category and autocompleted are present, the mask is 1|4 = 5.
            i = mask;
            category = readCategory;
            ticketId = readTicketId;
            autocompleted = readAutocompleted;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // After the mask, the values follow descriptor order: category, ticketId, autocompleted,
        // ticketStatus.
        return new EventCompletedDetails(i, category, ticketId, autocompleted, ticketStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        api.helpdesk.serializers.EventCompletedDetails eventCompletedDetails = (api.helpdesk.serializers.EventCompletedDetails) obj;
        // A null argument triggers NullPointerException here, before beginStructure.
        eventCompletedDetails.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, eventCompletedDetails.category);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, eventCompletedDetails.ticketId);
        // Written even when false, since the descriptor marks every element required.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, eventCompletedDetails.autocompleted);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, eventCompletedDetails.ticketStatus);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
