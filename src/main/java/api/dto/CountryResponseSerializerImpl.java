/*
 * Encodes and decodes CountryResponse as a structure with two optional nullable strings, code at
 * index 0 and name at index 1. The static block creates the singleton and its descriptor, which
 * the companion hands out and both directions share. Decoding collects the two fields plus a bit
 * mask of which ones appeared, and passes all three to the CountryResponse constructor. Encoding
 * writes each field only when it is non-null or the encoder asks for default values.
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

public final class CountryResponseSerializerImpl implements GeneratedSerializer {

    public static final CountryResponseSerializerImpl INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new CountryResponseSerializerImpl();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.CountryResponse", INSTANCE, 2);
        // true marks the element optional, so input may omit it; the same holds for name below.
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Both elements use the nullable wrapper of the same string serializer, matching the
        // nullable decode and encode calls below.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        String code = null;
        // Bit 0 records code and bit 1 records name. For input holding only name, the mask ends as
        // 2.
        int seenMask = 0;
        String name = null;
        if (sequential) {
            // Elements arrive in declaration order
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            code = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            // 3 has both bits set, because this mode reads every element.
            seenMask = 3;
        } else {
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the loop at the end of the structure.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Passing the current code as the previous value lets a repeated key decode
                    // with it.
                    code = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, code);
                    seenMask |= 1;
                } else {
                    // Indices other than 0 and 1 throw UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                    seenMask |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new CountryResponse(seenMask, code, name);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        CountryResponse self = (CountryResponse) value;
        // Throws NullPointerException for a null value.
        self.getClass();
        String name = self.name;
        String code = self.code;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null code is left out of the output unless the encoder is set to write default values.
        // A non-null code is always written, and name follows the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || code != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, code);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
