/*
 * Converts set-done event details to and from kotlinx.serialization formats as a four-element
 * structure of a string, a long, a boolean and a list of tags. The static descriptor fixes the
 * element names and indices 0 to 3, which childSerializers, deserialize and serialize all rely on.
 * The tags list is handled by a serializer taken from slot 3 of the model's lazily built array, so
 * the model decides how list items are encoded. Decoding fills a bitmask of seen elements, which
 * is passed with the values to the model constructor.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.UnknownFieldException;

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

import java.util.List;

public final class EventSetDoneDetailsSerializer implements GeneratedSerializer {

    /**
     * Declared ahead of the static block, which hands this instance to the descriptor. Static
     * fields initialise in text order, so this one must come first.
     */
    public static final EventSetDoneDetailsSerializer INSTANCE = new EventSetDoneDetailsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count 4 must match the addElement calls below. Every element is marked
        // non-optional.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportChatDetails.EventSetDoneDetails", INSTANCE, 4);
        pluginDescriptor.addElement("category", false);
        pluginDescriptor.addElement("ticketId", false);
        pluginDescriptor.addElement("isDifficult", false);
        pluginDescriptor.addElement("tags", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        final Lazy[] $childSerializers = EventSetDoneDetails.$childSerializers;
        // Only slot 3 of the lazy array is read here, and getValue builds that serializer on first
        // use.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) $childSerializers[3].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = EventSetDoneDetailsSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        final Lazy[] $childSerializers = EventSetDoneDetails.$childSerializers;
        List tags;
        String category;
        boolean isDifficult;
        // One bit per decoded element
        int seenMask;
        long ticketId;
        if (compositeDecoder.decodeSequentially()) {
            category = compositeDecoder.decodeStringElement(descriptor, 0);
            ticketId = compositeDecoder.decodeLongElement(descriptor, 1);
            isDifficult = compositeDecoder.decodeBooleanElement(descriptor, 2);
            // With sequential decoding all four elements arrive in order, so the mask is 15
            // (binary 1111).
            tags = (List) compositeDecoder.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) $childSerializers[3].getValue(), null);
            seenMask = 15;
        } else {
            ticketId = 0L;
            boolean decoding = true;
            isDifficult = false;
            category = null;
            tags = null;
            seenMask = 0;
            while (decoding) {
                // Until -1 arrives, the loop reads indices in any order. For example, an input
                // with only category and isDifficult leaves seenMask at 1 | 4 = 5 and ticketId at
                // 0.
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        category = compositeDecoder.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        ticketId = compositeDecoder.decodeLongElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        isDifficult = compositeDecoder.decodeBooleanElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        // If the tags key repeats, the previous list is handed to the list
                        // serializer as its old value.
                        tags = (List) compositeDecoder.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) $childSerializers[3].getValue(), tags);
                        seenMask |= 8;
                        continue;
                    default:
                        // Indices beyond 3 throw; they are not ignored.
                        throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new EventSetDoneDetails(seenMask, category, ticketId, isDifficult, tags);
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        final EventSetDoneDetails details = (EventSetDoneDetails) value;
        final SerialDescriptor descriptor = EventSetDoneDetailsSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final Lazy[] $childSerializers = EventSetDoneDetails.$childSerializers;
        compositeEncoder.encodeStringElement(descriptor, 0, details.category);
        compositeEncoder.encodeLongElement(descriptor, 1, details.ticketId);
        compositeEncoder.encodeBooleanElement(descriptor, 2, details.isDifficult);
        // Encoding uses the same lazy slot 3 as decoding, so reading and writing tags share one
        // serializer.
        compositeEncoder.encodeSerializableElement(descriptor, 3, (SerializationStrategy) $childSerializers[3].getValue(), details.tags);
        compositeEncoder.endStructure(descriptor);
    }

}
