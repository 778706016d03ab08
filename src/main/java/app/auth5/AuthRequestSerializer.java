/*
 * Converts AuthRequest objects to and from any kotlinx.serialization format as a three-element
 * structure: sticker, code and token_type. One shared instance owns a descriptor built at class
 * load. getDescriptor and childSerializers expose that descriptor and the per-element serializers
 * in the same index order. deserialize and serialize both address elements by those indices.
 * Decoding keeps a bit mask of the elements it actually read and passes it, with the values, to
 * the AuthRequest constructor.
 */
package app.auth5;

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
import kotlinx.serialization.UnknownFieldException;

public final class AuthRequestSerializer implements GeneratedSerializer {
    public static final AuthRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AuthRequestSerializer obj = new AuthRequestSerializer();
        INSTANCE = obj;
        // The descriptor receives this serializer so it can take element descriptors from
        // childSerializers. The second argument of addElement marks an element optional: sticker
        // and code are required, and only token_type may be absent.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.wb.api.auth.data.network.entities.AuthRequest", obj, 3);
        serialDesc.addElement("sticker", false);
        serialDesc.addElement("code", false);
        serialDesc.addElement("token_type", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions must match element indices: 0 is a string, 1 is a long, 2 is a nullable
        // string.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, nullableString};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        String sticker;
        int seen;
        String tokenType;
        long code;
        // Formats that promise every element in index order take this branch, which reads each
        // element directly and marks all three as seen: 1|2|4 = 7.
        if (beginStructure.decodeSequentially()) {
            sticker = beginStructure.decodeStringElement(serialDesc, 0);
            code = beginStructure.decodeLongElement(serialDesc, 1);
            tokenType = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
            seen = 7;
        } else {
            // Starting values for the loop. If sticker or code never arrives, they stay null and
            // 0, and the mask shows that they are missing.
            sticker = null;
            long decodedCode = 0;
            String decodedTokenType = null;
            boolean reading = true;
            seen = 0;
            while (reading) {
                // Elements may arrive in any order. -1 ends the structure, and any index above 2
                // is rejected.
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    sticker = beginStructure.decodeStringElement(serialDesc, 0);
                    // Bit i stands for element i. Input with sticker and code but no token_type
                    // leaves seen at 1|2 = 3.
                    seen |= 1;
                } else if (index == 1) {
                    decodedCode = beginStructure.decodeLongElement(serialDesc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    decodedTokenType = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, decodedTokenType);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            tokenType = decodedTokenType;
            code = decodedCode;
        }
        // Closes what beginStructure opened; this must happen before the result is built.
        beginStructure.endStructure(serialDesc);
        return new AuthRequest(seen, sticker, code, tokenType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AuthRequest value = (AuthRequest) obj;
        // Touching value makes a null argument fail with NullPointerException before anything is
        // written.
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        String sticker = value.sticker;
        String tokenType = value.tokenType;
        // sticker and code are required, so they are written unconditionally and in index order.
        beginStructure.encodeStringElement(serialDesc, 0, sticker);
        long code = value.code;
        beginStructure.encodeLongElement(serialDesc, 1, code);
        // token_type is written only when the format asks for default values or when it is
        // non-null. Otherwise a null token_type is left out.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || tokenType != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, tokenType);
        }
        beginStructure.endStructure(serialDesc);
    }
}
