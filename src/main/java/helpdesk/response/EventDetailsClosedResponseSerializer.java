package helpdesk.response;

/**
 * Serializer for a closed-event payload: category and ticket id, both required.
 */
public final class EventDetailsClosedResponseSerializer implements lt.d0_2 {
    public static final EventDetailsClosedResponseSerializer instance = new EventDetailsClosedResponseSerializer();
    private static final jt.e_2 descriptor;

    @Override
    public final gt.b_2[] childSerializers() {
        return new gt.b_2[]{lt.r1_2.a, lt.r0_2.a};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        String category;
        long ticketId;
        int mask;
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 composite = decoder.s(serialDescriptor);
        String categoryValue = null;
        // Sequential mode reads both fields, so the mask is 3.
        if (composite.b1()) {
            String decodedCategory = composite.x1(serialDescriptor, 0);
            ticketId = composite.p1(serialDescriptor, 1);
            category = decodedCategory;
            mask = 3;
        } else {
            long ticketIdValue = 0;
            boolean reading = true;
            int seen = 0;
            // Indexed mode records bit 1 for category and bit 2 for ticket id.
            while (reading) {
                int index = composite.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    categoryValue = composite.x1(serialDescriptor, 0);
                    seen |= 1;
                } else if (index != 1) {
                    g1.b_2.e(index);
                    return null;
                } else {
                    ticketIdValue = composite.p1(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            category = categoryValue;
            ticketId = ticketIdValue;
            mask = seen;
        }
        composite.w(serialDescriptor);
        // The constructor takes its arguments as category, mask, ticketId, which is not descriptor
        // order.
        return new EventDetailsClosedResponse(category, mask, ticketId);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object value) {
        EventDetailsClosedResponse eventDetailsClosedResponse = (EventDetailsClosedResponse) value;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 composite = encoder.s(serialDescriptor);
        String category = eventDetailsClosedResponse.category;
        long ticketId = eventDetailsClosedResponse.ticketId;
        composite.c(serialDescriptor, 0, category);
        composite.n(serialDescriptor, 1, ticketId);
        composite.w(serialDescriptor);
    }

    static {
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventDetailsClosedResponse", instance, 2);
        pluginGeneratedSerialDescriptor.d("category", false);
        pluginGeneratedSerialDescriptor.d("ticket_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
