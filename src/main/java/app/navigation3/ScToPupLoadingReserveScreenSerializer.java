/*
 * Converts a route holding one long, timeLeft, to and from a single-element structure. The static
 * block builds the one instance and its descriptor. deserialize tracks in a one-bit mask whether
 * timeLeft arrived and passes mask and value to the screen's mask-taking constructor. serialize
 * always writes the value.
 */
package app.navigation3;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScToPupLoadingReserveScreenSerializer implements GeneratedSerializer {
    public static final ScToPupLoadingReserveScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ScToPupLoadingReserveScreenSerializer scToPupLoadingReserveScreenSerializer = new ScToPupLoadingReserveScreenSerializer();
        INSTANCE = scToPupLoadingReserveScreenSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupLoadingReserveScreen", scToPupLoadingReserveScreenSerializer, 1);
        // The only element, at index 0, is required (isOptional is false).
        serialDescriptor.addElement("timeLeft", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // If the element never arrives, for example in an empty structure, timeLeft stays 0 and
        // seen stays 0.
        long timeLeft = 0;
        // One bit per element that was decoded
        int seen = 0;
        boolean decodeSequentially = composite.decodeSequentially();
        // Formats that promise declared order are read directly, and the mask is set to 1.
        if (decodeSequentially) {
            timeLeft = composite.decodeLongElement(descriptor2, 0);
            seen = 1;
        } else {
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                // -1 means no more elements. Index 0 reads the long and sets the mask to 1; any
                // other index goes to the unknown-field handler and null is returned.
                if (index != -1) {
                    if (index == 0) {
                        timeLeft = composite.decodeLongElement(descriptor2, 0);
                        seen |= 1;
                    } else {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        // The structure is ended before the screen is built.
        composite.endStructure(descriptor2);
        return new ScToPupLoadingReserveScreen(seen, timeLeft);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScToPupLoadingReserveScreen self = (ScToPupLoadingReserveScreen) obj;
        // getClass makes a null screen throw NullPointerException before encoding.
        self.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeLongElement(descriptor2, 0, self.timeLeft);
        composite.endStructure(descriptor2);
    }
}
