/*
 * Serializes TokensResponse as a structure of four optional, nullable elements: access_token,
 * refresh_token and token_type as strings, and expires_in as a long. The singleton's descriptor,
 * built once at class load, and childSerializers list these in the same index order, and every
 * other method addresses elements by those indices. deserialize reads whatever elements the input
 * holds, sets one mask bit per element seen, and passes the mask and values to the TokensResponse
 * constructor. serialize leaves out each null element unless the format asks for default values.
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

public final class TokensResponseSerializer implements GeneratedSerializer {
    public static final TokensResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TokensResponseSerializer obj = new TokensResponseSerializer();
        INSTANCE = obj;
        // The count of 4 fixes the valid indices at 0 to 3 and the mask at four bits. Adding an
        // element means updating this count, childSerializers, both decode branches and serialize
        // together.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.wb.api.auth.data.network.entities.TokensResponse", obj, 4);
        serialDesc.addElement("access_token", true);
        serialDesc.addElement("refresh_token", true);
        serialDesc.addElement("token_type", true);
        serialDesc.addElement("expires_in", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableAccessToken = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableRefreshToken = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableTokenType = BuiltinSerializersKt.getNullable(stringSerializer);
        // Each slot wraps its serializer as nullable. The order must match element indices, with
        // the Long serializer for expires_in last.
        return new KSerializer[]{nullableAccessToken, nullableRefreshToken, nullableTokenType, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        String accessToken;
        int seen;
        String tokenType;
        String refreshToken;
        Long expiresIn;
        // In-order formats read all four elements and mark them all as seen: 1|2|4|8 = 15. Reading
        // expires_in after the mask assignment does not change the result.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String decodedAccessToken = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
            refreshToken = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
            tokenType = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
            accessToken = decodedAccessToken;
            seen = 15;
            expiresIn = (Long) beginStructure.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, null);
        } else {
            // Every value starts null and the mask starts at zero, so elements absent from the
            // input reach the constructor as null. For example, input with only access_token and
            // expires_in gives seen = 1|8 = 9.
            String decodedRefreshToken = null;
            Long decodedExpiresIn = null;
            String decodedTokenType = null;
            boolean reading = true;
            String decodedAccessToken = null;
            seen = 0;
            while (reading) {
                // Indices arrive in input order, not element order. -1 ends the loop, and any
                // index outside 0 to 3 throws UnknownFieldException.
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                } else {
                                    // The nullable-aware call lets a null expires_in in the input
                                    // decode to null rather than to a number.
                                    decodedExpiresIn = (Long) beginStructure.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, decodedExpiresIn);
                                    seen |= 8;
                                }
                            } else {
                                decodedTokenType = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, decodedTokenType);
                                seen |= 4;
                            }
                        } else {
                            decodedRefreshToken = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, decodedRefreshToken);
                            seen |= 2;
                        }
                    } else {
                        decodedAccessToken = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, decodedAccessToken);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            accessToken = decodedAccessToken;
            tokenType = decodedTokenType;
            refreshToken = decodedRefreshToken;
            expiresIn = decodedExpiresIn;
        }
        // Closes the structure opened by beginStructure; this must run before the result is built.
        beginStructure.endStructure(serialDesc);
        // The constructor order is mask, accessToken, refreshToken, tokenType, expiresIn, which
        // follows the element index order.
        return new TokensResponse(seen, accessToken, refreshToken, tokenType, expiresIn);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TokensResponse value = (TokensResponse) obj;
        // A null argument fails here with NullPointerException before anything is encoded.
        value.getClass();
        // The fields are copied into locals in any order, but the writes below still go in element
        // index order, 0 to 3.
        String refreshToken = value.refreshToken;
        String tokenType = value.tokenType;
        String accessToken = value.accessToken;
        Long expiresIn = value.expiresIn;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Each null element is written only when the format asks to encode defaults. For example,
        // a response with only access_token set writes just that one element unless defaults are
        // requested.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || accessToken != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, accessToken);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || refreshToken != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, refreshToken);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || tokenType != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, tokenType);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || expiresIn != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, expiresIn);
        }
        beginStructure.endStructure(serialDesc);
    }
}
