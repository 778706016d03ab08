/*
 * Converts ActionProblemResponse objects to and from kotlinx.serialization formats as two
 * optional, nullable elements: a string action id and a nested PointActionProblemResponse. The
 * static block builds the one shared instance and the descriptor that names both elements.
 * childSerializers, deserialize and serialize all address the elements by the same indexes, 0 and
 * 1, from that descriptor. Decoding records which elements were read in a bit mask that is passed
 * to the ActionProblemResponse constructor. Encoding skips null elements unless the format asks
 * for defaults.
 */
package app.cargo.shipment;

import errors.SerializationErrors;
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

public final class ActionProblemResponseSerializer implements GeneratedSerializer {
    public static final ActionProblemResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // this serializer as an argument.
        ActionProblemResponseSerializer actionProblemResponseSerializer = new ActionProblemResponseSerializer();
        INSTANCE = actionProblemResponseSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ActionProblemResponse", actionProblemResponseSerializer, 2);
        // The true flag marks each element optional, so input may leave it out. The order of these
        // calls fixes action_id at index 0 and action_problem at index 1, which every method below
        // relies on.
        generatedDescriptor.addElement("action_id", true);
        generatedDescriptor.addElement("action_problem", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both element serializers are wrapped with getNullable, so either element may be an
        // explicit null as well as absent.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PointActionProblemResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder s = decoder.beginStructure(serialDescriptor);
        String actionId = null;
        PointActionProblemResponse actionProblem;
        int i;
        // In sequential mode the format supplies every element in descriptor order, so both are
        // read straight through and the mask is set to 3, meaning bits 0 and 1.
        if (s.decodeSequentially()) {
            actionId = (String) s.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            actionProblem = (PointActionProblemResponse) s.decodeNullableSerializableElement(serialDescriptor, 1, PointActionProblemResponseSerializer.INSTANCE, null);
            i = 3;
        } else {
            boolean reading = true;
            i = 0;
            actionProblem = null;
            // Otherwise elements arrive in any order, and decodeElementIndex returns -1 once there
            // are none left. For example, input holding only action_problem ends with i = 2 and
            // actionId still null.
            while (reading) {
                int index = s.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The current value is passed as the previous one, so a key that
                            // appears twice is decoded again on top of the earlier value.
                            actionProblem = (PointActionProblemResponse) s.decodeNullableSerializableElement(serialDescriptor, 1, PointActionProblemResponseSerializer.INSTANCE, actionProblem);
                            i |= 2;
                        } else {
                            // Any index other than 0 or 1 goes to
                            // SerializationErrors.throwUnknownField; if that call returns, the
                            // result is null.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        actionId = (String) s.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, actionId);
                        i |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        // endStructure follows the last element read so the decoder can close the object before it
        // is built.
        s.endStructure(serialDescriptor);
        return new ActionProblemResponse(i, actionId, actionProblem);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ActionProblemResponse actionProblemResponse = (ActionProblemResponse) obj;
        // getClass() dereferences the argument, so a null object fails here with a
        // NullPointerException before anything is written.
        actionProblemResponse.getClass();
        PointActionProblemResponse pointActionProblemResponse = actionProblemResponse.actionProblem;
        String actionId = actionProblemResponse.actionId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder s = encoder.beginStructure(serialDescriptor);
        // A null element is written only when shouldEncodeElementDefault says the format wants
        // defaults encoded; a non-null element is always written.
        if (s.shouldEncodeElementDefault(serialDescriptor, 0) || actionId != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, actionId);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 1) || pointActionProblemResponse != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 1, PointActionProblemResponseSerializer.INSTANCE, pointActionProblemResponse);
        }
        s.endStructure(serialDescriptor);
    }
}
