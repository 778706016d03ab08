/*
 * Reads and writes EventRatedDetails as three required elements: category as a string, then
 * ticketId and rating as longs. The static block builds one shared instance and its descriptor,
 * and every method follows the 0, 1, 2 index layout. deserialize gathers the values plus a bitmask
 * of the indices present and passes the mask to the constructor as its first argument. It does not
 * reject missing fields itself.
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

public final class EventRatedDetailsSerializer implements GeneratedSerializer {
    public static final EventRatedDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EventRatedDetailsSerializer eventRatedDetailsSerializer = new EventRatedDetailsSerializer();
        INSTANCE = eventRatedDetailsSerializer;
        // Three elements are declared, and childSerializers returns three entries in the same
        // order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventRatedDetails", eventRatedDetailsSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("ticketId", false);
        pluginGeneratedSerialDescriptor.addElement("rating", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // One LongSerializer covers both ticketId and rating.
        return new KSerializer[]{StringSerializer.INSTANCE, longSerializer, longSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String str;
        long j;
        int i2;
        long j2;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Sequential path: all three elements are read in order and the mask is set to 7.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(descriptor2, 0);
            long decodeLongElement = beginStructure.decodeLongElement(descriptor2, 1);
            j2 = beginStructure.decodeLongElement(descriptor2, 2);
            i2 = 7;
            j = decodeLongElement;
        } else {
            boolean z = true;
            String str2 = null;
            long j3 = 0;
            int i3 = 0;
            long j4 = 0;
            // Loop path: category sets bit 1, ticketId bit 2 and rating bit 4. j3 and j4 start at
            // 0, so a missing rating leaves j4 at 0 and bit 4 clear, giving for example i3 = 3.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str2 = beginStructure.decodeStringElement(descriptor2, 0);
                        i3 |= 1;
                    } else if (decodeElementIndex == 1) {
                        j3 = beginStructure.decodeLongElement(descriptor2, 1);
                        i3 |= 2;
                    } else if (decodeElementIndex == 2) {
                        j4 = beginStructure.decodeLongElement(descriptor2, 2);
                        i3 |= 4;
                    } else {
                        // Any other index is an error.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            str = str2;
            j = j3;
            i2 = i3;
            j2 = j4;
        }
        // The mask, for example 3 when rating is missing, is forwarded without a check.
        beginStructure.endStructure(descriptor2);
        // The constructor takes the mask, category, ticketId, then rating.
        return new EventRatedDetails(i2, str, j, j2);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EventRatedDetails eventRatedDetails = (EventRatedDetails) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Elements are written in index order, so the output lines up with the sequential decode
        // path.
        beginStructure.encodeStringElement(descriptor2, 0, eventRatedDetails.category);
        beginStructure.encodeLongElement(descriptor2, 1, eventRatedDetails.ticketId);
        beginStructure.encodeLongElement(descriptor2, 2, eventRatedDetails.rating);
        beginStructure.endStructure(descriptor2);
    }
}
