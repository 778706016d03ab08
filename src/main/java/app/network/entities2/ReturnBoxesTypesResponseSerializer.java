/*
 * kotlinx.serialization serializer for ReturnBoxesTypesResponse with two optional nullable
 * elements: tare_count as an Int and tare_type as a String. deserialize reads them in order or by
 * index and builds the response from the two values alone, leaving any absent element null.
 * serialize reads them back through getTareCount and getTareType and skips a null one unless the
 * format asks for defaults.
 */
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReturnBoxesTypesResponseSerializer implements GeneratedSerializer {

    public static final ReturnBoxesTypesResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ReturnBoxesTypesResponseSerializer returnBoxesTypesResponseSerializer = new ReturnBoxesTypesResponseSerializer();
        INSTANCE = returnBoxesTypesResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.ReturnBoxesTypesResponse", returnBoxesTypesResponseSerializer, 2);
        // Element order here fixes the indexes: 0 is tare_count and 1 is tare_type, and
        // childSerializers, deserialize and serialize all rely on it.
        pluginGeneratedSerialDescriptor.addElement("tare_count", true);
        pluginGeneratedSerialDescriptor.addElement("tare_type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // getNullable lets either element carry an explicit null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public ReturnBoxesTypesResponse deserialize(Decoder decoder) {
        String str;
        Integer num;
        int i2;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder s = decoder.beginStructure(descriptor2);
        // When the decoder reports sequential mode it delivers both elements in order, so each is
        // read once with no previous value.
        if (s.decodeSequentially()) {
            num = (Integer) s.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, null);
            String str2 = (String) s.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
            i2 = 3;
            str = str2;
        } else {
            String str3 = null;
            Integer num2 = null;
            boolean z = true;
            int i3 = 0;
            while (z) {
                // Reads element indexes until -1, the end of the structure, so elements can arrive
                // in any order.
                int J1 = s.decodeElementIndex(descriptor2);
                if (J1 == -1) {
                    z = false;
                } else if (J1 == 0) {
                    // Passing num2 as the previous value means a repeated tare_count is decoded
                    // again and the last one read is kept.
                    num2 = (Integer) s.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num2);
                    i3 |= 1;
                } else if (J1 == 1) {
                    str3 = (String) s.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str3);
                    i3 |= 2;
                } else {
                    // Any other index is passed to throwUnknownField.
                    SerializationErrors.throwUnknownField(J1);
                    return null;
                }
            }
            str = str3;
            num = num2;
            i2 = i3;
        }
        s.endStructure(descriptor2);
        // Example: input containing only tare_type gives a response with a null count and that
        // type string.
        return new ReturnBoxesTypesResponse(num, str);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ReturnBoxesTypesResponse returnBoxesTypesResponse = (ReturnBoxesTypesResponse) obj;
        // Fails with NullPointerException on a null argument before the structure is opened.
        returnBoxesTypesResponse.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder s = encoder.beginStructure(descriptor2);
        // A null count is left out unless shouldEncodeElementDefault returns true for index 0.
        if (s.shouldEncodeElementDefault(descriptor2, 0) || returnBoxesTypesResponse.getTareCount() != null) {
            s.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, returnBoxesTypesResponse.getTareCount());
        }
        if (s.shouldEncodeElementDefault(descriptor2, 1) || returnBoxesTypesResponse.getTareType() != null) {
            s.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, returnBoxesTypesResponse.getTareType());
        }
        s.endStructure(descriptor2);
    }
}
