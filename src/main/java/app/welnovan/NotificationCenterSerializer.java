/*
 * Encodes NotificationCenter as a structure with one required element, step, at index 0, and
 * decodes it back. The element serializer is not fixed here. It is the first entry of
 * NotificationCenter.serializers, a Lazy array, so childSerializers, serialize and deserialize all
 * resolve it through getValue. Presence is tracked in a bit mask and checked in this class, after
 * the structure ends and before the object is built.
 */
package app.welnovan;

import errors.SerializationErrors;
import app.quatalio.flow.NotificationCenterSteps;
import app.quatalio.flow.Target;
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
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class NotificationCenterSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final NotificationCenterSerializer INSTANCE = new NotificationCenterSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        // getValue creates the element serializer on first access and returns the cached one
        // afterward.
        return new KSerializer[]{(KSerializer) NotificationCenter.serializers[0].getValue()};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.NotificationCenter", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("step", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NotificationCenter value = (NotificationCenter) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) NotificationCenter.serializers[0].getValue(), value.step);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        Target target;
        int bitMask0 = 0;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The array is read once and reused by both decode branches.
        Lazy[] serializers = NotificationCenter.serializers;
        if (!input.decodeSequentially()) {
            target = null;
            boolean isDone = false;
            while (!isDone) {
                index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    bitMask0 |= 1;
                    // The previous target is passed as the old value, so a repeated index lets the
                    // element serializer replace or merge it.
                    target = (Target) input.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) serializers[0].getValue(), target);
                } else {
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
        } else {
            int bitMask02 = 1;
            // Sequential input always carries the element, so it is read with no previous value
            // and the mask is set to 1.
            Target decodedTarget = (Target) input.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            bitMask0 = bitMask02;
            target = decodedTarget;
        }
        input.endStructure(serialDesc);
        // Example: input with no step element leaves the mask at 0, 0 & 1 is 0, and
        // throwMissingFieldException reports the field instead of an object being built.
        if ((bitMask0 & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(bitMask0, 1, serialDesc);
        }
        // Target is narrowed to NotificationCenterSteps, so a decoded Target of another kind fails
        // here with ClassCastException.
        return new NotificationCenter((NotificationCenterSteps) target);
    }
}
