/*
 * Reads and writes an Image as a structure of three elements: a required string src and two
 * optional nullable strings, description and href. The static block builds the single INSTANCE and
 * the descriptor shared by every method. Decoding reads elements in order or by index, marking
 * each one found as a bit in a mask that goes to the Image constructor. Encoding always writes src
 * and writes each optional string only when it is non-null or the encoder asks for defaults.
 */
package app.content.blocks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ImageSerializer implements GeneratedSerializer {
    public static final ImageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order follows element indices: plain string for src, then nullable strings for
        // description and href.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ImageSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        String src = null;
        String description;
        String href;
        // Bit mask of the fields that were read
        int seenMask;
        // Sequential mode reads all three in index order, so the mask is 7 (bits 0, 1 and 2).
        if(sequential) {
            src = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            // One StringSerializer reference serves both nullable reads below.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            description = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            href = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            seenMask = 7;
        }
        else {
            // Index mode starts with both optional strings null and an empty mask; src is already
            // null from its declaration.
            description = null;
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
                    src = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
                else if(index == 1) {
                    // Nullable read; an explicit null in the input gives null, and the prior value
                    // is passed for a repeated element.
                    description = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
                    seenMask |= 2;
                }
                else if(index == 2) {
                    href = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, href);
                    seenMask |= 4;
                }
                else {
                    // Indices outside 0 to 2 stop decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments go src, mask, description, href, not element order. Example: src and href only
        // give mask 1 | 4 = 5 and description null.
        return new Image(src, seenMask, description, href);
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return ImageSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        Image image = (Image)value;
        SerialDescriptor serialDescriptor = ImageSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String src = image.src;
        String href = image.href;
        String description = image.description;
        // src is required, so it is written without a default check.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, src);
        // A null description is left out unless the encoder asks for defaults; href follows the
        // same rule, so an image with only src writes one element under default settings.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || description != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || href != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, href);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        ImageSerializer imageSerializer = new ImageSerializer();
        INSTANCE = imageSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.faq.domain.entities.FaqBlock.Image", imageSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("src", false);
        // true marks description optional; href below is optional too, which matches the guarded
        // writes in serialize.
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("href", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
