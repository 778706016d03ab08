/*
 * Kotlinx serializer for GateResponse with two optional nullable strings, "gate_id" at index 0 and
 * "gate_num" at index 1. deserialize collects both values plus a bit mask of which keys were read
 * and passes all three to the GateResponse constructor. serialize writes each value in index
 * order, skipping nulls unless the format encodes defaults.
 */
package courier.network.entities;

public final class GateResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer<GateResponse> {
    public static final GateResponseSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, which is given the serializer itself; the
        // count 2 matches the two addElement calls.
        GateResponseSerializer gateResponseSerializer = new GateResponseSerializer();
        INSTANCE = gateResponseSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.GateResponse", gateResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("gate_id", true);
        pluginGeneratedSerialDescriptor.addElement("gate_num", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // One nullable string serializer per element in index order, both wrapping the same
        // StringSerializer instance.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final GateResponse deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String gateId = null;
        String gateNum;
        int seen;
        if (input.decodeSequentially()) {
            kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
            gateId = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            gateNum = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            // Sequential mode reads both elements, so both bits are set: 1 | 2 = 3.
            seen = 3;
        } else {
            boolean decoding = true;
            // Indexed mode starts with an empty mask and sets one bit per key read, e.g. input
            // holding only "gate_num" ends with seen = 2 and gateId still null.
            seen = 0;
            gateNum = null;
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 (DECODE_DONE) ends the loop; a key seen twice is decoded again with its
                // earlier value passed in.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            gateNum = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, gateNum);
                            seen |= 2;
                            continue;
                        }
                        // An unknown index is passed to SerializationErrors.throwUnknownField;
                        // should that call return, the method returns null without closing the
                        // structure.
                        errors.SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    gateId = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, gateId);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
        }
        input.endStructure(serialDescriptor);
        // Argument order is mask first, then gate_id, then gate_num.
        return new GateResponse(seen, gateId, gateNum);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, GateResponse value) {
        GateResponse gateResponse = (GateResponse) value;
        String gateNum = gateResponse.gateNum;
        // gateNum comes straight from the field while gateId goes through getGateID().
        String gateId = gateResponse.getGateID();
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Null counts as the default: each value is written when non-null, or when the format asks
        // for defaults, such as Json with encodeDefaults set.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || gateId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, gateId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || gateNum != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, gateNum);
        }
        output.endStructure(serialDescriptor);
    }
}
