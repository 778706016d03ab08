/*
 * Converts MergeTokenFullResponse values to and from a three-element structure: access_token and
 * token_type as nullable strings and expires_in as a nullable long, each optional. A singleton
 * created in the static block owns the descriptor that both directions use. Element indices 0 to 2
 * tie the descriptor, childSerializers, deserialize and serialize together. Decoding collects
 * values and a presence mask and passes them to the constructor. Encoding writes each non-null
 * value, and writes null ones only when the encoder asks for element defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MergeTokenFullResponseSerializer implements GeneratedSerializer {
    public static final MergeTokenFullResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MergeTokenFullResponseSerializer mergeTokenFullResponseSerializer = new MergeTokenFullResponseSerializer();
        INSTANCE = mergeTokenFullResponseSerializer;
        // Three is the element count, and the true flags mark all three elements optional, so any
        // of them may be missing from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.MergeTokenFullResponse", mergeTokenFullResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("access_token", true);
        pluginGeneratedSerialDescriptor.addElement("token_type", true);
        pluginGeneratedSerialDescriptor.addElement("expires_in", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer instance serves indices 0 and 1, with index 2 taking the long
        // serializer; getNullable wraps each child so it accepts null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String accessToken;
        String tokenType;
        Long expiresIn;
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode all three elements come in index order, and mask 7 (binary 111)
        // records all of them as present.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            accessToken = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            tokenType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            expiresIn = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, null);
            mask = 7;
        } else {
            // The out-of-order path starts every value at null and mask at 0, so a missing element
            // stays null with its bit clear. For example, input with only access_token and
            // expires_in gives mask 1|4 = 5 and a null tokenType.
            boolean reading = true;
            mask = 0;
            accessToken = null;
            expiresIn = null;
            tokenType = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed as the previous value, so a repeated
                    // access_token is decoded with the earlier one available.
                    accessToken = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, accessToken);
                    mask |= 1;
                } else if (index == 1) {
                    tokenType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, tokenType);
                    mask |= 2;
                } else if (index != 2) {
                    // Only indices 0, 1 and 2 are known; any other index from the decoder ends
                    // decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    expiresIn = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, expiresIn);
                    mask |= 4;
                }
            }
        }
        // endStructure runs after the last element on both paths, before the object is built.
        beginStructure.endStructure(serialDescriptor);
        // The constructor's argument order is mask, accessToken, tokenType, expiresIn, which
        // follows the element order.
        return new MergeTokenFullResponse(mask, accessToken, tokenType, expiresIn);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MergeTokenFullResponse mergeTokenFullResponse = (MergeTokenFullResponse) obj;
        // A null input fails here with NullPointerException, before the encoder begins a
        // structure.
        mergeTokenFullResponse.getClass();
        Long expiresIn = mergeTokenFullResponse.expiresIn;
        String tokenType = mergeTokenFullResponse.tokenType;
        String accessToken = mergeTokenFullResponse.accessToken;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Each of the three checks is independent. A response where only expiresIn is null is
        // written with two elements when defaults are not requested.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || accessToken != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, accessToken);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || tokenType != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, tokenType);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || expiresIn != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, expiresIn);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
