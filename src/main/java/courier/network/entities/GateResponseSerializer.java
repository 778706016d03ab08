package courier.network.entities;

/**
 * Serializer for GateResponse with optional string fields "gate_id" (index 0) and "gate_num"
 * (index 1).
 */
public final class GateResponseSerializer implements lt.d0_2 {
    public static final GateResponseSerializer INSTANCE;
    private static final jt.e_2 descriptor;

    static {
        GateResponseSerializer gateResponseSerializer = new GateResponseSerializer();
        INSTANCE = gateResponseSerializer;
        // The element count of 2 must match the indices handled below. Both keys are optional, so
        // absent keys leave the fields null.
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.api.courierTask.data.network.entities.GateResponse", gateResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.d("gate_id", true);
        pluginGeneratedSerialDescriptor.d("gate_num", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gt.b_2[] childSerializers() {
        lt.r1_2 stringSerializer = lt.r1_2.a;
        // Both children are nullable string serializers, in index order.
        return new gt.b_2[]{ht.a_2.Q(stringSerializer), ht.a_2.Q(stringSerializer)};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 beginStructure = decoder.s(serialDescriptor);
        String gateId = null;
        String gateNum;
        int seen;
        // Sequential mode reads both elements in order and marks both seen (3).
        if (beginStructure.b1()) {
            lt.r1_2 stringSerializer = lt.r1_2.a;
            gateId = (String) beginStructure.U(serialDescriptor, 0, stringSerializer, null);
            gateNum = (String) beginStructure.U(serialDescriptor, 1, stringSerializer, null);
            seen = 3;
        } else {
            boolean decoding = true;
            seen = 0;
            gateNum = null;
            while (decoding) {
                // The loop runs until the index is -1. An unknown index goes to the error helper
                // and yields null.
                int decodeElementIndex = beginStructure.J1(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            gateNum = (String) beginStructure.U(serialDescriptor, 1, lt.r1_2.a, gateNum);
                            // Bits: 1 means gate_id was seen, 2 means gate_num was seen. For
                            // example, only gate_num present gives seen = 2.
                            seen |= 2;
                            continue;
                        }
                        g1.b_2.e(decodeElementIndex);
                        return null;
                    }
                    gateId = (String) beginStructure.U(serialDescriptor, 0, lt.r1_2.a, gateId);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
        }
        beginStructure.w(serialDescriptor);
        return new GateResponse(seen, gateId, gateNum);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object value) {
        GateResponse gateResponse = (GateResponse) value;
        String gateNum = gateResponse.gateNum;
        String gateId = gateResponse.gateId;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 beginStructure = encoder.s(serialDescriptor);
        // A null gateId is skipped unless the encoder requests default values for index 0.
        if (beginStructure.l(serialDescriptor, 0) || gateId != null) {
            beginStructure.i(serialDescriptor, 0, lt.r1_2.a, gateId);
        }
        if (beginStructure.l(serialDescriptor, 1) || gateNum != null) {
            beginStructure.i(serialDescriptor, 1, lt.r1_2.a, gateNum);
        }
        beginStructure.w(serialDescriptor);
    }
}
