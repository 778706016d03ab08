/*
 * Converts SupportTicketDataResponse to and from kotlinx.serialization formats as four required
 * elements: a data list, then the integers offset, count and total. The list's serializer is taken
 * from the Lazy array SupportTicketDataResponse.childSerializers at index 0, which
 * childSerializers, deserialize and serialize each resolve. The static block builds INSTANCE and
 * the shared descriptor. Decoding passes the values and a mask of the elements read to the
 * response constructor, and encoding writes all four elements every time.
 */
package helpdesk.response;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;

public final class SupportTicketDataSerializer implements GeneratedSerializer {
    public static final SupportTicketDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // getValue() resolves the lazy list serializer for index 0; the three integer elements use
        // IntSerializer.
        return new KSerializer[]{(KSerializer) SupportTicketDataResponse.childSerializers[0].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SupportTicketDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Read once here so that both decode paths use the same lazy array.
        Lazy[] lazySerializers = SupportTicketDataResponse.childSerializers;
        int offset;
        List data;
        int total;
        int count;
        int seenMask;
        if (compositeDecoder.decodeSequentially()) {
            data = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            offset = compositeDecoder.decodeIntElement(descriptor, 1);
            count = compositeDecoder.decodeIntElement(descriptor, 2);
            total = compositeDecoder.decodeIntElement(descriptor, 3);
            // All four elements are read in order: 1 + 2 + 4 + 8 = 15.
            seenMask = 15;
        } else {
            boolean reading = true;
            offset = 0;
            count = 0;
            seenMask = 0;
            data = null;
            // Indexed input that leaves out elements keeps data null and the integers 0, with
            // their bits clear; input with only data and total gives 1 | 8 = 9.
            total = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list read so far is passed as the previous value for a repeated data
                    // key.
                    data = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), data);
                    seenMask |= 1;
                } else if (index == 1) {
                    offset = compositeDecoder.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    count = compositeDecoder.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                } else if (index != 3) {
                    // Indices beyond 3 are not in the descriptor and are rejected.
                    throw new UnknownFieldException(index);
                } else {
                    total = compositeDecoder.decodeIntElement(descriptor, 3);
                    seenMask |= 8;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Argument order is mask, data, offset, count, total, which matches the descriptor
        // indices.
        return new SupportTicketDataResponse(seenMask, data, offset, count, total);
    }

    static {
        INSTANCE = new SupportTicketDataSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportTicketDataResponse", SupportTicketDataSerializer.INSTANCE, 4);
        // false marks every element required, so no element is skipped when encoding.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        pluginGeneratedSerialDescriptor.addElement("offset", false);
        pluginGeneratedSerialDescriptor.addElement("count", false);
        pluginGeneratedSerialDescriptor.addElement("total", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SupportTicketDataResponse response = (SupportTicketDataResponse) value;
        SerialDescriptor descriptor = SupportTicketDataSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Uses the same lazy list serializer as decoding, resolved again through getValue().
        compositeEncoder.encodeSerializableElement(descriptor, 0, (SerializationStrategy) SupportTicketDataResponse.childSerializers[0].getValue(), response.data);
        compositeEncoder.encodeIntElement(descriptor, 1, response.offset);
        compositeEncoder.encodeIntElement(descriptor, 2, response.count);
        compositeEncoder.encodeIntElement(descriptor, 3, response.total);
        compositeEncoder.endStructure(descriptor);
    }
}
