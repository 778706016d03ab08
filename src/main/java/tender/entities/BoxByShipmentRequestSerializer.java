/*
 * Converts BoxByShipmentRequest values to and from any kotlinx.serialization format as a
 * two-element structure: tare_id is a required long and tare_type is a nullable string. The static
 * block builds one descriptor that fixes each element's name and index, and both deserialize and
 * serialize address elements by those indices. Decoding records which elements arrived in a bit
 * mask and hands that mask to the BoxByShipmentRequest constructor. Encoding writes both elements
 * every time.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class BoxByShipmentRequestSerializer implements GeneratedSerializer {
    /**
     * Stateless singleton shared through the companion. It must stay declared before the static
     * block, because static initialisers run in textual order and the block passes INSTANCE to the
     * descriptor.
     */
    public static final BoxByShipmentRequestSerializer INSTANCE = new BoxByShipmentRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.BoxByShipmentRequest", INSTANCE, 2);
        // false marks the element as not optional. Indices follow the order of the addElement
        // calls, so tare_id is 0 and tare_type is 1.
        pluginGeneratedSerialDescriptor.addElement("tare_id", false);
        pluginGeneratedSerialDescriptor.addElement("tare_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // KSerializer, SerializationStrategy, DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Array positions must match the descriptor indices: a plain long serializer for index 0
        // and a nullable string serializer for index 1.
        return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String tareType = null;
        long tareId = 0;
        // Bit i is set once element i has been read, so 3 means both elements were seen.
        int seen = 0;
        boolean reading = true;
        if (input.decodeSequentially()) {
            // Elements arrive in declaration order
            tareId = input.decodeLongElement(serialDescriptor, 0);
            tareType = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            seen = 3;
        } else {
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure marker (DECODE_DONE).
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    tareId = input.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index != 1) {
                    // Any index other than -1, 0 or 1 goes to
                    // SerializationErrors.throwUnknownField, and the method then returns null
                    // without calling endStructure.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    tareType = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, tareType);
                    seen |= 2;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // The mask travels with the values so the constructor can check which elements were
        // present. The argument order here is tare_type, then the mask, then tare_id.
        return new BoxByShipmentRequest(tareType, seen, tareId);
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        BoxByShipmentRequest request = (BoxByShipmentRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeLongElement(serialDescriptor, 0, request.tareId);
        output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, request.tareType);
        output.endStructure(serialDescriptor);
    }
}
