/*
 * Reads and writes a LinkButton as a structure of two required strings, text at index 0 and href
 * at index 1. The static block builds the single INSTANCE and the descriptor every method uses.
 * Decoding reads both elements in order or by index, marking each one found as a bit in a mask
 * passed with the values to the constructor. Encoding writes both strings every time, in index
 * order.
 */
package app.content.blocks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class LinkButtonSerializer implements GeneratedSerializer {
    public static final LinkButtonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same string serializer covers both elements, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = LinkButtonSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String text;
        String href;
        // Bit mask of the fields that were read
        int seenMask;
        // Sequential mode reads both strings in index order, so the mask is 3 (bits 0 and 1).
        if(compositeDecoder.decodeSequentially()) {
            text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            href = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            seenMask = 3;
        }
        else {
            // Index mode starts with both strings null and an empty mask; each element found ORs
            // in its own bit.
            text = null;
            href = null;
            seenMask = 0;
            boolean reading = true;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the end-of-structure value, which stops the loop.
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
                else if(index == 1) {
                    href = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                }
                else {
                    // Any index beyond 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with only text gives mask 1 and href null; the constructor takes mask,
        // text, href.
        return new LinkButton(seenMask, text, href);
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return LinkButtonSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        LinkButton linkButton = (LinkButton)value;
        SerialDescriptor serialDescriptor = LinkButtonSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are required, so they are written without default checks.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, linkButton.text);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, linkButton.href);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        LinkButtonSerializer linkButtonSerializer = new LinkButtonSerializer();
        INSTANCE = linkButtonSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.faq.domain.entities.FaqBlock.LinkButton", linkButtonSerializer, 2);
        // Both elements are added as required, matching the element count 2 above.
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("href", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
