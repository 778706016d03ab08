/*
 * Reads and writes an OrderedList as a structure of a required items list and an optional int
 * start. The list serializer comes lazily from slot 0 of OrderedList.childSerializers; start uses
 * the built-in int serializer. Decoding reads in order or by index and marks each element found in
 * a bit mask passed to the constructor. Encoding always writes items and writes start only when it
 * differs from 1 or the encoder asks for default values.
 */
package app.content.blocks;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class OrderedListSerializer implements GeneratedSerializer {
    public static final OrderedListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] ksArray = new KSerializer[2];
        // Calling getValue forces the lazy list serializer to be built here on first use.
        ksArray[0] = (KSerializer)OrderedList.childSerializers[0].getValue();
        ksArray[1] = IntSerializer.INSTANCE;
        return ksArray;
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = OrderedListSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = OrderedList.childSerializers;
        List items;
        int start;
        // Bit mask of the fields that were read
        int seenMask;
        // Sequential mode reads items and then start, so the mask is 3 (bits 0 and 1).
        if(compositeDecoder.decodeSequentially()) {
            items = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ((DeserializationStrategy)childSerializers[0].getValue()), null);
            start = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            seenMask = 3;
        }
        else {
            // start begins at 0 only as a placeholder; if the input lacks it, bit 1 stays clear so
            // the constructor can tell it was not read.
            start = 0;
            items = null;
            seenMask = 0;
            boolean reading = true;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the end-of-structure value, which stops the loop.
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    // The list read so far, if any, is passed as the previous value for a repeated
                    // items element.
                    items = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ((DeserializationStrategy)childSerializers[0].getValue()), items);
                    seenMask |= 1;
                }
                else if(index == 1) {
                    start = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                }
                else {
                    // Any index beyond 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask, then items, then start.
        return new OrderedList(seenMask, items, start);
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return OrderedListSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        OrderedList orderedList = (OrderedList)value;
        SerialDescriptor serialDescriptor = OrderedListSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The lazy slot is resolved before encoding starts so the same serializer is used for the
        // items write.
        SerializationStrategy itemsSerializer = (SerializationStrategy)OrderedList.childSerializers[0].getValue();
        List items = orderedList.items;
        int start = orderedList.start;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, itemsSerializer, items);
        // start is skipped when it equals 1 unless the encoder asks for defaults, so 1 acts as its
        // default. Example: start 1 writes only items; start 3 writes both elements.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || start != 1) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, start);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        OrderedListSerializer orderedListSerializer = new OrderedListSerializer();
        INSTANCE = orderedListSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.faq.domain.entities.FaqBlock.OrderedList", orderedListSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("items", false);
        // true marks start optional, matching the guarded write in serialize.
        pluginGeneratedSerialDescriptor.addElement("start", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
