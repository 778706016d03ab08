/*
 * Reads and writes a one-element structure holding a string id, using the kotlinx.serialization
 * encoder and decoder APIs. The static block builds the single instance and its descriptor once.
 * deserialize records in a bit mask which elements arrived and passes that mask, with the id, to
 * the screen's mask-taking constructor. serialize always writes the id.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DisputableDetailSituationSpeedingScreenSerializer implements GeneratedSerializer {
    public static final DisputableDetailSituationSpeedingScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DisputableDetailSituationSpeedingScreenSerializer disputableDetailSituationSpeedingScreenSerializer = new DisputableDetailSituationSpeedingScreenSerializer();
        INSTANCE = disputableDetailSituationSpeedingScreenSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.CoreNavRoutes.DisputableDetailSituationSpeedingScreen", disputableDetailSituationSpeedingScreenSerializer, 1);
        // The only element sits at index 0 and is marked non-optional (false), so formats treat it
        // as required.
        serialDescriptor.addElement("id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers are listed in index order; the string serializer matches index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        String id = null;
        // One bit per element that was decoded
        int seen = 0;
        boolean decodeSequentially = composite.decodeSequentially();
        // When the format promises elements in declared order, the id is read directly and the
        // mask is set to 1 without asking for indices.
        if (decodeSequentially) {
            id = composite.decodeStringElement(descriptor2, 0);
            seen = 1;
        } else {
            boolean decodeSequentially2 = true;
            while (decodeSequentially2) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor2);
                // decodeElementIndex returns -1 once no elements remain, which ends the loop. Any
                // index other than 0 goes to the unknown-field handler, and nothing is built.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        id = composite.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    } else {
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                } else {
                    decodeSequentially2 = false;
                }
            }
        }
        // The structure is ended before construction. If the id never arrived, seen stays 0 and id
        // stays null.
        composite.endStructure(descriptor2);
        return new DisputableDetailSituationSpeedingScreen(seen, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DisputableDetailSituationSpeedingScreen self = (DisputableDetailSituationSpeedingScreen) obj;
        // Calling getClass on a null screen throws NullPointerException before any output is
        // written.
        self.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeStringElement(descriptor2, 0, self.id);
        composite.endStructure(descriptor2);
    }
}
