/*
 * Converts EventSetPendingDetails values to and from a two-element structure: a string category at
 * index 0 and a long ticketId at index 1. The static block creates the one shared instance and the
 * descriptor holding those indices. Decoding reads both elements in order or loops on element
 * indices, tracking present elements as mask bits. It passes the mask with the values to the
 * constructor. Encoding writes the two elements in index order.
 */
package api.helpdesk.serializers;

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
import kotlinx.serialization.UnknownFieldException;

public final class EventSetPendingDetailsSerializer implements GeneratedSerializer {
    public static final EventSetPendingDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // String for index 0, long for index 1.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String category;
        long ticketId;
        int mask;
        SerialDescriptor serialDescriptor = EventSetPendingDetailsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In-order path: both elements are read, so mask 3 (binary 11) marks both as present.
        if(compositeDecoder.decodeSequentially()) {
            category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            mask = 3;
        }
        else {
            // The loop defaults of null and 0 remain for any element the input does not contain.
            category = null;
            ticketId = 0L;
            mask = 0;
            boolean reading = true;
            while(reading) {
                // -1 means the structure has no more elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // category sets bit 1 and ticketId sets bit 2. Input with only ticketId
                        // yields mask 2.
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    }
                    default: {
                        // Indices other than 0 and 1 stop decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        // Called on both paths so that the decoder closes the structure before the object is
        // built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes before the category in the constructor call, as in the sibling
        // serializers.
        return new EventSetPendingDetails(mask, category, ticketId);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return EventSetPendingDetailsSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EventSetPendingDetails details = (EventSetPendingDetails)value;
        SerialDescriptor serialDescriptor = EventSetPendingDetailsSerializer.descriptor;
        // Elements are written in index order between beginStructure and endStructure.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, details.category);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, details.ticketId);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        EventSetPendingDetailsSerializer serializer = new EventSetPendingDetailsSerializer();
        INSTANCE = serializer;
        // Declares two elements, matching the two addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventSetPendingDetails", serializer, 2);
        generatedDescriptor.addElement("category", false);
        generatedDescriptor.addElement("ticketId", false);
        descriptor = generatedDescriptor;
    }
}
