package app.dto;

import app.ui4.MultiTypeDelegate;

public final class FeatureResponseSerializer implements lt.d0_2 {
    public static final FeatureResponseSerializer INSTANCE;

    private static final jt.e_2 descriptor;

    static {
        FeatureResponseSerializer serializer = new FeatureResponseSerializer();
        INSTANCE = serializer;
        lt.e1_2 generatedDescriptor = new lt.e1_2("ru.wb.api.waybills.data.network.entities.FeatureResponse", serializer, 3);
        // All three fields are flagged required, yet every serializer below is nullable, so a
        // present JSON null is still accepted.
        generatedDescriptor.d("type", false);
        generatedDescriptor.d("geometry", false);
        generatedDescriptor.d("properties", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final gt.b_2[] childSerializers() {
        // The nested objects use their own serializer singletons. Each is wrapped as nullable.
        return new gt.b_2[]{ht.a_2.Q(lt.r1_2.a), ht.a_2.Q(GeometryResponseSerializer.INSTANCE), ht.a_2.Q(PropertyResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        GeometryResponse geometry;
        PropertyResponse properties;
        String type;
        // bit mask of the fields that were decoded
        int seen;
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 compositeDecoder = decoder.s(serialDescriptor);
        if(compositeDecoder.b1()) {
            type = (String)compositeDecoder.U(serialDescriptor, 0, lt.r1_2.a, null);
            geometry = (GeometryResponse)compositeDecoder.U(serialDescriptor, 1, GeometryResponseSerializer.INSTANCE, null);
            properties = (PropertyResponse)compositeDecoder.U(serialDescriptor, 2, PropertyResponseSerializer.INSTANCE, null);
            // Sequential mode reads all three fields, so every bit is set (7).
            seen = 7;
        }
        else {
            boolean reading = true;
            seen = 0;
            geometry = null;
            properties = null;
            type = null;
            while(reading) {
                int index = compositeDecoder.J1(serialDescriptor);
                // Each case records its bit. Repeated keys decode again, with the last value
                // winning, and any other index raises an error.
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        type = (String)compositeDecoder.U(serialDescriptor, 0, lt.r1_2.a, type);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        geometry = (GeometryResponse)compositeDecoder.U(serialDescriptor, 1, GeometryResponseSerializer.INSTANCE, geometry);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        properties = (PropertyResponse)compositeDecoder.U(serialDescriptor, 2, PropertyResponseSerializer.INSTANCE, properties);
                        seen |= 4;
                        break;
                    }
                    default: {
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        compositeDecoder.w(serialDescriptor);
        // The constructor receives the mask and can reject missing required fields.
        return new FeatureResponse(seen, type, geometry, properties);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return FeatureResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object obj) {
        FeatureResponse response = (FeatureResponse)obj;
        response.getClass();
        jt.e_2 serialDescriptor = FeatureResponseSerializer.descriptor;
        // Every field is written unconditionally, including nulls, because the fields are
        // required.
        kt.b_2 compositeEncoder = encoder.s(serialDescriptor);
        compositeEncoder.i(serialDescriptor, 0, lt.r1_2.a, response.type);
        compositeEncoder.i(serialDescriptor, 1, GeometryResponseSerializer.INSTANCE, response.geometry);
        compositeEncoder.i(serialDescriptor, 2, PropertyResponseSerializer.INSTANCE, response.properties);
        compositeEncoder.w(serialDescriptor);
    }
}
