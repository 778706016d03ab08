/*
 * Encodes Feedback as a one-element structure whose index 0 is the boolean isAuthorized, and
 * decodes it back. serialize and deserialize share the descriptor built in the static block.
 * Decoding records which elements arrived in a bit mask and passes that mask to the Feedback
 * constructor, which throws when bit 0 is clear.
 */
package app.welnovan;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FeedbackSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * This must be created before the static block runs, because the block hands INSTANCE to the
     * descriptor. In Java's textual order, a block placed above this field would pass null.
     */
    public static final FeedbackSerializer INSTANCE = new FeedbackSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.Feedback", INSTANCE, 1);
        // The false flag marks isAuthorized as not optional.
        pluginGeneratedSerialDescriptor.addElement("isAuthorized", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Feedback value = (Feedback) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeBooleanElement(serialDesc, 0, value.isAuthorized);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        boolean isAuthorized;
        int bitMask0 = 0;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Without the sequential guarantee, elements are read by index until decodeElementIndex
        // returns -1, so they may arrive in any order or not at all.
        if (!input.decodeSequentially()) {
            boolean decodedIsAuthorized = false;
            boolean isDone = false;
            while (!isDone) {
                index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    bitMask0 |= 1;
                    decodedIsAuthorized = input.decodeBooleanElement(serialDesc, 0);
                } else {
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
            isAuthorized = decodedIsAuthorized;
        } else {
            // Sequential input always holds the one element, so the mask is set to 1 outright.
            int bitMask02 = 1;
            isAuthorized = input.decodeBooleanElement(serialDesc, 0);
            bitMask0 = bitMask02;
        }
        input.endStructure(serialDesc);
        // A stream with no isAuthorized leaves the mask at 0 and the flag false, and the
        // constructor then throws.
        return new Feedback(bitMask0, isAuthorized);
    }
}
