/*
 * Encodes and decodes LegalTypeInfo with kotlinx.serialization as two optional, nullable string
 * elements: name at index 0 and value at index 1. Every method reuses the static descriptor that
 * holds this order, so childSerializers, deserialize and serialize must stay in step with it.
 * Decoding tracks which elements were read in a two-bit mask and passes it with both strings to
 * the LegalTypeInfo constructor. Encoding omits null fields unless the format asks for defaults.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LegalTypeInfoSerializer implements GeneratedSerializer {

    /**
     * Must be initialised before the static block, which hands it to the descriptor.
     */
    public static final LegalTypeInfoSerializer instance = new LegalTypeInfoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The final argument, 2, is the element count and must equal the number of addElement
        // calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.LegalTypeInfo", instance, 2);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("value", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable string serializers for name and value, indexed the same way as the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LegalTypeInfoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Object name = null;
        Object value = null;
        // bit mask of the decoded fields
        int i = 0;
        int decoding = 1;
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            value = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            // Both bits are set (1 | 2 = 3), because a sequential format supplies every element in
            // order.
            i = 3;
        } else {
            // Keys can come in any order. Input with only value gives i = 2; with no keys at all,
            // i stays 0 and both strings stay null.
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = 0;
                } else if (index == 0) {
                    name = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    i |= 1;
                } else {
                    // Any index other than 0, 1 or -1 reaches this point and is rejected with
                    // UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    value = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value);
                    i |= 2;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new LegalTypeInfo(i, (String) name, (String) value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LegalTypeInfo legalTypeInfo = (LegalTypeInfo) obj;
        String value = legalTypeInfo.value;
        String name = legalTypeInfo.name;
        SerialDescriptor descriptor = LegalTypeInfoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Null counts as the default, so the field is written only when it is non-null or the
        // format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
