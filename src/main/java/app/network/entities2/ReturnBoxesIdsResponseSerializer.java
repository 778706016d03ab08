package app.network.entities2;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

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
        pluginGeneratedSerialDescriptor.addElement("tare_id", true);
        pluginGeneratedSerialDescriptor.addElement("tare_type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public ReturnBoxesIdsResponse deserialize(Decoder decoder) {
        String str;
        Long l;
        int i2;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder s = decoder.beginStructure(descriptor2);
        // Sequential decoding reads every field in order, so the presence mask is 3, both bits
        // set.
        if (s.decodeSequentially()) {
            l = (Long) s.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, null);
            String str2 = (String) s.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
            i2 = 3;
            str = str2;
        } else {
            String str3 = null;
            Long l2 = null;
            boolean z = true;
            int i3 = 0;
            while (z) {
                int J1 = s.decodeElementIndex(descriptor2);
                // -1 ends the object; fields not seen stay null and their bit stays clear in the
                // mask.
                if (J1 == -1) {
                    z = false;
                } else if (J1 == 0) {
                    l2 = (Long) s.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, l2);
                    // Bit 1 marks tare_id as present and bit 2 marks tare_type.
                    i3 |= 1;
                } else if (J1 == 1) {
                    str3 = (String) s.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str3);
                    i3 |= 2;
                } else {
                    // An index outside 0 and 1 throws here; the return is never reached normally.
                    SerializationErrors.throwUnknownField(J1);
                    return null;
                }
            }
            str = str3;
            l = l2;
            i2 = i3;
        }
        s.endStructure(descriptor2);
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
        CompositeEncoder s = encoder.beginStructure(descriptor2);
        // A null field is written only when the encoder asks for defaults to be encoded.
        if (s.shouldEncodeElementDefault(descriptor2, 0) || returnBoxesIdsResponse.tareId != null) {
            s.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, returnBoxesIdsResponse.tareId);
        }
        if (s.shouldEncodeElementDefault(descriptor2, 1) || returnBoxesIdsResponse.tareType != null) {
            s.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, returnBoxesIdsResponse.tareType);
        }
        s.endStructure(descriptor2);
    }
}
