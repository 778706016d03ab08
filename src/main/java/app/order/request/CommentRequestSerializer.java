/*
 * Encodes and decodes CommentRequest as a structure with one optional, nullable string element
 * named comment. The shared instance and its descriptor are built in the static block. deserialize
 * collects the value and a presence mask for the CommentRequest constructor. serialize writes
 * comment only when it is non-null or when the encoder asks for default values.
 */
package app.order.request;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

public final class CommentRequestSerializer
implements GeneratedSerializer {
    public static final CommentRequestSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        CommentRequestSerializer commentRequestSerializer;
        instance = commentRequestSerializer = new CommentRequestSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.CommentRequest", commentRequestSerializer, 1);
        // true marks comment optional, so decoding succeeds when the element is missing; the mask
        // then stays 0.
        pluginGeneratedSerialDescriptor.addElement("comment", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        String value = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The sequential branch reads element 0 once, in declared order, and sets mask to 1
        // without consulting decodeElementIndex.
        boolean sequential = compositeDecoder.decodeSequentially();
        if (sequential) {
            value = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            mask = 1;
        } else {
            mask = 0;
            boolean reading = true;
            while (reading) {
                // The indexed loop runs until -1. Index 0 is the only known element, and anything
                // else throws UnknownFieldException. If comment repeats, the last value wins and
                // the mask stays 1.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                value = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value);
                mask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, empty input gives mask 0 and a null comment, while input holding comment
        // "x" gives mask 1 and "x".
        return new CommentRequest(mask, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommentRequest commentRequest = (CommentRequest)value;
        String comment = commentRequest.comment;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null comment is omitted unless the encoder wants defaults written. Any non-null
        // comment, including an empty string, is always encoded.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || comment != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, comment);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
