package app.dto;

import app.ui4.MultiTypeDelegate;

public final class CheckInAndReserveRequestSerializer implements lt.d0_2 {
    public static final CheckInAndReserveRequestSerializer INSTANCE;

    private static final jt.e_2 descriptor;

    static {
        CheckInAndReserveRequestSerializer serializer = new CheckInAndReserveRequestSerializer();
        INSTANCE = serializer;
        lt.e1_2 generatedDescriptor = new lt.e1_2("ru.wb.api.waybills.data.network.entities.CheckInAndReserveRequest", serializer, 2);
        // Both fields are required. office_id is an int and prileria_id is a long.
        generatedDescriptor.d("office_id", false);
        generatedDescriptor.d("prileria_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final gt.b_2[] childSerializers() {
        return new gt.b_2[]{lt.l0_2.a, lt.r0_2.a};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        long prileriaId;
        // bit mask of the fields that were decoded
        int seen;
        int officeId;
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 compositeDecoder = decoder.s(serialDescriptor);
        if (compositeDecoder.b1()) {
            // In sequential mode both fields are read in order, which sets mask 3.
            officeId = compositeDecoder.O0(serialDescriptor, 0);
            prileriaId = compositeDecoder.p1(serialDescriptor, 1);
            seen = 3;
        } else {
            long decodedPrileriaId = 0;
            officeId = 0;
            boolean reading = true;
            seen = 0;
            while (reading) {
                int index = compositeDecoder.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    officeId = compositeDecoder.O0(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // Decoded into a local value and assigned after the loop, so prileriaId is
                    // definitely set on both branches.
                    decodedPrileriaId = compositeDecoder.p1(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    MultiTypeDelegate.throwUnknownField(index);
                    return null;
                }
            }
            prileriaId = decodedPrileriaId;
        }
        compositeDecoder.w(serialDescriptor);
        // The constructor checks the mask, and it fails if either bit is missing.
        return new CheckInAndReserveRequest(seen, officeId, prileriaId);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object obj) {
        CheckInAndReserveRequest request = (CheckInAndReserveRequest) obj;
        request.getClass();
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 compositeEncoder = encoder.s(serialDescriptor);
        int officeId = request.officeId;
        // The argument order here is index, value, descriptor, which differs from the long writer
        // on the next call.
        compositeEncoder.o(0, officeId, serialDescriptor);
        long prileriaId = request.prileriaId;
        compositeEncoder.n(serialDescriptor, 1, prileriaId);
        compositeEncoder.w(serialDescriptor);
    }
}
