/*
 * Converts EventReadDetails values to and from a two-element structure for kotlinx.serialization:
 * a string group at index 0 and a long ticketId at index 1. One shared instance owns a static
 * descriptor in which both elements are required. Decoding and encoding use the same indices as
 * that descriptor. When reading, a bit mask records which of the two elements arrived, and it is
 * passed to the constructor together with the values.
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

public final class EventReadDetailsSerializer implements GeneratedSerializer {

    /**
     * This field must stay above the static block. Static initializers run top to bottom, so the
     * descriptor would otherwise be built with a null instance.
     */
    public static final EventReadDetailsSerializer INSTANCE = new EventReadDetailsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventReadDetails", INSTANCE, 2);
        // The false flag makes the element non-optional. The index of each element is its position
        // in this call sequence.
        pluginDescriptor.addElement("group", false);
        pluginDescriptor.addElement("ticketId", false);
        descriptor = pluginDescriptor;
    }

    public EventReadDetailsSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries line up with descriptor indices: a string serializer for group and a long
        // serializer for ticketId.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // bits of the elements that were read
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String group;
        long ticketId = 0;
        // In sequential mode both elements come in declaration order, so they are read directly
        // and the mask is 3.
        if (compositeDecoder.decodeSequentially()) {
            group = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            group = null;
            // The loop reads elements in whatever order the decoder reports until it returns -1.
            // If only group arrives, the mask is 1 and ticketId keeps its default of 0. If nothing
            // arrives, the mask is 0 and group is null.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    group = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // An index beyond 1 names no element of this descriptor, so decoding fails
                        // instead of skipping it.
                        throw new UnknownFieldException(index);
                    }
                    ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                }
            }
        }
        // Must follow all element reads so the decoder can finish the structure before the object
        // is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new EventReadDetails(mask, group, ticketId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EventReadDetails details = (EventReadDetails) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Element indices here must match the descriptor and childSerializers, or decoding would
        // assign values to the wrong fields.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, details.group);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, details.ticketId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
