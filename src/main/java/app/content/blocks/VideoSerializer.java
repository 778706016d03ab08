/*
 * Converts a video block to and from kotlinx.serialization formats as a structure with a required
 * string src and an optional, nullable string description. It uses the same pattern as the
 * paragraph serializer: one shared instance and one static descriptor. The decoder accepts
 * elements in sequence or by index and records a presence mask. The encoder leaves out a null
 * description unless the format asks for defaults.
 */
package app.content.blocks;

import kotlinx.serialization.UnknownFieldException;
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

public final class VideoSerializer implements GeneratedSerializer {
    public static final VideoSerializer INSTANCE = new VideoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor deserialize = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.faq.domain.entities.FaqBlock.Video", INSTANCE, 2);
        deserialize.addElement("src", false);
        // The true flag lets input omit description, which then stays null; src has no such flag
        // and is expected.
        deserialize.addElement("description", true);
        descriptor = deserialize;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 1 wraps the string serializer as nullable, so an explicit null description is
        // accepted as well as a missing one.
        return new KSerializer[] {stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = VideoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String src = null;
        String description = null;
        // bit mask of the fields that were read
        int mask = 0;
        // In sequential mode src and description are both read in declaration order, so the mask
        // is set straight to 3.
        if(compositeDecoder.decodeSequentially()) {
            src = compositeDecoder.decodeStringElement(descriptor, 0);
            description = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            mask = 3;
        }
        else {
            boolean continueReading = true;
            while(continueReading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 means the format has no more elements for this structure.
                if(index == -1) {
                    continueReading = false;
                }
                else if(index == 0) {
                    src = compositeDecoder.decodeStringElement(descriptor, 0);
                    mask |= 1;
                }
                else if(index == 1) {
                    // The description read so far is passed as the previous value, and bit 1
                    // records that the element was present even when its value is null.
                    description = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
                    mask |= 2;
                }
                else {
                    // Indices outside 0 and 1 cause an UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        // For example, input holding only src gives mask 1, and description stays null.
        return new Video(mask, src, description);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return VideoSerializer.descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        Video video = (Video)value;
        // Calling getClass on the cast value throws at once if the value is null.
        video.getClass();
        SerialDescriptor descriptor = VideoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        String src = video.src;
        String description = video.description;
        compositeEncoder.encodeStringElement(descriptor, 0, src);
        // A video without a description writes only src, unless the format requests that defaults
        // be written.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || description != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
        }

        compositeEncoder.endStructure(descriptor);
    }
}
