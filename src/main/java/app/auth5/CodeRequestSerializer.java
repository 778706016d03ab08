/*
 * Reads and writes CodeRequest as a two-element structure: a required phone string and an
 * optional, nullable captcha_token. The singleton's descriptor, fixed at class load, lists the
 * elements in index order, and childSerializers returns one serializer per index to match.
 * deserialize records in a two-bit mask which elements it read and passes that mask with the
 * values to the CodeRequest constructor. serialize writes phone every time and captcha_token only
 * when needed.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CodeRequestSerializer implements GeneratedSerializer {
    public static final CodeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CodeRequestSerializer obj = new CodeRequestSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.wb.api.auth.data.network.entities.CodeRequest", obj, 2);
        serialDesc.addElement("phone", false);
        serialDesc.addElement("captcha_token", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only index 1 is wrapped as nullable, because captcha_token may hold null while phone may
        // not.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        String phone;
        int seen;
        String captchaToken;
        // Sequential formats deliver both elements in order, so both bits are set: 1|2 = 3.
        if (beginStructure.decodeSequentially()) {
            phone = beginStructure.decodeStringElement(serialDesc, 0);
            captchaToken = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
            seen = 3;
        } else {
            // phone and captcha_token start as null. Input that carries only captcha_token ends
            // with seen = 2, leaving the phone bit clear.
            phone = null;
            String decodedCaptchaToken = null;
            boolean reading = true;
            seen = 0;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDesc);
                // Each pass reads one element index. -1 ends the structure, and any index other
                // than 0 or 1 throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        } else {
                            decodedCaptchaToken = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, decodedCaptchaToken);
                            seen |= 2;
                        }
                    } else {
                        phone = beginStructure.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            captchaToken = decodedCaptchaToken;
        }
        // Must pair with the beginStructure call above and run before the object is built.
        beginStructure.endStructure(serialDesc);
        return new CodeRequest(seen, phone, captchaToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CodeRequest value = (CodeRequest) obj;
        // A null argument fails here with NullPointerException before the encoder is touched.
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        String phone = value.phone;
        String captchaToken = value.captchaToken;
        beginStructure.encodeStringElement(serialDesc, 0, phone);
        // A null captcha_token is skipped unless the format asks to encode default values.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || captchaToken != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, captchaToken);
        }
        beginStructure.endStructure(serialDesc);
    }
}
