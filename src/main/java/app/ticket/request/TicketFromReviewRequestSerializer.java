/*
 * Converts TicketFromReviewRequest to and from a three-element structure: rating as an int,
 * message as a string and metadata as a nested object. The nested object is handled by
 * TicketFromReviewMetaDataSerializer. The static block builds the singleton and descriptor.
 * serialize writes all three elements in index order. deserialize reads them sequentially or by
 * reported index, records each one seen in a bit mask, and passes the mask with the values to the
 * TicketFromReviewRequest constructor.
 */
package app.ticket.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class TicketFromReviewRequestSerializer implements GeneratedSerializer {
    public static final TicketFromReviewRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TicketFromReviewRequestSerializer ticketFromReviewRequestSerializer = new TicketFromReviewRequestSerializer();
        INSTANCE = ticketFromReviewRequestSerializer;
        // Capacity 3 matches the addElement calls, and all three elements are required.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.request.TicketFromReviewRequest", ticketFromReviewRequestSerializer, 3);
        pluginDescriptor.addElement("rating", false);
        pluginDescriptor.addElement("message", false);
        pluginDescriptor.addElement("metadata", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Metadata uses its own serializer directly, without a nullable wrapper, unlike the
        // nullable fields elsewhere in this package.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, TicketFromReviewMetaDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int rating;
        int seen;
        String message;
        TicketFromReviewMetaData ticketFromReviewMetaData;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Declared before the branch, but only the index loop reads it, as the previous value for
        // repeated metadata elements.
        TicketFromReviewMetaData metaDataValue = null;
        if (input.decodeSequentially()) {
            int ratingValue = input.decodeIntElement(desc, 0);
            String messageValue = input.decodeStringElement(desc, 1);
            // Uses the non-nullable decode call, matching the non-null metadata element.
            ticketFromReviewMetaData = (TicketFromReviewMetaData) input.decodeSerializableElement(desc, 2, TicketFromReviewMetaDataSerializer.INSTANCE, null);
            // 7 is binary 111, one bit per element.
            seen = 7;
            message = messageValue;
            rating = ratingValue;
        } else {
            boolean reading = true;
            // bitmask of the elements that were read
            int seenMask = 0;
            // Stays 0 when rating is absent. For example, input with only message and metadata
            // ends with seen 2 | 4 = 6 and rating 0.
            rating = 0;
            String messageValue = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 marks the end of the structure.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    rating = input.decodeIntElement(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    messageValue = input.decodeStringElement(desc, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    // The metadata held so far is passed as the previous value, so the decoder can
                    // replace or merge it if metadata appears again.
                    metaDataValue = (TicketFromReviewMetaData) input.decodeSerializableElement(desc, 2, TicketFromReviewMetaDataSerializer.INSTANCE, metaDataValue);
                    seenMask |= 4;
                } else {
                    // Indices above 2 have no element in the descriptor.
                    throw new UnknownFieldException(index);
                }
            }
            message = messageValue;
            ticketFromReviewMetaData = metaDataValue;
            seen = seenMask;
        }
        input.endStructure(desc);
        // Mask first, then rating, message and metadata in descriptor order.
        return new TicketFromReviewRequest(seen, rating, message, ticketFromReviewMetaData);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TicketFromReviewRequest ticketFromReviewRequest = (TicketFromReviewRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Writes element 0 as the int rating. The argument order of this call puts the descriptor
        // first, then the index and the value.
        output.encodeIntElement(desc, 0, ticketFromReviewRequest.rating);
        output.encodeStringElement(desc, 1, ticketFromReviewRequest.message);
        // Metadata is written through its own serializer as a nested structure at index 2.
        output.encodeSerializableElement(desc, 2, TicketFromReviewMetaDataSerializer.INSTANCE, ticketFromReviewRequest.metadata);
        output.endStructure(desc);
    }
}
