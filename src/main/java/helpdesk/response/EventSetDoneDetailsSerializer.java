/*
 * Reads and writes an EventSetDoneDetailsResponse as four elements: a string category, a long
 * ticket_id, a boolean is_difficult and a tags list. The list's serializer is not fixed in this
 * class. It is taken from slot 3 of the response class's lazily built childSerializers array, the
 * slot that matches the tags index, and that same slot is used for describing, decoding and
 * encoding. A shared instance and descriptor come from the static initializer, and arrived keys
 * are tracked in a four-bit mask passed to the response constructor.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EventSetDoneDetailsSerializer implements GeneratedSerializer {
    public static final EventSetDoneDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor's constructor takes it. The 4 must
        // equal the number of addElement calls below.
        EventSetDoneDetailsSerializer eventSetDoneDetailsSerializer = new EventSetDoneDetailsSerializer();
        INSTANCE = eventSetDoneDetailsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventSetDoneDetailsResponse", eventSetDoneDetailsSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("ticket_id", false);
        pluginGeneratedSerialDescriptor.addElement("is_difficult", false);
        pluginGeneratedSerialDescriptor.addElement("tags", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = EventSetDoneDetailsResponse.childSerializers;
        // getValue initializes the Lazy in slot 3 on first access and returns the same serializer
        // afterwards. Elements 0 to 2 use fixed primitive serializers, so only slot 3 is read.
        return new KSerializer[] { StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) childSerializers[3].getValue() };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = EventSetDoneDetailsSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The array is fetched once per call so both decoding branches read tags through the same
        // slot.
        final Lazy[] childSerializers = EventSetDoneDetailsResponse.childSerializers;
        List tags;
        String category;
        boolean isDifficult;
        // bit mask of the element indices that were read
        int seen;
        long ticketId;
        // Sequential mode reads the four elements in index order, and seen = 15 is 0xF, so every
        // bit is set.
        if (compositeDecoder.decodeSequentially()) {
            category = compositeDecoder.decodeStringElement(descriptor, 0);
            ticketId = compositeDecoder.decodeLongElement(descriptor, 1);
            isDifficult = compositeDecoder.decodeBooleanElement(descriptor, 2);
            tags = (List) compositeDecoder.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), null);
            seen = 15;
        }
        else {
            // On the keyed path, missing keys leave category and tags null, ticketId at 0L and
            // isDifficult false.
            ticketId = 0L;
            boolean decoding = true;
            isDifficult = false;
            category = null;
            tags = null;
            seen = 0;
            while (decoding) {
                // -1 ends the loop, and any index outside 0 to 3 raises UnknownFieldException.
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                }
                else if (index == 0) {
                    category = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 0x1;
                }
                else if (index == 1) {
                    ticketId = compositeDecoder.decodeLongElement(descriptor, 1);
                    seen |= 0x2;
                }
                else if (index == 2) {
                    isDifficult = compositeDecoder.decodeBooleanElement(descriptor, 2);
                    seen |= 0x4;
                }
                else if (index == 3) {
                    // The tags decoded so far are passed as previousValue, so a repeated tags key
                    // is left to the list serializer.
                    tags = (List) compositeDecoder.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), tags);
                    seen |= 0x8;
                }
                else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: input with only "category" and "is_difficult" gives seen = 0x1 | 0x4 = 5, with
        // ticketId 0L and tags null.
        return new EventSetDoneDetailsResponse(seen, category, ticketId, isDifficult, tags);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final EventSetDoneDetailsResponse eventSetDoneDetailsResponse = (EventSetDoneDetailsResponse) o;
        final SerialDescriptor descriptor = EventSetDoneDetailsSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = EventSetDoneDetailsResponse.childSerializers;
        compositeEncoder.encodeStringElement(descriptor, 0, eventSetDoneDetailsResponse.category);
        compositeEncoder.encodeLongElement(descriptor, 1, eventSetDoneDetailsResponse.ticketId);
        compositeEncoder.encodeBooleanElement(descriptor, 2, eventSetDoneDetailsResponse.isDifficult);
        // tags is encoded with the same lazily resolved serializer that decoding uses, so both
        // directions agree on the list format.
        compositeEncoder.encodeSerializableElement(descriptor, 3, (SerializationStrategy) childSerializers[3].getValue(), eventSetDoneDetailsResponse.tags);
        compositeEncoder.endStructure(descriptor);
    }
}
