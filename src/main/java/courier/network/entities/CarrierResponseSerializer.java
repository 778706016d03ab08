package courier.network.entities;

/**
 * Serializer for CarrierResponse with a single optional string "id" at index 0.
 */
public final class CarrierResponseSerializer implements lt.d0_2 {
    public static final CarrierResponseSerializer INSTANCE;
    private static final jt.e_2 descriptor;

    static {
        CarrierResponseSerializer carrierResponseSerializer = new CarrierResponseSerializer();
        INSTANCE = carrierResponseSerializer;
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.api.courierTask.data.network.entities.CarrierResponse", carrierResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.d("id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gt.b_2[] childSerializers() {
        // Only one child, a nullable string, so a missing or null id is accepted.
        return new gt.b_2[]{ht.a_2.Q(lt.r1_2.a)};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 beginStructure = decoder.s(serialDescriptor);
        // Starts at 1 for sequential mode, where the one element is always read. The loop branch
        // resets it to 0.
        int seen = 1;
        String id = null;
        if (beginStructure.b1()) {
            id = (String) beginStructure.U(serialDescriptor, 0, lt.r1_2.a, null);
        } else {
            boolean decoding = true;
            seen = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.J1(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        id = (String) beginStructure.U(serialDescriptor, 0, lt.r1_2.a, id);
                        // With one field, seen is set directly instead of using a bitwise OR.
                        seen = 1;
                        continue;
                    }
                    // Any index other than 0 or -1 goes to the error helper and returns null.
                    g1.b_2.e(decodeElementIndex);
                    return null;
                }
                decoding = false;
            }
        }
        beginStructure.w(serialDescriptor);
        return new CarrierResponse(seen, id);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object value) {
        CarrierResponse carrierResponse = (CarrierResponse) value;
        String id = carrierResponse.id;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 beginStructure = encoder.s(serialDescriptor);
        // id is written only when non-null or when the encoder requests defaults.
        if (beginStructure.l(serialDescriptor, 0) || id != null) {
            beginStructure.i(serialDescriptor, 0, lt.r1_2.a, id);
        }
        beginStructure.w(serialDescriptor);
    }
}
