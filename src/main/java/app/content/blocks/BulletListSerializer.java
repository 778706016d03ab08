/*
 * Reads and writes a BulletList as a structure with a single required element, items, whose list
 * serializer comes lazily from slot 0 of BulletList.itemsSerializers. The static block builds the
 * one INSTANCE and the descriptor that every method here passes to the encoder or decoder.
 * Decoding opens the structure, reads items either in fixed order or by element index, closes the
 * structure, and only then builds the object. Encoding writes items unconditionally between
 * beginStructure and endStructure.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class BulletListSerializer implements GeneratedSerializer {
    public static final BulletListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] ksArray = new KSerializer[1];
        // Calling getValue forces the lazy list serializer to be built the first time child
        // serializers are asked for; the slot index matches element index 0.
        KSerializer kSerializer = (KSerializer)BulletList.itemsSerializers[0].getValue();
        ksArray[0] = kSerializer;
        return ksArray;
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = BulletListSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] itemsSerializers = BulletList.itemsSerializers;
        boolean sequential = compositeDecoder.decodeSequentially();
        // Bit mask of the fields that were read
        int seenMask = 1;
        List items = null;
        // In sequential mode the format supplies elements in declared order, so element 0 is read
        // directly without asking for its index.
        if(sequential) {
            items = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ((DeserializationStrategy)itemsSerializers[0].getValue()), null);
        }
        else {
            seenMask = 0;
            boolean reading = true;
            // Loops until the decoder reports the end of the structure; each pass handles one
            // element index.
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure value (DECODE_DONE), which ends the loop.
                if(index != -1) {
                    // Only index 0 is declared, so any other index stops decoding with
                    // UnknownFieldException instead of being skipped.
                    if(index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The list read so far, if any, is passed as the previous value, so a repeated
                    // items element is decoded with the earlier list available.
                    items = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ((DeserializationStrategy)itemsSerializers[0].getValue()), items);
                    seenMask = 1;
                }
                else {
                    reading = false;
                }
            }
        }
        // Must pair with the beginStructure call above; it runs before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with items gives the list and mask 1; an empty structure gives items null
        // and mask 0, both handed to the constructor.
        return new BulletList(items, seenMask);
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return BulletListSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        BulletList bulletList = (BulletList)value;
        SerialDescriptor serialDescriptor = BulletListSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // items is written every time, with no default check, because the descriptor declares it
        // required.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ((SerializationStrategy)BulletList.itemsSerializers[0].getValue()), bulletList.items);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // The instance is created first because the descriptor constructor takes it as an
        // argument.
        BulletListSerializer bulletListSerializer = new BulletListSerializer();
        INSTANCE = bulletListSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.faq.domain.entities.FaqBlock.BulletList", bulletListSerializer, 1);
        // false marks items as required; the element count 1 passed above must equal the number of
        // addElement calls.
        pluginGeneratedSerialDescriptor.addElement("items", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
