/*
 * Converts ReusableRequestBody to and from kotlinx.serialization formats as a three-element
 * structure: tokenType, secureToken and packageName, all required strings. The static initializer
 * fixes indices 0 to 2, and the decode branches and serialize use those same numbers. Decoding
 * collects the strings and ORs one bit per element into a mask. The ReusableRequestBody
 * constructor then rejects the result unless all three bits are set.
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

public final class ReusableRequestBodySerializer implements GeneratedSerializer {
    public static final ReusableRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final ReusableRequestBodySerializer reusableRequestBodySerializer = new ReusableRequestBodySerializer();
        INSTANCE = reusableRequestBodySerializer;
        final PluginGeneratedSerialDescriptor it = new PluginGeneratedSerialDescriptor("ru.melrovio.antibotsdk.data.IntegrityChallengeDataSource.GetChallengeRequestBodyDto.Reusable", reusableRequestBodySerializer, 3);
        it.addElement("tokenType", false);
        it.addElement("secureToken", false);
        // The false arguments mark every element as required. The order here defines indices 0, 1
        // and 2 and the matching mask bits 0x1, 0x2 and 0x4.
        it.addElement("packageName", false);
        descriptor = (SerialDescriptor)it;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in descriptor order.
        return new KSerializer[] { stringSerializer, stringSerializer, stringSerializer };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ReusableRequestBodySerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        String tokenType;
        String secureToken;
        String packageName;
        // bit mask of the elements that have been read
        int seen;
        // In sequential mode the format supplies all three elements in order, so each is read
        // directly by its index.
        if (composite.decodeSequentially()) {
            tokenType = composite.decodeStringElement(descriptor, 0);
            secureToken = composite.decodeStringElement(descriptor, 1);
            packageName = composite.decodeStringElement(descriptor, 2);
            // 7 is 0x1 | 0x2 | 0x4, meaning every element was read.
            seen = 7;
        } else {
            tokenType = null;
            packageName = null;
            secureToken = null;
            boolean reading = true;
            // Starting from 0 lets the constructor spot any element that never arrived. For
            // example, an input with only packageName ends with seen = 0x4.
            seen = 0;
            while (reading) {
                final int index = composite.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure signal, the only way the loop stops.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    tokenType = composite.decodeStringElement(descriptor, 0);
                    // A repeated element sets the same bit again, and its later string overwrites
                    // the earlier one.
                    seen |= 0x1;
                } else if (index == 1) {
                    secureToken = composite.decodeStringElement(descriptor, 1);
                    seen |= 0x2;
                } else if (index == 2) {
                    packageName = composite.decodeStringElement(descriptor, 2);
                    seen |= 0x4;
                } else {
                    // The descriptor has no index above 2, so any other index goes to the
                    // unknown-field error helper.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        composite.endStructure(descriptor);
        // Arguments follow that constructor's order, with tokenType ahead of the mask.
        return new ReusableRequestBody(tokenType, seen, secureToken, packageName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ReusableRequestBodySerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ReusableRequestBody body = (ReusableRequestBody)o;
        final SerialDescriptor descriptor = ReusableRequestBodySerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The inherited tokenType is written first as element 0, matching the descriptor order.
        composite.encodeStringElement(descriptor, 0, body.tokenType);
        composite.encodeStringElement(descriptor, 1, body.secureToken);
        composite.encodeStringElement(descriptor, 2, body.packageName);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
