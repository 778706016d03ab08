/*
 * Reads and writes Meta as a structure with one optional nullable string element,
 * "next_page_token". Decoding notes in a one-bit mask whether the key appeared and passes mask and
 * token to the Meta constructor. Encoding omits the token when it is null unless the format
 * requests defaults, so a Meta with no token may be written as an empty structure.
 */
package app.pelrarel.response;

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

public final class ViolationsDriversMetaSerializer implements GeneratedSerializer {

    public static final ViolationsDriversMetaSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The single slot is a nullable string serializer, matching index 0 in the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // Preset to 1 for sequential decoding, where the element is always supplied; the loop path
        // resets it to 0.
        int bitMask = 1;
        String nextPageToken = null;
        if (sequential) {
            nextPageToken = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            bitMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Assigning 1 rather than ORing is enough with one element. Input without
                        // the key leaves the mask at 0 and the token null.
                        nextPageToken = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, nextPageToken);
                        bitMask = 1;
                        break;
                    default:
                        // Any index other than 0 or -1 goes to throwUnknownField, and null is
                        // returned.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new Meta(bitMask, nextPageToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Meta meta = (Meta) obj;
        String nextPageToken = meta.nextPageToken;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // This is asked before the null test, so an encoder configured for defaults still writes
        // an explicit null token.
        boolean encodeDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefault || nextPageToken != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, nextPageToken);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        ViolationsDriversMetaSerializer violationsDriversMetaSerializer = new ViolationsDriversMetaSerializer();
        INSTANCE = violationsDriversMetaSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsDriversByShipmentResponse.Meta", violationsDriversMetaSerializer, 1);
        // true marks the token optional, which is what lets serialize skip it.
        pluginGeneratedSerialDescriptor.addElement("next_page_token", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
