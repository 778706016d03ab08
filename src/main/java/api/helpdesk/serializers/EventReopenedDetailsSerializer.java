/*
 * Returns the shared EventReadDetailsSerializer instance from its serializer method.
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

public final class EventReopenedDetailsSerializer implements GeneratedSerializer {

    /**
     * This instance is declared before the static block so that it is already assigned when the
     * descriptor constructor receives it. Static initializers run in textual order.
     */
    public static final EventReopenedDetailsSerializer INSTANCE = new EventReopenedDetailsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventReopenedDetails", INSTANCE, 3);
        // Each addElement call appends the next index, and false marks the element as required.
        // Reordering these calls changes every index used below.
        pluginDescriptor.addElement("category", false);
        pluginDescriptor.addElement("ticketId", false);
        pluginDescriptor.addElement("assignee", false);
        descriptor = pluginDescriptor;
    }

    public EventReopenedDetailsSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The three serializers match indices 0, 1 and 2: string, long and string.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // bits of the elements that were read
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String category;
        String assignee;
        long ticketId = 0;
        // In sequential mode all three elements arrive in declaration order, so the mask is 7,
        // which is bits 0, 1 and 2.
        if (compositeDecoder.decodeSequentially()) {
            category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            assignee = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            mask = 7;
        } else {
            boolean reading = true;
            mask = 0;
            category = null;
            assignee = null;
            // The loop reads elements in any order until the decoder returns -1. For example,
            // input with category and assignee but no ticketId gives mask 1|4 = 5 and leaves
            // ticketId at 0. Strings that never arrive stay null.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        // Indices other than 0, 1 and 2 are unknown to this descriptor and abort
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                    assignee = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                }
            }
        }
        // Ends the structure after the last read, so the decoder can finish consuming it.
        compositeDecoder.endStructure(serialDescriptor);
        // Constructor argument order is mask, category, ticketId, assignee, which follows the
        // element order.
        return new EventReopenedDetails(mask, category, ticketId, assignee);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EventReopenedDetails details = (EventReopenedDetails) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writes the three elements in index order inside one structure, mirroring the descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, details.category);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, details.ticketId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, details.assignee);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
