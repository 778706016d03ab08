package app.dto;

import app.ui4.MultiTypeDelegate;
import java.util.List;

public final class PrefetchBoxesResponseSerializer implements lt.d0_2 {
    public static final PrefetchBoxesResponseSerializer INSTANCE;

    private static final jt.e_2 descriptor;

    static {
        PrefetchBoxesResponseSerializer serializer = new PrefetchBoxesResponseSerializer();
        INSTANCE = serializer;
        lt.e1_2 generatedDescriptor = new lt.e1_2("ru.wb.api.waybills.data.network.entities.PrefetchBoxesResponse", serializer, 2);
        // Both fields are optional and nullable.
        generatedDescriptor.d("office_id", true);
        generatedDescriptor.d("tares", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final gt.b_2[] childSerializers() {
        // The list serializer comes from a lazy table on the model class. Index 1 belongs to
        // "tares".
        ro.i_2[] lazySerializers = PrefetchBoxesResponse.childSerializers;
        return new gt.b_2[]{ht.a_2.Q(lt.r1_2.a), ht.a_2.Q((gt.b_2) lazySerializers[1].getValue())};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        List tares;
        String officeId;
        // bit mask of the fields that were decoded
        int seen;
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 compositeDecoder = decoder.s(serialDescriptor);
        ro.i_2[] lazySerializers = PrefetchBoxesResponse.childSerializers;
        if (compositeDecoder.b1()) {
            officeId = (String) compositeDecoder.U(serialDescriptor, 0, lt.r1_2.a, null);
            tares = (List) compositeDecoder.U(serialDescriptor, 1, (gt.a_2) lazySerializers[1].getValue(), null);
            seen = 3;
        } else {
            String decodedOfficeId = null;
            boolean reading = true;
            List decodedTares = null;
            // The values are collected in locals and copied out after the loop, so every variable
            // is assigned on both branches.
            int decodedSeen = 0;
            while (reading) {
                int index = compositeDecoder.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    decodedOfficeId = (String) compositeDecoder.U(serialDescriptor, 0, lt.r1_2.a, decodedOfficeId);
                    decodedSeen |= 1;
                } else if (index == 1) {
                    decodedTares = (List) compositeDecoder.U(serialDescriptor, 1, (gt.a_2) lazySerializers[1].getValue(), decodedTares);
                    decodedSeen |= 2;
                } else {
                    MultiTypeDelegate.throwUnknownField(index);
                    return null;
                }
            }
            seen = decodedSeen;
            tares = decodedTares;
            officeId = decodedOfficeId;
        }
        compositeDecoder.w(serialDescriptor);
        // The constructor takes officeId before the mask, unlike the other models.
        return new PrefetchBoxesResponse(officeId, seen, tares);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object obj) {
        PrefetchBoxesResponse response = (PrefetchBoxesResponse) obj;
        response.getClass();
        List tares = response.tares;
        String officeId = response.officeId;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 compositeEncoder = encoder.s(serialDescriptor);
        ro.i_2[] lazySerializers = PrefetchBoxesResponse.childSerializers;
        // Null fields are left out unless the encoder asks for default values to be encoded.
        if (compositeEncoder.l(serialDescriptor, 0) || officeId != null) {
            compositeEncoder.i(serialDescriptor, 0, lt.r1_2.a, officeId);
        }
        if (compositeEncoder.l(serialDescriptor, 1) || tares != null) {
            compositeEncoder.i(serialDescriptor, 1, (gt.j_2) lazySerializers[1].getValue(), tares);
        }
        compositeEncoder.w(serialDescriptor);
    }
}
