/*
 * Converts EventReopenedDetailsResponse to and from kotlinx.serialization formats with three
 * elements: a required category string, a required ticket_id long and an optional nullable
 * employee string. The static block builds INSTANCE and the descriptor that all methods read, and
 * indices 0 to 2 must line up across the child serializers, decoding and encoding. Decoding passes
 * the values and a mask of the elements read to the response constructor. Encoding always writes
 * the first two elements, and writes employee when it is non-null or the encoder writes defaults.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EventReopenedDetailsSerializer implements GeneratedSerializer {
    public static final EventReopenedDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only employee, at index 2, accepts null; category and ticketId use plain serializers.
        KSerializer nullableEmployee = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, nullableEmployee};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = EventReopenedDetailsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String category;
        int seenMask;
        String employee;
        long ticketId;
        if (compositeDecoder.decodeSequentially()) {
            category = compositeDecoder.decodeStringElement(descriptor, 0);
            ticketId = compositeDecoder.decodeLongElement(descriptor, 1);
            employee = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            // All three elements are read in order: 1 + 2 + 4 = 7.
            seenMask = 7;
        } else {
            // Indexed input may leave out elements: ticketId then stays 0, category and employee
            // stay null, and their bits stay clear.
            ticketId = 0L;
            boolean reading = true;
            category = null;
            employee = null;
            seenMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    category = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The current employee is passed as the previous value, so a repeated key is
                    // decoded again over it.
                    employee = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, employee);
                    seenMask |= 4;
                } else {
                    // Input with category and ticket_id but no employee ends with a mask of 1 | 2
                    // = 3.
                    ticketId = compositeDecoder.decodeLongElement(descriptor, 1);
                    seenMask |= 2;
                }
            }
        }
        // Finishes the structure before the response is built.
        compositeDecoder.endStructure(descriptor);
        // The constructor order is mask, category, ticketId, employee, which follows the
        // descriptor order.
        return new EventReopenedDetailsResponse(seenMask, category, ticketId, employee);
    }

    static {
        INSTANCE = new EventReopenedDetailsSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventReopenedDetailsResponse", EventReopenedDetailsSerializer.INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("ticket_id", false);
        // true marks employee optional; category and ticket_id are required.
        pluginGeneratedSerialDescriptor.addElement("employee", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EventReopenedDetailsResponse response = (EventReopenedDetailsResponse) value;
        SerialDescriptor descriptor = EventReopenedDetailsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        String category = response.category;
        String employee = response.employee;
        compositeEncoder.encodeStringElement(descriptor, 0, category);
        compositeEncoder.encodeLongElement(descriptor, 1, response.ticketId);
        // A null employee is skipped unless the encoder writes defaults, in which case an explicit
        // null is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || employee != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, employee);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
