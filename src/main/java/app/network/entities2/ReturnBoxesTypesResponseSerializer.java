package app.network.entities2;

import app.ui4.MultiTypeDelegate;
import gt.KSerializer;
import ht.BuiltinSerializersKt;
import jt.SerialDescriptor;
import kt.CompositeDecoder;
import kt.CompositeEncoder;
import kt.Decoder;
import kt.Encoder;
import lt.GeneratedSerializer;
import lt.IntSerializer;
import lt.PluginGeneratedSerialDescriptor;
import lt.StringSerializer;

/**
 * Serializer for two optional fields, tare_count as an Int and tare_type as a String; both may be
 * null or absent.
 */
public final class ReturnBoxesTypesResponseSerializer implements GeneratedSerializer {

    public static final ReturnBoxesTypesResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ReturnBoxesTypesResponseSerializer returnBoxesTypesResponseSerializer = new ReturnBoxesTypesResponseSerializer();
        INSTANCE = returnBoxesTypesResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.ReturnBoxesTypesResponse", returnBoxesTypesResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.d("tare_count", true);
        pluginGeneratedSerialDescriptor.d("tare_type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.Q(IntSerializer.a), BuiltinSerializersKt.Q(StringSerializer.a)};
    }

    @Override
    public ReturnBoxesTypesResponse deserialize(Decoder decoder) {
        String str;
        Integer num;
        int i2;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder s = decoder.s(descriptor2);
        // Sequential decoding reads both fields, giving mask 3.
        if (s.b1()) {
            num = (Integer) s.U(descriptor2, 0, IntSerializer.a, null);
            String str2 = (String) s.U(descriptor2, 1, StringSerializer.a, null);
            i2 = 3;
            str = str2;
        } else {
            String str3 = null;
            Integer num2 = null;
            boolean z = true;
            int i3 = 0;
            while (z) {
                int J1 = s.J1(descriptor2);
                if (J1 == -1) {
                    z = false;
                } else if (J1 == 0) {
                    num2 = (Integer) s.U(descriptor2, 0, IntSerializer.a, num2);
                    // Bit 1 marks tare_count as present and bit 2 marks tare_type; missing fields
                    // stay null.
                    i3 |= 1;
                } else if (J1 == 1) {
                    str3 = (String) s.U(descriptor2, 1, StringSerializer.a, str3);
                    i3 |= 2;
                } else {
                    // An unknown index throws here; the return is never reached normally.
                    MultiTypeDelegate.throwUnknownField(J1);
                    return null;
                }
            }
            str = str3;
            num = num2;
            i2 = i3;
        }
        s.w(descriptor2);
        return new ReturnBoxesTypesResponse(i2, num, str);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ReturnBoxesTypesResponse returnBoxesTypesResponse = (ReturnBoxesTypesResponse) obj;
        returnBoxesTypesResponse.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder s = encoder.s(descriptor2);
        // Null fields are skipped unless the encoder requests defaults.
        if (s.l(descriptor2, 0) || returnBoxesTypesResponse.tareCount != null) {
            s.i(descriptor2, 0, IntSerializer.a, returnBoxesTypesResponse.tareCount);
        }
        if (s.l(descriptor2, 1) || returnBoxesTypesResponse.tareType != null) {
            s.i(descriptor2, 1, StringSerializer.a, returnBoxesTypesResponse.tareType);
        }
        s.w(descriptor2);
    }
}
