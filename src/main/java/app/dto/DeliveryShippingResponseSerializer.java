package app.dto;

import app.ui4.MultiTypeDelegate;

public final class DeliveryShippingResponseSerializer implements lt.d0_2 {
    public static final DeliveryShippingResponseSerializer INSTANCE;

    private static final jt.e_2 descriptor;

    static {
        // The instance is created before the descriptor so the descriptor can hold a reference to
        // it. The descriptor has three fields, and each is flagged optional with true.
        DeliveryShippingResponseSerializer serializer = new DeliveryShippingResponseSerializer();
        INSTANCE = serializer;
        lt.e1_2 generatedDescriptor = new lt.e1_2("ru.wb.api.waybills.data.network.entities.DeliveryShippingResponse", serializer, 3);
        generatedDescriptor.d("shipping_id", true);
        generatedDescriptor.d("close_dt", true);
        generatedDescriptor.d("src_office_id", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final gt.b_2[] childSerializers() {
        // All three fields use nullable serializers, so a missing or null value decodes to null.
        lt.r0_2 longSerializer = lt.r0_2.a;
        return new gt.b_2[]{ht.a_2.Q(longSerializer), ht.a_2.Q(lt.r1_2.a), ht.a_2.Q(longSerializer)};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 compositeDecoder = decoder.s(serialDescriptor);
        Long id = null;
        String closeDt;
        Long srcOfficeId;
        // bit mask of the fields that were decoded
        int seen;
        // Sequential mode reads every field in declaration order, so every bit in the mask is set
        // (7 = 1|2|4).
        if (compositeDecoder.b1()) {
            lt.r0_2 longSerializer = lt.r0_2.a;
            id = (Long) compositeDecoder.U(serialDescriptor, 0, longSerializer, null);
            closeDt = (String) compositeDecoder.U(serialDescriptor, 1, lt.r1_2.a, null);
            srcOfficeId = (Long) compositeDecoder.U(serialDescriptor, 2, longSerializer, null);
            seen = 7;
        } else {
            boolean reading = true;
            seen = 0;
            closeDt = null;
            srcOfficeId = null;
            while (reading) {
                // Returns -1 when the object ends. An unknown index raises an error, and the
                // return after it is never reached.
                int index = compositeDecoder.J1(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The earlier value is passed in as the previous one, so a field that
                        // appears twice is decoded again, with the last occurrence winning.
                        id = (Long) compositeDecoder.U(serialDescriptor, 0, lt.r0_2.a, id);
                        seen |= 1;
                    } else if (index == 1) {
                        closeDt = (String) compositeDecoder.U(serialDescriptor, 1, lt.r1_2.a, closeDt);
                        seen |= 2;
                    } else if (index == 2) {
                        srcOfficeId = (Long) compositeDecoder.U(serialDescriptor, 2, lt.r0_2.a, srcOfficeId);
                        seen |= 4;
                    } else {
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        compositeDecoder.w(serialDescriptor);
        // The constructor takes the mask first, and it takes srcOfficeId before closeDt, which is
        // not descriptor order.
        return new DeliveryShippingResponse(seen, id, srcOfficeId, closeDt);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object obj) {
        DeliveryShippingResponse response = (DeliveryShippingResponse) obj;
        response.getClass();
        Long srcOfficeId = response.srcOfficeId;
        String closeDt = response.closeDt;
        Long id = response.id;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 compositeEncoder = encoder.s(serialDescriptor);
        // A null field is left out unless the encoder asks for default values to be encoded.
        if (compositeEncoder.l(serialDescriptor, 0) || id != null) {
            compositeEncoder.i(serialDescriptor, 0, lt.r0_2.a, id);
        }
        if (compositeEncoder.l(serialDescriptor, 1) || closeDt != null) {
            compositeEncoder.i(serialDescriptor, 1, lt.r1_2.a, closeDt);
        }
        if (compositeEncoder.l(serialDescriptor, 2) || srcOfficeId != null) {
            compositeEncoder.i(serialDescriptor, 2, lt.r0_2.a, srcOfficeId);
        }
        compositeEncoder.w(serialDescriptor);
    }
}
