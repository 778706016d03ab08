/*
 * Serializes ProblemRequest as a two-element structure: a nullable action_id string and a nested
 * action_problem object handled by ProblemActionRequestSerializer. Both elements are required, and
 * serialize writes both every time. Decoding reads the nested object through its own serializer
 * and records which of the two elements appeared in a bit mask. It passes the mask with the values
 * to the ProblemRequest constructor.
 */
package app.cargo.shipment;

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
import errors.SerializationErrors;

public final class ProblemRequestSerializer implements GeneratedSerializer {
    public static final ProblemRequestSerializer INSTANCE = new ProblemRequestSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 accepts null; index 1 is the non-nullable nested serializer.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                ProblemActionRequestSerializer.instance
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptorLocal = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptorLocal);
        ProblemActionRequest actionProblem = null;
        String actionId = null;
        int i = 0;
        boolean notDone = true;
        // all elements come in declaration order
        if (beginStructure.decodeSequentially()) {
            actionId = (String) beginStructure.decodeNullableSerializableElement(descriptorLocal, 0, StringSerializer.INSTANCE, null);
            // The nested object is decoded by delegating to ProblemActionRequestSerializer, which
            // reads its own inner structure.
            actionProblem = (ProblemActionRequest) beginStructure.decodeSerializableElement(descriptorLocal, 1, ProblemActionRequestSerializer.instance, null);
            // Both elements were read: 1|2 = 3.
            i = 3;
        } else {
            while (notDone) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptorLocal);
                if (decodeElementIndex == -1) {
                    notDone = false;
                } else if (decodeElementIndex == 0) {
                    actionId = (String) beginStructure.decodeNullableSerializableElement(descriptorLocal, 0, StringSerializer.INSTANCE, actionId);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // The earlier nested value is passed back in case the key repeats, and bit 1
                    // marks the element as present.
                    actionProblem = (ProblemActionRequest) beginStructure.decodeSerializableElement(descriptorLocal, 1, ProblemActionRequestSerializer.instance, actionProblem);
                    i |= 2;
                } else {
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptorLocal);
        // If action_problem is absent, actionProblem stays null and the mask lacks bit 1, for
        // example 1.
        return new ProblemRequest(i, actionId, actionProblem);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        ProblemRequest problemRequest = (ProblemRequest) obj;

        SerialDescriptor descriptorLocal = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptorLocal);
        beginStructure.encodeNullableSerializableElement(descriptorLocal, 0, StringSerializer.INSTANCE, problemRequest.actionId);
        // Non-nullable write: the nested serializer receives actionProblem as it is.
        beginStructure.encodeSerializableElement(descriptorLocal, 1, ProblemActionRequestSerializer.instance, problemRequest.actionProblem);
        beginStructure.endStructure(descriptorLocal);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ProblemRequest", INSTANCE, 2);
        // Both elements are required; neither carries a default.
        pluginGeneratedSerialDescriptor.addElement("action_id", false);
        pluginGeneratedSerialDescriptor.addElement("action_problem", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
