/*
 * Converts EventRatedDetailsResponse to and from three elements: category (string, index 0),
 * ticket_id (long, index 1) and rating (nullable long, index 2). Rating is the only optional
 * element. deserialize collects the values and a presence mask, then passes them to the
 * constructor in descriptor order. serialize always writes the first two elements and leaves out
 * rating when it is null, unless the encoder asks for defaults.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;

public final class EventRatedDetailsResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Created before the static block, so the descriptor receives a non-null reference.
     */
    public static final EventRatedDetailsResponseSerializer instance = new EventRatedDetailsResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The rating slot wraps the long serializer with getNullable, so a null rating can be read
        // and written.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        int mask;
        String category;
        Long rating;
        long ticketId;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads all three elements by index, rating through the nullable path, and
        // sets mask 7.
        if (composite.decodeSequentially()) {
            String decodedCategory = composite.decodeStringElement(serialDescriptor, 0);
            long decodedTicketId = composite.decodeLongElement(serialDescriptor, 1);
            rating = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.LongSerializer.INSTANCE, null);
            category = decodedCategory;
            ticketId = decodedTicketId;
            mask = 7;
        } else {
            long ticketIdValue = 0;
            boolean reading = true;
            String categoryValue = null;
            int seen = 0;
            // Rating starts null, so input without "rating" yields null and a mask without the 4
            // bit. For example, category and ticket_id alone give mask 3.
            Long ratingValue = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    categoryValue = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    ticketIdValue = composite.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index != 2) {
                    throw new UnknownFieldException(index);
                } else {
                    // Rating goes through the nullable decode call, which accepts an explicit
                    // null. The value read so far is passed back as the previous value.
                    ratingValue = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.LongSerializer.INSTANCE, ratingValue);
                    seen |= 4;
                }
            }
            mask = seen;
            category = categoryValue;
            rating = ratingValue;
            ticketId = ticketIdValue;
        }
        composite.endStructure(serialDescriptor);
        // The arguments run mask, category, ticketId, rating, matching indices 0, 1 and 2.
        return new EventRatedDetailsResponse(mask, category, ticketId, rating);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        EventRatedDetailsResponse eventRatedDetailsResponse = (EventRatedDetailsResponse) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String category = eventRatedDetailsResponse.category;
        long ticketId = eventRatedDetailsResponse.ticketId;
        Long rating = eventRatedDetailsResponse.rating;
        composite.encodeStringElement(serialDescriptor, 0, category);
        composite.encodeLongElement(serialDescriptor, 1, ticketId);
        // A non-null rating is always written. When rating is null and shouldEncodeElementDefault
        // returns false, the key is left out, so the output holds only category and ticket_id.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || rating != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.LongSerializer.INSTANCE, rating);
        }
        composite.endStructure(serialDescriptor);
    }

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventRatedDetailsResponse", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("ticket_id", false);
        // The true flag marks rating as optional in the descriptor, unlike the two required
        // elements above it.
        pluginGeneratedSerialDescriptor.addElement("rating", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
