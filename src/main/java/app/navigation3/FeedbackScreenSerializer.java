/*
 * Converts the FeedbackScreen route to and from kotlinx.serialization's encoded form. It follows
 * the same pattern as the other single-element route serializers: a static descriptor naming one
 * boolean element, a decode loop that collects the value and a seen-mask, and an encode that
 * writes the element inside a structure. Element index 0 is the only index this code handles, both
 * in the descriptor and in both methods.
 */
package app.navigation3;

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

/**
 * Serializer of the FeedbackScreen route: one required boolean element, isAuthorized.
 */
public final class FeedbackScreenSerializer implements GeneratedSerializer {

    public static final FeedbackScreenSerializer INSTANCE = new FeedbackScreenSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Because INSTANCE is initialised before this static block runs, the descriptor is given
        // the finished serializer object.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.SupportNavRoutes.FeedbackScreen", INSTANCE, 1);
        // false marks isAuthorized as a required element with no default value.
        desc.addElement("isAuthorized", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order matches element indices, so BooleanSerializer serves index 0.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // An input without element 0 yields isAuthorized false and mask 0 into the constructor.
        boolean isAuthorized = false;
        int mask = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the element loop.
            if (index == -1) {
                break;
            } else if (index == 0) {
                isAuthorized = input.decodeBooleanElement(desc, 0);
                // mask becomes 1 once the element has been read.
                mask = 1;
            } else {
                SerializationErrors.unknownIndex(index);
                return null;
            }
        }
        // The decode loop must finish before endStructure closes the structure opened by
        // beginStructure.
        input.endStructure(desc);
        return new FeedbackScreen(mask, isAuthorized);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FeedbackScreen value = (FeedbackScreen) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The value is always written, even when false, because the element is not optional.
        output.encodeBooleanElement(desc, 0, value.isAuthorized);
        output.endStructure(desc);
    }
}
