/*
 * Converts EventDetailsClosed to and from two required elements: category as a string and ticketId
 * as a long. The static block creates one shared instance and its descriptor. serialize writes
 * both fields in index order. deserialize reads them either sequentially or through an index loop,
 * and the resulting presence bitmask is passed to the constructor rather than checked here.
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

public final class EventDetailsClosedSerializer implements GeneratedSerializer {
    public static final EventDetailsClosedSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EventDetailsClosedSerializer eventDetailsClosedSerializer = new EventDetailsClosedSerializer();
        INSTANCE = eventDetailsClosedSerializer;
        // Two elements are declared, matching childSerializers: StringSerializer first, then
        // LongSerializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventDetailsClosed", eventDetailsClosedSerializer, 2);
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
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String str;
        int i2;
        long j;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Sequential mode reads category and then ticketId, and reports both present with mask 3.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(descriptor2, 0);
            j = beginStructure.decodeLongElement(descriptor2, 1);
            i2 = 3;
        } else {
            boolean z = true;
            long j2 = 0;
            int i3 = 0;
            String str2 = null;
            // Loop mode: category sets bit 1 and ticketId sets bit 2. If only ticketId arrives, i3
            // is 2 and str2 stays null.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str2 = beginStructure.decodeStringElement(descriptor2, 0);
                        i3 |= 1;
                    } else if (decodeElementIndex == 1) {
                        j2 = beginStructure.decodeLongElement(descriptor2, 1);
                        i3 |= 2;
                    } else {
                        // An unknown index aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            str = str2;
            i2 = i3;
            j = j2;
        }
        // No missing-field check is made here; a partial mask such as 2 reaches the constructor
        // unchanged.
        beginStructure.endStructure(descriptor2);
        // The arguments are passed as mask, category, ticketId.
        return new EventDetailsClosed(i2, str, j);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EventDetailsClosed eventDetailsClosed = (EventDetailsClosed) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The fields are written in descriptor order.
        beginStructure.encodeStringElement(descriptor2, 0, eventDetailsClosed.category);
        beginStructure.encodeLongElement(descriptor2, 1, eventDetailsClosed.ticketId);
        beginStructure.endStructure(descriptor2);
    }
}
