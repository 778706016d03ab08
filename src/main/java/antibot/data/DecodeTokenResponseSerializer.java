/*
 * Reads and writes DecodeTokenResponseDto as a structure with one required string element,
 * secureToken, at index 0. Deserialize gathers the value and a one-bit presence mask and passes
 * both to the DTO constructor, which throws if the element never arrived. Serialize writes the
 * string unconditionally.
 */
package antibot.data;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DecodeTokenResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final DecodeTokenResponseSerializer INSTANCE = new DecodeTokenResponseSerializer();

    static {
        // The single element is marked not optional, so its absence is an error rather than a
        // default.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.melrovio.antibotsdk.data.DecodeTokenResponseDto", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("secureToken", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String secureToken = null;
        boolean zDecodeSequentially = input.decodeSequentially();
        int presenceMask = 0;
        // Sequential decoding reads index 0 directly and treats it as present with mask 1.
        if (zDecodeSequentially) {
            secureToken = input.decodeStringElement(serialDescriptor, 0);
            presenceMask = 1;
        } else {
            boolean decoding = true;
            while (decoding) {
                // In indexed decoding the loop stops at -1; if the input has no secureToken, the
                // mask stays 0 and the DTO constructor throws.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // Indices other than 0 are handed to SerializationErrors as unknown
                        // fields.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    secureToken = input.decodeStringElement(serialDescriptor, 0);
                    presenceMask |= 1;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // The mask is validated inside the constructor, after endStructure has closed the input.
        return new DecodeTokenResponseDto(presenceMask, secureToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DecodeTokenResponseDto decodeTokenResponseDto = (DecodeTokenResponseDto) obj;
        decodeTokenResponseDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // There are no optional elements, so secureToken is encoded without a
        // shouldEncodeElementDefault check.
        output.encodeStringElement(serialDescriptor, 0, decodeTokenResponseDto.secureToken);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, since the type has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
