/*
 * Encodes and decodes a two-element structure with ticketID at index 0 and lastMessageDate at
 * index 1, both longs. Decoding reads them either in sequence or by index, records which ones
 * appeared in a two-bit mask, and passes that mask with the values to the
 * LastReadSupportMessageStore constructor. Encoding writes both elements in index order. A single
 * INSTANCE and descriptor are created in the static initializer.
 */
package app.store;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LastReadSupportMessageStoreSerializer implements GeneratedSerializer {
    public static final LastReadSupportMessageStoreSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LastReadSupportMessageStoreSerializer lastReadSupportMessageStoreSerializer = new LastReadSupportMessageStoreSerializer();
        INSTANCE = lastReadSupportMessageStoreSerializer;
        // Both elements are registered as required (false), and the count 2 matches the addElement
        // calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.models.LastReadSupportMessageStore", lastReadSupportMessageStoreSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("ticketID", false);
        pluginGeneratedSerialDescriptor.addElement("lastMessageDate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The same LongSerializer covers both elements, in index order.
        return new KSerializer[]{longSerializer, longSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        long lastMessageDate;
        long ticketID;
        // bit mask of the elements that were present in the input
        int mask;
        // In sequential mode both elements are read in order and the mask is 3, meaning bits 1 and
        // 2 are both set.
        if (input.decodeSequentially()) {
            ticketID = input.decodeLongElement(desc, 0);
            lastMessageDate = input.decodeLongElement(desc, 1);
            mask = 3;
        } else {
            // Both values start at 0 and keep that value if their element never appears.
            lastMessageDate = 0L;
            boolean reading = true;
            mask = 0;
            ticketID = 0L;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 ends the loop, index 0 sets bit 1, index 1 sets bit 2, and any other index
                // goes to throwUnknownField.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    ticketID = input.decodeLongElement(desc, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    lastMessageDate = input.decodeLongElement(desc, 1);
                    mask |= 2;
                }
            }
        }
        input.endStructure(desc);
        // For example, input holding only ticketID yields mask 1, and the constructor receives
        // lastMessageDate as 0 along with that mask.
        return new LastReadSupportMessageStore(mask, ticketID, lastMessageDate);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object o) {
        LastReadSupportMessageStore lastReadSupportMessageStore = (LastReadSupportMessageStore) o;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // There is no default skipping here: both elements are written every time.
        output.encodeLongElement(desc, 0, lastReadSupportMessageStore.ticketID);
        output.encodeLongElement(desc, 1, lastReadSupportMessageStore.lastMessageDate);
        output.endStructure(desc);
    }
}
