/*
 * Serializes RefreshRequest as a one-element structure holding the required refresh_token string.
 * The singleton descriptor built at class load and childSerializers both describe that single
 * string at index 0. deserialize reads it, notes in a one-bit mask whether it was present, and
 * passes both to the RefreshRequest constructor. serialize writes it every time.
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

public final class RefreshRequestSerializer implements GeneratedSerializer {
    public static final RefreshRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RefreshRequestSerializer obj = new RefreshRequestSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.wb.api.auth.data.network.entities.RefreshRequest", obj, 1);
        serialDesc.addElement("refresh_token", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        String refreshToken;
        int seen;
        // A sequential format supplies the element directly, so the mask is set to 1 without
        // looping.
        if (beginStructure.decodeSequentially()) {
            refreshToken = beginStructure.decodeStringElement(serialDesc, 0);
            seen = 1;
        } else {
            String decodedRefreshToken = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop and any index other than 0 throws UnknownFieldException. An
                // empty structure leaves the token null and seen at 0.
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    decodedRefreshToken = beginStructure.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            refreshToken = decodedRefreshToken;
        }
        beginStructure.endStructure(serialDesc);
        return new RefreshRequest(seen, refreshToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RefreshRequest value = (RefreshRequest) obj;
        // A null argument fails here with NullPointerException.
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // The token is required, so it is written unconditionally.
        beginStructure.encodeStringElement(serialDesc, 0, value.refreshToken);
        beginStructure.endStructure(serialDesc);
    }
}
