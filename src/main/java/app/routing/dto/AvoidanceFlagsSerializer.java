package app.routing.dto;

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
 * Serializer for AvoidanceFlags as three required booleans at indexes 0..2. The serial names
 * "ferry", "toll" and "unpaved" differ from the field names.
 */
public final class AvoidanceFlagsSerializer implements GeneratedSerializer {
    public static final AvoidanceFlagsSerializer INSTANCE = new AvoidanceFlagsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order must match serialize and the bit mask that AvoidanceFlags checks.
        // Reordering shifts every index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.AvoidanceFlags", INSTANCE, 3);
        // false marks the element as required, so input lacking it leaves its mask bit clear and
        // construction fails.
        pluginGeneratedSerialDescriptor.addElement("ferry", false);
        pluginGeneratedSerialDescriptor.addElement("toll", false);
        pluginGeneratedSerialDescriptor.addElement("unpaved", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        boolean z_decodeBooleanElement;
        boolean z_decodeBooleanElement2;
        boolean z_decodeBooleanElement3;
        int i_decodeElementIndex;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder_beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential decoding reads every element in order, so all three bits are set at once: 7 =
        // 0b111.
        if (compositeDecoder_beginStructure.decodeSequentially()) {
            z_decodeBooleanElement = compositeDecoder_beginStructure.decodeBooleanElement(serialDescriptor, 0);
            boolean z_decodeBooleanElement4 = compositeDecoder_beginStructure.decodeBooleanElement(serialDescriptor, 1);
            z_decodeBooleanElement3 = compositeDecoder_beginStructure.decodeBooleanElement(serialDescriptor, 2);
            z_decodeBooleanElement2 = z_decodeBooleanElement4;
            i_decodeElementIndex = 7;
        } else {
            // Bit n is set when element n arrives. For example, reading only toll and unpaved
            // gives 2|4 = 6, which AvoidanceFlags rejects.
            int i = 0;
            boolean z = false;
            boolean z2 = false;
            boolean z3 = true;
            z_decodeBooleanElement = false;
            while (z3) {
                int i_decodeElementIndex2 = compositeDecoder_beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
                if (i_decodeElementIndex2 == -1) {
                    z3 = false;
                } else if (i_decodeElementIndex2 == 0) {
                    z_decodeBooleanElement = compositeDecoder_beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    i |= 1;
                } else if (i_decodeElementIndex2 == 1) {
                    z2 = compositeDecoder_beginStructure.decodeBooleanElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    if (i_decodeElementIndex2 != 2) {
                        // Any index outside 0..2 goes to DecodeErrors.unknownElement, and no
                        // object is built.
                        SerializationErrors.unknownField(i_decodeElementIndex2);
                        return null;
                    }
                    z = compositeDecoder_beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    i |= 4;
                }
            }
            z_decodeBooleanElement2 = z2;
            z_decodeBooleanElement3 = z;
            i_decodeElementIndex = i;
        }
        // The structure is closed before construction, so a missing-field failure is raised after
        // the input is consumed.
        compositeDecoder_beginStructure.endStructure(serialDescriptor);
        return new AvoidanceFlags(i_decodeElementIndex, z_decodeBooleanElement, z_decodeBooleanElement2, z_decodeBooleanElement3);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        AvoidanceFlags value = (AvoidanceFlags) obj;
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // All three are always written. None is optional, so no default is skipped.
        compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 0, value.avoidFerries);
        compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 1, value.avoidTolls);
        compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 2, value.avoidUnpaved);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
