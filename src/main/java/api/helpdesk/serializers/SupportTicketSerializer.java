/*
 * Serializes SupportTicket as a list of tickets followed by three int elements: offset, count and
 * total. The list serializer comes from slot 0 of the Lazy array SupportTicket.childSerializers
 * and is shared by childSerializers, deserialize and serialize. childSerializers and deserialize
 * use IntSerializer and decodeIntElement for the three ints. The static block creates the one
 * instance and its descriptor. Decoding yields a presence bitmask along with the values and passes
 * it to the constructor; this class makes no missing-field check.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;

public final class SupportTicketSerializer implements GeneratedSerializer {
    public static final SupportTicketSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SupportTicketSerializer supportTicketSerializer = new SupportTicketSerializer();
        INSTANCE = supportTicketSerializer;
        // Four elements are declared, and their order sets indices 0 to 3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportTicket", supportTicketSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("tickets", false);
        pluginGeneratedSerialDescriptor.addElement("offset", false);
        pluginGeneratedSerialDescriptor.addElement("count", false);
        pluginGeneratedSerialDescriptor.addElement("total", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Slot 0 holds the list serializer, and one IntSerializer covers offset, count and total.
        return new KSerializer[]{SupportTicket.childSerializers[0].getValue(), intSerializer, intSerializer, intSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int i2;
        List list;
        int i3;
        int i4;
        int i5;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy<KSerializer<Object>>[] lazyArr = SupportTicket.childSerializers;
        // i6 and list2 are declared before the branch but only the loop path fills them: list2
        // with tickets and i6 with total.
        int i6 = 0;
        List list2 = null;
        // The sequential path reads tickets, offset, count and total in order and sets the mask to
        // 15.
        if (beginStructure.decodeSequentially()) {
            List list3 = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            int decodeIntElement = beginStructure.decodeIntElement(descriptor2, 1);
            int decodeIntElement2 = beginStructure.decodeIntElement(descriptor2, 2);
            i2 = 15;
            i5 = beginStructure.decodeIntElement(descriptor2, 3);
            i3 = decodeIntElement2;
            i4 = decodeIntElement;
            list = list3;
        } else {
            boolean z = true;
            int i7 = 0;
            int i8 = 0;
            int i9 = 0;
            // Loop path: tickets, offset, count and total set bits 1, 2, 4 and 8. The ints start
            // at 0, so an absent count shows as 0 with bit 4 clear.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The list decoded so far is passed as the previous value for this
                        // element.
                        list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), list2);
                        i7 |= 1;
                    } else if (decodeElementIndex == 1) {
                        i8 = beginStructure.decodeIntElement(descriptor2, 1);
                        i7 |= 2;
                    } else if (decodeElementIndex == 2) {
                        i9 = beginStructure.decodeIntElement(descriptor2, 2);
                        i7 |= 4;
                    } else if (decodeElementIndex == 3) {
                        i6 = beginStructure.decodeIntElement(descriptor2, 3);
                        i7 |= 8;
                    } else {
                        // An unknown index stops decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            i2 = i7;
            list = list2;
            i3 = i9;
            i4 = i8;
            i5 = i6;
        }
        beginStructure.endStructure(descriptor2);
        // The arguments are mask, tickets, offset (i4), count (i3) and total (i5). Example: offset
        // 20, count 10 and total 57 read sequentially give i4 = 20, i3 = 10 and i5 = 57, so the
        // call is (15, list, 20, 10, 57).
        return new SupportTicket(i2, list, i4, i3, i5);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SupportTicket supportTicket = (SupportTicket) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Tickets are written at index 0 with the same lazily obtained list serializer that
        // decoding uses.
        beginStructure.encodeSerializableElement(descriptor2, 0, (SerializationStrategy) SupportTicket.childSerializers[0].getValue(), supportTicket.tickets);
        // offset, count and total follow at indices 1, 2 and 3, matching the descriptor.
        beginStructure.o(1, supportTicket.offset, descriptor2);
        beginStructure.o(2, supportTicket.count, descriptor2);
        beginStructure.o(3, supportTicket.total, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
