package helpdesk.response;

import java.util.List;

/**
 * Serializer for a paged chat list: data, offset, count, total.
 */
public final class SupportChatResponseSerializer implements lt.d0_2 {
    public static final SupportChatResponseSerializer instance = new SupportChatResponseSerializer();
    private static final jt.e_2 descriptor;

    @Override
    public final gt.b_2[] childSerializers() {
        // The list serializer comes lazily from the response class, so the same instance is shared
        // with serialize and deserialize.
        return new gt.b_2[]{(gt.b_2) SupportChatResponse.serializers[0].getValue(), lt.l0_2.a, lt.l0_2.a, lt.l0_2.a};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        int count;
        int total;
        int offset;
        int mask;
        List list;
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 composite = decoder.s(serialDescriptor);
        ro.i_2[] serializers = SupportChatResponse.serializers;
        // Sequential mode fills all four fields, so the mask is 15 (binary 1111).
        if (composite.b1()) {
            List decodedList = (List) composite.O(serialDescriptor, 0, (gt.a_2) serializers[0].getValue(), null);
            int decodedOffset = composite.O0(serialDescriptor, 1);
            int decodedCount = composite.O0(serialDescriptor, 2);
            total = composite.O0(serialDescriptor, 3);
            offset = decodedOffset;
            count = decodedCount;
            list = decodedList;
            mask = 15;
        } else {
            boolean reading = true;
            list = null;
            int totalValue = 0;
            int offsetValue = 0;
            int countValue = 0;
            int seen = 0;
            // Indexed mode sets bit 1 << index for each field read; for example, only data and
            // total gives 9.
            while (reading) {
                int index = composite.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    list = (List) composite.O(serialDescriptor, 0, (gt.a_2) serializers[0].getValue(), list);
                    seen |= 1;
                } else if (index == 1) {
                    offsetValue = composite.O0(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    countValue = composite.O0(serialDescriptor, 2);
                    seen |= 4;
                } else if (index != 3) {
                    g1.b_2.e(index);
                    return null;
                } else {
                    totalValue = composite.O0(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            count = countValue;
            total = totalValue;
            offset = offsetValue;
            mask = seen;
        }
        composite.w(serialDescriptor);
        // Absent ints stay 0 and an absent list stays null; the mask tells the constructor which
        // fields were actually sent.
        return new SupportChatResponse(mask, list, offset, count, total);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object value) {
        SupportChatResponse supportChatResponse = (SupportChatResponse) value;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 composite = encoder.s(serialDescriptor);
        List list = supportChatResponse.data;
        int offset = supportChatResponse.offset;
        int count = supportChatResponse.count;
        int total = supportChatResponse.total;
        composite.k(serialDescriptor, 0, (gt.j_2) SupportChatResponse.serializers[0].getValue(), list);
        // Int writes take the index first and the descriptor last, unlike the other calls.
        composite.o(1, offset, serialDescriptor);
        composite.o(2, count, serialDescriptor);
        composite.o(3, total, serialDescriptor);
        composite.w(serialDescriptor);
    }

    static {
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.api.helpdesk.data.network.entities.response.SupportChatResponse", instance, 4);
        pluginGeneratedSerialDescriptor.d("data", false);
        pluginGeneratedSerialDescriptor.d("offset", false);
        pluginGeneratedSerialDescriptor.d("count", false);
        pluginGeneratedSerialDescriptor.d("total", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
