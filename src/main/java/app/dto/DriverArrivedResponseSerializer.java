package app.dto;

import app.ui4.MultiTypeDelegate;

public final class DriverArrivedResponseSerializer implements lt.d0_2 {
    public static final DriverArrivedResponseSerializer INSTANCE;

    private static final jt.e_2 descriptor;

    static {
        DriverArrivedResponseSerializer serializer = new DriverArrivedResponseSerializer();
        INSTANCE = serializer;
        lt.e1_2 generatedDescriptor = new lt.e1_2("ru.wb.api.waybills.data.network.entities.DriverArrivedResponse", serializer, 1);
        // This single field is optional, so an empty object decodes to result=false.
        generatedDescriptor.d("result", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final gt.b_2[] childSerializers() {
        return new gt.b_2[]{lt.g_2.a};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 compositeDecoder = decoder.s(serialDescriptor);
        // bit mask of the fields that were decoded
        int seen = 0;
        boolean result;
        if (compositeDecoder.b1()) {
            result = compositeDecoder.A1(serialDescriptor, 0);
            // Assigns the bit directly, because there is only one field.
            seen = 1;
        } else {
            boolean reading = true;
            result = false;
            while (reading) {
                int index = compositeDecoder.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                    }
                    result = compositeDecoder.A1(serialDescriptor, 0);
                    seen = 1;
                }
            }
        }
        compositeDecoder.w(serialDescriptor);
        return new DriverArrivedResponse(seen, result);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object obj) {
        DriverArrivedResponse response = (DriverArrivedResponse) obj;
        response.getClass();
        boolean result = response.result;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 compositeEncoder = encoder.s(serialDescriptor);
        // false is treated as the default and left out unless the encoder asks for default values
        // to be encoded.
        if (compositeEncoder.l(serialDescriptor, 0) || result) {
            compositeEncoder.j(serialDescriptor, 0, result);
        }
        compositeEncoder.w(serialDescriptor);
    }
}
