/*
 * Serializes LogoutRequest as a structure of two required strings: refresh_token at index 0 and
 * access_token at index 1. The singleton's descriptor, built at class load, and childSerializers
 * agree on that order. deserialize fills both values plus a two-bit mask of the elements it saw,
 * and hands them to the LogoutRequest constructor. serialize writes both strings every time.
 */
package app.auth5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class LogoutRequestSerializer implements GeneratedSerializer {
    public static final LogoutRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LogoutRequestSerializer obj = new LogoutRequestSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.wb.api.auth.data.network.entities.LogoutRequest", obj, 2);
        serialDesc.addElement("refresh_token", false);
        serialDesc.addElement("access_token", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same string serializer serves both indices, and neither one is wrapped as nullable.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String accessToken;
        int seen;
        String refreshToken;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // Sequential decoding reads index 0 and then index 1, and marks both as seen: seen = 3.
        if (beginStructure.decodeSequentially()) {
            String decodedRefreshToken = beginStructure.decodeStringElement(serialDesc, 0);
            accessToken = beginStructure.decodeStringElement(serialDesc, 1);
            seen = 3;
            refreshToken = decodedRefreshToken;
        } else {
            boolean reading = true;
            seen = 0;
            String decodedAccessToken = null;
            // Values start null and the mask starts at zero. If access_token is missing,
            // accessToken stays null and seen ends at 1.
            refreshToken = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDesc);
                // Indices arrive in input order. -1 stops the loop, and anything other than 0 or 1
                // throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        } else {
                            decodedAccessToken = beginStructure.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                        }
                    } else {
                        refreshToken = beginStructure.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            accessToken = decodedAccessToken;
        }
        beginStructure.endStructure(serialDesc);
        // After the mask, the arguments follow element order: refresh token, then access token.
        return new LogoutRequest(seen, refreshToken, accessToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LogoutRequest value = (LogoutRequest) obj;
        // A null argument fails here with NullPointerException before any output is produced.
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Both elements are required, so neither write checks for null or for default encoding.
        beginStructure.encodeStringElement(serialDesc, 0, value.refreshToken);
        beginStructure.encodeStringElement(serialDesc, 1, value.accessToken);
        beginStructure.endStructure(serialDesc);
    }
}
