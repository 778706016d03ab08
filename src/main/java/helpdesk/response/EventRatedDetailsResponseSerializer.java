package helpdesk.response;

/**
 * Serializer for a rating event: category and ticket id are required, rating is optional.
 */
public final class EventRatedDetailsResponseSerializer implements lt.d0_2 {
    public static final EventRatedDetailsResponseSerializer instance = new EventRatedDetailsResponseSerializer();
    private static final jt.e_2 descriptor;

    @Override
    public final gt.b_2[] childSerializers() {
        // Rating is a nullable Long, wrapped with Q; the other two are plain.
        return new gt.b_2[]{lt.r1_2.a, lt.r0_2.a, ht.a_2.Q(lt.r0_2.a)};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        int mask;
        String category;
        Long rating;
        long ticketId;
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 composite = decoder.s(serialDescriptor);
        // Sequential mode reads all three, so the mask is 7, and rating may still be null.
        if (composite.b1()) {
            String decodedCategory = composite.x1(serialDescriptor, 0);
            long decodedTicketId = composite.p1(serialDescriptor, 1);
            rating = (Long) composite.U(serialDescriptor, 2, lt.r0_2.a, null);
            category = decodedCategory;
            ticketId = decodedTicketId;
            mask = 7;
        } else {
            long ticketIdValue = 0;
            boolean reading = true;
            String categoryValue = null;
            int seen = 0;
            Long ratingValue = null;
            while (reading) {
                int index = composite.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    categoryValue = composite.x1(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    ticketIdValue = composite.p1(serialDescriptor, 1);
                    seen |= 2;
                } else if (index != 2) {
                    g1.b_2.e(index);
                    return null;
                } else {
                    // The earlier rating is passed back in on a repeated key.
                    ratingValue = (Long) composite.U(serialDescriptor, 2, lt.r0_2.a, ratingValue);
                    seen |= 4;
                }
            }
            mask = seen;
            category = categoryValue;
            rating = ratingValue;
            ticketId = ticketIdValue;
        }
        composite.w(serialDescriptor);
        // When rating is missing it stays null and bit 4 stays clear.
        return new EventRatedDetailsResponse(mask, ticketId, rating, category);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object value) {
        EventRatedDetailsResponse eventRatedDetailsResponse = (EventRatedDetailsResponse) value;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 composite = encoder.s(serialDescriptor);
        String category = eventRatedDetailsResponse.category;
        long ticketId = eventRatedDetailsResponse.ticketId;
        Long rating = eventRatedDetailsResponse.rating;
        composite.c(serialDescriptor, 0, category);
        composite.n(serialDescriptor, 1, ticketId);
        // Rating is written only if it is non-null or the format requests defaults.
        if (composite.l(serialDescriptor, 2) || rating != null) {
            composite.i(serialDescriptor, 2, lt.r0_2.a, rating);
        }
        composite.w(serialDescriptor);
    }

    static {
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventRatedDetailsResponse", instance, 3);
        pluginGeneratedSerialDescriptor.d("category", false);
        pluginGeneratedSerialDescriptor.d("ticket_id", false);
        // Only rating is optional here.
        pluginGeneratedSerialDescriptor.d("rating", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
