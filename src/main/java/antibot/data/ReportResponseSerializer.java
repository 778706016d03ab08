/*
 * Reads and writes ReportResponseDto as a two-element structure: a nullable integer code at index
 * 0 and a nullable string message at index 1, both optional. Deserialize builds a presence mask
 * alongside the values and passes both to the DTO constructor, which sets any absent field to
 * null. Serialize omits null fields unless the encoder asks for defaults.
 */
package antibot.data;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ReportResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ReportResponseSerializer INSTANCE = new ReportResponseSerializer();

    static {
        // Both elements are marked optional, so an empty object decodes without error.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.melrovio.antibotsdk.data.ReportResponseDTO", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in index order, each made nullable so an explicit null is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean zDecodeSequentially = input.decodeSequentially();
        Integer code = null;
        String message;
        int presenceMask;
        if (zDecodeSequentially) {
            // Sequential decoding reads both elements in order and marks both present, giving mask
            // 3.
            code = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
            message = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            presenceMask = 3;
        } else {
            boolean decoding = true;
            presenceMask = 0;
            message = null;
            while (decoding) {
                // Indexed decoding loops until -1; bit 1 records code and bit 2 records message,
                // e.g. input with only message yields mask 2 and a null code.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    code = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, code);
                    presenceMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 is reported through SerializationErrors as
                        // an unknown field.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    message = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
                    presenceMask |= 2;
                }
            }
        }
        // The structure is closed before the DTO is created from the collected mask and values.
        input.endStructure(serialDescriptor);
        return new ReportResponseDto(presenceMask, code, message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReportResponseDto reportResponseDto = (ReportResponseDto) obj;
        reportResponseDto.getClass();
        String message = reportResponseDto.message;
        Integer code = reportResponseDto.code;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Each field is written when non-null or when the encoder wants defaults; with both fields
        // null and defaults off, the structure is written empty.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || code != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, code);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || message != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
