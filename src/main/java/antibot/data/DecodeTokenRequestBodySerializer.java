/*
 * Converts DecodeTokenRequestBodyDto to and from a kotlinx.serialization format using a fixed
 * three-element descriptor: challenge is required, and token and attestationObject are optional
 * and nullable. Deserialization collects the values and a presence mask, then lets the DTO's mask
 * constructor apply the required-field check and the null defaults. Serialization always writes
 * challenge, and writes each optional field only when it is non-null or the encoder asks for
 * defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DecodeTokenRequestBodySerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final DecodeTokenRequestBodySerializer INSTANCE = new DecodeTokenRequestBodySerializer();

    static {
        // Elements 0, 1 and 2 added here are the indices used by deserialize and serialize and map
        // to mask bits 1, 2 and 4; the boolean marks whether the element is optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.melrovio.antibotsdk.data.DecodeTokenRequestBodyDto", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("challenge", false);
        pluginGeneratedSerialDescriptor.addElement("token", true);
        pluginGeneratedSerialDescriptor.addElement("attestationObject", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element in descriptor order, with the two optional strings wrapped as
        // nullable.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean zDecodeSequentially = input.decodeSequentially();
        String challenge = null;
        String token;
        String attestationObject;
        int presenceMask;
        // When the decoder reads elements in order, all three are read at once and the mask is set
        // to 7, so every field counts as present.
        if (zDecodeSequentially) {
            challenge = input.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            token = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            attestationObject = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            presenceMask = 7;
        } else {
            boolean decoding = true;
            presenceMask = 0;
            token = null;
            attestationObject = null;
            while (decoding) {
                // Otherwise indices arrive in any order until -1 ends the structure; each decoded
                // element ORs its bit into the mask, so a missing challenge leaves bit 1 clear and
                // the DTO constructor throws.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    challenge = input.decodeStringElement(serialDescriptor, 0);
                    presenceMask |= 1;
                } else if (index == 1) {
                    token = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, token);
                    presenceMask |= 2;
                } else {
                    if (index != 2) {
                        // Any index outside 0..2 is reported as an unknown field through
                        // SerializationErrors.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    attestationObject = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, attestationObject);
                    presenceMask |= 4;
                }
            }
        }
        // The structure is closed after the last read and before the DTO is built.
        input.endStructure(serialDescriptor);
        return new DecodeTokenRequestBodyDto(challenge, presenceMask, token, attestationObject);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DecodeTokenRequestBodyDto decodeTokenRequestBodyDto = (DecodeTokenRequestBodyDto) obj;
        decodeTokenRequestBodyDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        String attestationObject = decodeTokenRequestBodyDto.attestationObject;
        String token = decodeTokenRequestBodyDto.token;
        output.encodeStringElement(serialDescriptor, 0, decodeTokenRequestBodyDto.challenge);
        // An optional element is written when it is non-null, or when the encoder's settings ask
        // for defaults; otherwise a null token is left out.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || token != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, token);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || attestationObject != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, attestationObject);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
