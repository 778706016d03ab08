/*
 * Converts Comment values to and from a one-element structure whose only element, comment, is an
 * optional nullable string. The singleton's descriptor is built at class load and used for both
 * directions. Decoding tracks presence in a one-bit mask, and encoding leaves out a null comment
 * unless the encoder asks for element defaults.
 */
package api.dto;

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

public final class CommentSerializer implements GeneratedSerializer {
    public static final CommentSerializer INSTANCE = new CommentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The single element is added as optional, so input without comment is accepted.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.Comment", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("comment", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // mask starts at 1 for the sequential path, where the format supplies every element. The
        // other path resets it to 0 and sets it back to 1 only if comment is read.
        int mask = 1;
        String comment = null;
        if (beginStructure.decodeSequentially()) {
            // Reading through the nullable form means an explicit null in the input yields a null
            // comment.
            comment = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            mask = 0;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    comment = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, comment);
                    mask = 1;
                } else {
                    // Only index 0 is defined, so any index besides -1 and 0 raises
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The serializer builds a Comment, and serialize casts its input to Comment as well.
        return new Comment(mask, comment);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Comment self = (Comment) obj;
        self.getClass();
        String comment = self.comment;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // With comment null and shouldEncodeElementDefault false, the element is omitted and an
        // empty structure is written; a non-null comment is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || comment != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, comment);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
