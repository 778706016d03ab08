/*
 * Converts Profile to and from a structure with one required element, step. deserialize either
 * reads that element in fixed order or loops over element indices until the decoder says it is
 * done. It records in a mask whether step appeared and passes that mask to Profile's checking
 * constructor. serialize always writes step. Both directions take the step serializer from
 * Profile.stepSerializers.
 */
package app.welnovan;

import app.quatalio.flow.HelpTopic;
import errors.SerializationErrors;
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
import kotlin.Lazy;

public final class ProfileSerializer implements GeneratedSerializer {
    public static final ProfileSerializer INSTANCE = new ProfileSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.Profile", INSTANCE, 1);
        // false makes step non-optional. Its absence is then caught by the mask check in Profile's
        // constructor.
        pluginGeneratedSerialDescriptor.addElement("step", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) Profile.stepSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = Profile.stepSerializers;
        // Starts at 1 because the sequential branch reads step without condition. The loop branch
        // replaces this with what it saw.
        int mask = 1;
        HelpTopic helpTopic = null;
        // In sequential mode the format supplies elements in descriptor order, so element 0 is
        // read once without asking for an index.
        if (compositeDecoder.decodeSequentially()) {
            helpTopic = (HelpTopic) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
        } else {
            boolean reading = true;
            int decodedMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0 is
                // passed to throwUnknownField, and null is returned if that call comes back.
                if (index != -1) {
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // The value read so far is passed as the old value, so a repeated step key
                    // decodes against the earlier result.
                    helpTopic = (HelpTopic) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), helpTopic);
                    decodedMask = 1;
                } else {
                    reading = false;
                }
            }
            // With no step key in the input the mask is 0, and the Profile constructor then
            // throws.
            mask = decodedMask;
        }
        // The structure is closed before the object is built, so the missing-field check runs only
        // after reading has finished.
        compositeDecoder.endStructure(serialDescriptor);
        return new Profile(mask, helpTopic);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Profile profile = (Profile) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) Profile.stepSerializers[0].getValue(), profile.step);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
