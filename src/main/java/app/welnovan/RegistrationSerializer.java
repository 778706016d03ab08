/*
 * Converts Registration to and from a structure with one required element, step, holding a
 * RegistrationStep. The element serializer is taken from Registration.SERIALIZERS[0] on each use,
 * so this class and Registration must agree on that slot. Decoding gathers the step and a presence
 * mask and passes both to the Registration(mask, step) constructor, which throws when step is
 * absent.
 */
package app.welnovan;

import errors.SerializationErrors;
import app.quatalio.flow.RegistrationStep;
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

public final class RegistrationSerializer implements GeneratedSerializer {

    public static final RegistrationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RegistrationSerializer registrationSerializer = new RegistrationSerializer();
        INSTANCE = registrationSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.Registration", registrationSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("step", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Holds the child serializer for element 0, resolved through the lazy slot in
        // Registration.
        return new KSerializer[]{(KSerializer) Registration.SERIALIZERS[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = Registration.SERIALIZERS;
        boolean sequential = compositeDecoder.decodeSequentially();
        // mask starts at 1 for the sequential path, where the format supplies the single element
        // in order.
        int mask = 1;
        RegistrationStep registrationStep = null;
        if (sequential) {
            registrationStep = (RegistrationStep) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
        } else {
            boolean reading = true;
            // In indexed mode mask restarts at 0, so only an actual index 0 entry marks step
            // present.
            mask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The step read so far is passed as the previous value to the element's
                    // deserializer.
                    registrationStep = (RegistrationStep) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), registrationStep);
                    mask = 1;
                } else {
                    // Any other index goes to unknownIndex, and decoding returns null.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
        }
        // Closes the structure before the constructor checks the mask.
        compositeDecoder.endStructure(serialDescriptor);
        return new Registration(mask, registrationStep);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Registration registration = (Registration) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // step is always written because it is required.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) Registration.SERIALIZERS[0].getValue(), registration.step);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
