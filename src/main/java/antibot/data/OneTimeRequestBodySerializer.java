/*
 * Converts OneTimeRequestBody to and from kotlinx.serialization formats as a four-element
 * structure: tokenType, action, userScope and packageName, all required. The static initializer
 * fixes the element indices 0 to 3, and childSerializers, the decode branches and serialize all
 * rely on that numbering. Decoding gathers the values into locals and ORs one bit per element into
 * a mask. It then hands everything to the OneTimeRequestBody constructor, which throws if any of
 * the four bits is missing.
 */
package antibot.data;

import java.util.Map;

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

public final class OneTimeRequestBodySerializer implements GeneratedSerializer {
    public static final OneTimeRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final OneTimeRequestBodySerializer oneTimeRequestBodySerializer = new OneTimeRequestBodySerializer();
        INSTANCE = oneTimeRequestBodySerializer;
        final PluginGeneratedSerialDescriptor it = new PluginGeneratedSerialDescriptor("ru.melrovio.antibotsdk.data.IntegrityChallengeDataSource.GetChallengeRequestBodyDto.OneTime", oneTimeRequestBodySerializer, 4);
        // Reordering or adding elements here shifts the indices used throughout this class and the
        // bit values checked by OneTimeRequestBody.
        it.addElement("tokenType", false);
        it.addElement("action", false);
        it.addElement("userScope", false);
        it.addElement("packageName", false);
        descriptor = (SerialDescriptor)it;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The map serializer is read from OneTimeRequestBody's static array, so both classes use
        // the same LinkedHashMapSerializer object.
        final KSerializer[] childSerializers = OneTimeRequestBody.$childSerializers;
        final KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] { stringSerializer, stringSerializer, childSerializers[2], stringSerializer };
    }


    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = OneTimeRequestBodySerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final KSerializer[] childSerializers = OneTimeRequestBody.$childSerializers;
        String tokenType = null;
        String action;
        Map userScope;
        String packageName;
        // bit mask of the elements that have been read
        int seen;
        // In sequential mode every element arrives in descriptor order, so all four are read
        // without consulting indices.
        if (composite.decodeSequentially()) {
            tokenType = composite.decodeStringElement(descriptor, 0);
            action = composite.decodeStringElement(descriptor, 1);
            // Null is passed as the previous value because nothing has been decoded yet in this
            // branch.
            userScope = (Map) composite.decodeSerializableElement(descriptor, 2, childSerializers[2], null);
            packageName = composite.decodeStringElement(descriptor, 3);
            // 15 is 0x1 | 0x2 | 0x4 | 0x8, meaning all four elements were read.
            seen = 15;
        } else {
            boolean reading = true;
            seen = 0;
            // The locals start as null, so an absent element reaches the constructor as null and
            // only the mask check there catches it.
            action = null;
            userScope = null;
            packageName = null;
            while (reading) {
                final int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    tokenType = composite.decodeStringElement(descriptor, 0);
                    // Each case ORs its own bit, so a repeated element sets the same bit again and
                    // its later value replaces the earlier one. For example, tokenType then action
                    // then tokenType again gives seen = 0x3.
                    seen |= 0x1;
                } else if (index == 1) {
                    action = composite.decodeStringElement(descriptor, 1);
                    seen |= 0x2;
                } else if (index == 2) {
                    // Unlike the sequential branch, this passes the map decoded so far as the
                    // previous value instead of null.
                    userScope = (Map) composite.decodeSerializableElement(descriptor, 2, childSerializers[2], userScope);
                    seen |= 0x4;
                } else if (index == 3) {
                    packageName = composite.decodeStringElement(descriptor, 3);
                    seen |= 0x8;
                } else {
                    // Indices outside 0 to 3 match no element and go to the unknown-field error
                    // helper.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        composite.endStructure(descriptor);
        // The mask check happens in this constructor. For example, a body holding only tokenType
        // and action yields seen = 0x3 and is rejected.
        return new OneTimeRequestBody(seen, tokenType, action, userScope, packageName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return OneTimeRequestBodySerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final OneTimeRequestBody body = (OneTimeRequestBody)o;
        final SerialDescriptor descriptor = OneTimeRequestBodySerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The base class field is written as element 0, so bodies built with the three-argument
        // constructor are encoded with tokenType "one-time".
        composite.encodeStringElement(descriptor, 0, body.tokenType);
        final KSerializer[] childSerializers = OneTimeRequestBody.$childSerializers;
        composite.encodeStringElement(descriptor, 1, body.action);
        // userScope goes through the shared map serializer and is not written as a string element
        // like the others.
        composite.encodeSerializableElement(descriptor, 2, childSerializers[2], body.userScope);
        composite.encodeStringElement(descriptor, 3, body.packageName);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
