/*
 * Converts EventClosedDetails values to and from a two-element structure for kotlinx.serialization
 * encoders and decoders: a string category at index 0 and a long ticketId at index 1. One shared
 * instance owns a static descriptor that marks both elements as required. childSerializers,
 * deserialize and serialize all depend on that same index order. Decoding either reads both
 * elements in order or loops over whatever indices the decoder reports, setting a bit for each one
 * in a mask that goes to the constructor.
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

public final class EventClosedDetailsSerializer implements GeneratedSerializer {

    /**
     * This field is declared before the static block because static initializers run in textual
     * order. The descriptor constructor receives this instance, and it would still be null if this
     * declaration moved below the block.
     */
    public static final EventClosedDetailsSerializer INSTANCE = new EventClosedDetailsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventClosedDetails", INSTANCE, 2);
        // The false flag marks the element as not optional. The order of the addElement calls
        // fixes each element's index.
        pluginDescriptor.addElement("category", false);
        pluginDescriptor.addElement("ticketId", false);
        descriptor = pluginDescriptor;
    }

    public EventClosedDetailsSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Holds one serializer per element, in descriptor index order: a string for index 0 and a
        // long for index 1.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // bits of the elements that were read
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String category;
        long ticketId = 0;
        // In sequential mode the decoder hands over every element in declaration order, so both
        // are read directly and the mask is set to 3, which is bits 0 and 1.
        if (compositeDecoder.decodeSequentially()) {
            category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            category = null;
            // Elements may arrive in any order or not at all, and an index of -1 ends the
            // structure. For input holding only ticketId, the loop ends with mask 2, category null
            // and ticketId set. An empty structure leaves mask 0, category null and ticketId 0.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 is an element this descriptor does not
                        // declare, so decoding stops here.
                        throw new UnknownFieldException(index);
                    }
                    ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                }
            }
        }
        // Closes the structure opened by beginStructure and must run after the last element is
        // read.
        compositeDecoder.endStructure(serialDescriptor);
        return new EventClosedDetails(mask, category, ticketId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EventClosedDetails details = (EventClosedDetails) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order between beginStructure and endStructure, matching
        // the descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, details.category);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, details.ticketId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
