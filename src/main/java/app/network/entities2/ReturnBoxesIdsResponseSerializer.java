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
import lt.LongSerializer;
import lt.PluginGeneratedSerialDescriptor;
import lt.StringSerializer;

/**
 * Serializer for two optional fields, tare_id as a Long and tare_type as a String; both may be
 * null or absent.
 */
public final class ReturnBoxesIdsResponseSerializer implements GeneratedSerializer {

    public static final ReturnBoxesIdsResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ReturnBoxesIdsResponseSerializer returnBoxesIdsResponseSerializer = new ReturnBoxesIdsResponseSerializer();
        INSTANCE = returnBoxesIdsResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.ReturnBoxesIdsResponse", returnBoxesIdsResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.d("tare_id", true);
        pluginGeneratedSerialDescriptor.d("tare_type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.Q(LongSerializer.a), BuiltinSerializersKt.Q(StringSerializer.a)};
    }

    @Override
    public ReturnBoxesIdsResponse deserialize(Decoder decoder) {
        String str;
        Long l;
        int i2;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder s = decoder.s(descriptor2);
        // Sequential decoding reads every field in order, so the presence mask is 3, both bits
        // set.
        if (s.b1()) {
            l = (Long) s.U(descriptor2, 0, LongSerializer.a, null);
            String str2 = (String) s.U(descriptor2, 1, StringSerializer.a, null);
            i2 = 3;
            str = str2;
        } else {
            String str3 = null;
            Long l2 = null;
            boolean z = true;
            int i3 = 0;
            while (z) {
                int J1 = s.J1(descriptor2);
                // -1 ends the object; fields not seen stay null and their bit stays clear in the
                // mask.
                if (J1 == -1) {
                    z = false;
                } else if (J1 == 0) {
                    l2 = (Long) s.U(descriptor2, 0, LongSerializer.a, l2);
                    // Bit 1 marks tare_id as present and bit 2 marks tare_type.
                    i3 |= 1;
                } else if (J1 == 1) {
                    str3 = (String) s.U(descriptor2, 1, StringSerializer.a, str3);
                    i3 |= 2;
                } else {
                    // An index outside 0 and 1 throws here; the return is never reached normally.
                    MultiTypeDelegate.throwUnknownField(J1);
                    return null;
                }
            }
            str = str3;
            l = l2;
            i2 = i3;
        }
        s.w(descriptor2);
        return new ReturnBoxesIdsResponse(i2, l, str);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ReturnBoxesIdsResponse returnBoxesIdsResponse = (ReturnBoxesIdsResponse) obj;
        returnBoxesIdsResponse.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder s = encoder.s(descriptor2);
        // A null field is written only when the encoder asks for defaults to be encoded.
        if (s.l(descriptor2, 0) || returnBoxesIdsResponse.tareId != null) {
            s.i(descriptor2, 0, LongSerializer.a, returnBoxesIdsResponse.tareId);
        }
        if (s.l(descriptor2, 1) || returnBoxesIdsResponse.tareType != null) {
            s.i(descriptor2, 1, StringSerializer.a, returnBoxesIdsResponse.tareType);
        }
        s.w(descriptor2);
    }
}
