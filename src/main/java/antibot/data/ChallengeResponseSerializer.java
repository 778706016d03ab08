/*
 * Converts ChallengeResponse to and from kotlinx.serialization formats as a structure with one
 * required string element named challenge. The static initializer creates the shared INSTANCE and
 * its descriptor, and every method reuses that descriptor, so element 0 must be registered there
 * before any encode or decode. Decoding fills the challenge either in fixed order or by element
 * index and records in a bit mask whether it arrived. The ChallengeResponse constructor then
 * checks that mask, so the rule for required fields lives in one place.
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

public final class ChallengeResponseSerializer implements GeneratedSerializer {
    public static final ChallengeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final ChallengeResponseSerializer challengeResponseSerializer = new ChallengeResponseSerializer();
        INSTANCE = challengeResponseSerializer;
        final PluginGeneratedSerialDescriptor it = new PluginGeneratedSerialDescriptor("ru.melrovio.antibotsdk.data.IntegrityChallengeDataSource.GetChallengeResponseDto", challengeResponseSerializer, 1);
        // The false argument marks the element as not optional, which is why a decoded mask
        // without bit 0x1 is rejected.
        it.addElement("challenge", false);
        descriptor = (SerialDescriptor)it;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ChallengeResponseSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // bit mask of the elements that have been read
        int seen = 1;
        String challenge;
        // In sequential mode the format promises elements in descriptor order, so element 0 is
        // read directly and the mask keeps its initial value of 1.
        if (composite.decodeSequentially()) {
            challenge = composite.decodeStringElement(descriptor, 0);
        }
        else {
            challenge = null;
            boolean reading = true;
            // The mask starts at 0 here, so a body without a challenge element ends with seen = 0.
            seen = 0;
            while (reading) {
                final int index = composite.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure signal, the only way out of the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    challenge = composite.decodeStringElement(descriptor, 0);
                    seen = 1;
                } else {
                    // The descriptor has no element besides index 0, so any other index goes to
                    // the unknown-field error helper.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        // The structure is closed before the object is built, so the decoder's input is consumed
        // even when the constructor then rejects the mask.
        composite.endStructure(descriptor);
        // If the loop ended without index 0, seen is 0 and this constructor throws rather than
        // returning an object whose challenge is null.
        return new ChallengeResponse(seen, challenge);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ChallengeResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ChallengeResponse challengeResponse = (ChallengeResponse)o;
        final SerialDescriptor descriptor = ChallengeResponseSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Element 0 is always written, so encoding and decoding agree on the same single index.
        composite.encodeStringElement(descriptor, 0, challengeResponse.challenge);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ChallengeResponse has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
