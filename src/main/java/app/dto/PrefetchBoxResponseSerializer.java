package app.dto;

import app.ui4.MultiTypeDelegate;

public final class PrefetchBoxResponseSerializer implements lt.d0_2 {
    public static final PrefetchBoxResponseSerializer INSTANCE;

    private static final jt.e_2 descriptor;

    static {
        PrefetchBoxResponseSerializer serializer = new PrefetchBoxResponseSerializer();
        INSTANCE = serializer;
        // transfer_box_id is required. dt_arrival and item_type are optional.
        lt.e1_2 generatedDescriptor = new lt.e1_2("ru.wb.api.waybills.data.network.entities.PrefetchBoxResponse", serializer, 3);
        generatedDescriptor.d("transfer_box_id", false);
        generatedDescriptor.d("dt_arrival", true);
        generatedDescriptor.d("item_type", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final gt.b_2[] childSerializers() {
        // The first entry is a non-null long. The others are nullable string and int serializers.
        return new gt.b_2[]{lt.r0_2.a, ht.a_2.Q(lt.r1_2.a), ht.a_2.Q(lt.l0_2.a)};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 compositeDecoder = decoder.s(serialDescriptor);
        String acceptDt = null;
        Integer itemType;
        // bit mask of the fields that were decoded
        int seen;
        long transferBoxId;
        if (compositeDecoder.b1()) {
            transferBoxId = compositeDecoder.p1(serialDescriptor, 0);
            acceptDt = (String) compositeDecoder.U(serialDescriptor, 1, lt.r1_2.a, null);
            itemType = (Integer) compositeDecoder.U(serialDescriptor, 2, lt.l0_2.a, null);
            // All three bits are set because sequential mode reads every field.
            seen = 7;
        } else {
            boolean reading = true;
            seen = 0;
            // If transfer_box_id never arrives, this stays at 0 and bit 1 stays clear in the mask.
            transferBoxId = 0L;
            itemType = null;
            while (reading) {
                int index = compositeDecoder.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    transferBoxId = compositeDecoder.p1(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    acceptDt = (String) compositeDecoder.U(serialDescriptor, 1, lt.r1_2.a, acceptDt);
                    seen |= 2;
                } else if (index == 2) {
                    itemType = (Integer) compositeDecoder.U(serialDescriptor, 2, lt.l0_2.a, itemType);
                    seen |= 4;
                } else {
                    MultiTypeDelegate.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.w(serialDescriptor);
        return new PrefetchBoxResponse(seen, transferBoxId, acceptDt, itemType);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object obj) {
        PrefetchBoxResponse response = (PrefetchBoxResponse) obj;
        response.getClass();
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 compositeEncoder = encoder.s(serialDescriptor);
        long transferBoxId = response.transferBoxId;
        Integer itemType = response.itemType;
        String acceptDt = response.acceptDt;
        // The required id is always written. The optional fields are written only when they are
        // non-null, or when defaults are encoded.
        compositeEncoder.n(serialDescriptor, 0, transferBoxId);
        if (compositeEncoder.l(serialDescriptor, 1) || acceptDt != null) {
            compositeEncoder.i(serialDescriptor, 1, lt.r1_2.a, acceptDt);
        }
        if (compositeEncoder.l(serialDescriptor, 2) || itemType != null) {
            compositeEncoder.i(serialDescriptor, 2, lt.l0_2.a, itemType);
        }
        compositeEncoder.w(serialDescriptor);
    }
}
