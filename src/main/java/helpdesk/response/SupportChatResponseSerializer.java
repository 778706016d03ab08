/*
 * Maps SupportChatResponse to a four-element structure: a list under "data" at index 0 and three
 * ints (offset, count, total) at indices 1 to 3. The list's serializer is not fixed here. It is
 * taken from slot 0 of SupportChatResponse.serializers through getValue(), and each method fetches
 * it again from that array. deserialize builds a presence mask over the four indices and passes
 * it, with the values, to the constructor. serialize writes all four elements in index order.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

public final class SupportChatResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Created before the static block, so the descriptor is built with this reference already in
     * place.
     */
    public static final SupportChatResponseSerializer instance = new SupportChatResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Slot 0 holds the list serializer from SupportChatResponse.serializers. Slots 1 to 3
        // repeat the same lt.l0_2.a reference, one for each int element.
        return new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer) SupportChatResponse.serializers[0].getValue(), lt.l0_2.a, lt.l0_2.a, lt.l0_2.a};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        int count;
        int total;
        int offset;
        int mask;
        List list;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // The array is read once here, so both decode paths use the same list serializer entry.
        ro.i_2[] serializers = SupportChatResponse.serializers;
        // Sequential mode reads list, offset, count and total by index and sets mask 15, with four
        // bits set.
        if (composite.decodeSequentially()) {
            List decodedList = (List) composite.decodeSerializableElement(serialDescriptor, 0, (gt.a_2) serializers[0].getValue(), null);
            int decodedOffset = composite.decodeIntElement(serialDescriptor, 1);
            int decodedCount = composite.decodeIntElement(serialDescriptor, 2);
            total = composite.decodeIntElement(serialDescriptor, 3);
            offset = decodedOffset;
            count = decodedCount;
            list = decodedList;
            mask = 15;
        } else {
            boolean reading = true;
            // The list starts null and the ints start at 0. A payload with only offset and total
            // therefore yields a null list, count 0 and mask 2 | 8 = 10.
            list = null;
            int totalValue = 0;
            int offsetValue = 0;
            int countValue = 0;
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list decoded so far is passed back as the previous value, so a repeated
                    // "data" key reaches the decoder along with it.
                    list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (gt.a_2) serializers[0].getValue(), list);
                    seen |= 1;
                } else if (index == 1) {
                    offsetValue = composite.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    countValue = composite.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index != 3) {
                    // Any index other than -1 or 0 to 3 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    totalValue = composite.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            count = countValue;
            total = totalValue;
            offset = offsetValue;
            mask = seen;
        }
        composite.endStructure(serialDescriptor);
        // The arguments follow descriptor order: mask, list, offset, count, total.
        return new SupportChatResponse(mask, list, offset, count, total);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        SupportChatResponse supportChatResponse = (SupportChatResponse) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        List list = supportChatResponse.data;
        int offset = supportChatResponse.offset;
        int count = supportChatResponse.count;
        int total = supportChatResponse.total;
        // The list is always written, even when it is null. The same array slot is cast to the
        // type this call needs.
        composite.encodeSerializableElement(serialDescriptor, 0, (gt.j_2) SupportChatResponse.serializers[0].getValue(), list);
        composite.encodeIntElement(serialDescriptor, 1, offset);
        composite.encodeIntElement(serialDescriptor, 2, count);
        composite.encodeIntElement(serialDescriptor, 3, total);
        composite.endStructure(serialDescriptor);
    }

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatResponse", instance, 4);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        pluginGeneratedSerialDescriptor.addElement("offset", false);
        pluginGeneratedSerialDescriptor.addElement("count", false);
        pluginGeneratedSerialDescriptor.addElement("total", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
