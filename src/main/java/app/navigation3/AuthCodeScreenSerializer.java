/*
 * Converts AuthCodeScreen to and from a structure with three elements: phone and sticker strings,
 * then a nullable authMethod. The authMethod serializer is taken from AuthCodeScreen's lazy
 * childSerializers array. A static descriptor is built once in the static block. It fixes element
 * names, order and optionality, and both directions share it. deserialize records each element it
 * reads as a bit in a mask and passes that mask to the AuthCodeScreen constructor along with the
 * values. serialize always writes both strings, but writes authMethod only when it is non-null or
 * the format asks for defaults.
 */
package app.navigation3;

import app.auth.AuthMethod;
import errors.SerializationErrors;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthCodeScreenSerializer implements GeneratedSerializer {

    public static final AuthCodeScreenSerializer INSTANCE = new AuthCodeScreenSerializer();
    private static final SerialDescriptor descriptor;

    public AuthCodeScreenSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // The array order must follow descriptor indices 0, 1, 2. authMethod's serializer comes
        // from slot 2 of AuthCodeScreen.childSerializers and is wrapped as nullable, because the
        // element can hold null.
        KSerializer authMethodSerializer = BuiltinSerializersKt.getNullable((KSerializer) AuthCodeScreen.childSerializers[2].getValue());
        KSerializer phoneSerializer = StringSerializer.INSTANCE;
        KSerializer stickerSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{phoneSerializer, stickerSerializer, authMethodSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        Lazy[] lazyArray = AuthCodeScreen.childSerializers;
        int fieldIndex = 0;
        String phone = null;
        String sticker = null;
        AuthMethod authMethod = null;
        // In sequential mode the format promises every element in descriptor order, so all three
        // are read without asking for indices and the mask ends as 1|2|4 = 7.
        if (dec.decodeSequentially()) {
            fieldIndex |= 1;
            phone = dec.decodeStringElement(desc, 0);
            fieldIndex |= 2;
            sticker = dec.decodeStringElement(desc, 1);
            KSerializer typeSerializer = (KSerializer) lazyArray[2].getValue();
            fieldIndex |= 4;
            // The current authMethod, still null here, is passed as the old value that a merging
            // format could update.
            authMethod = (AuthMethod) dec.decodeNullableSerializableElement(desc, 2, typeSerializer, authMethod);
        } else {
            // The loop handles elements in whatever order the input gives them and stops when
            // decodeElementIndex returns -1. For example, input holding only phone and sticker
            // leaves the mask at 1|2 = 3 and authMethod null.
            boolean fieldReadingComplete = true;
            while (fieldReadingComplete) {
                int idx = dec.decodeElementIndex(desc);
                switch (idx) {
                    case 0:
                        fieldIndex |= 1;
                        phone = dec.decodeStringElement(desc, 0);
                        break;
                    case 1:
                        fieldIndex |= 2;
                        sticker = dec.decodeStringElement(desc, 1);
                        break;
                    case 2:
                        KSerializer typeSerializer = (KSerializer) lazyArray[2].getValue();
                        fieldIndex |= 4;
                        authMethod = (AuthMethod) dec.decodeNullableSerializableElement(desc, 2, typeSerializer, authMethod);
                        break;
                    case -1:
                        fieldReadingComplete = false;
                        break;
                    default:
                        // Any index other than 0, 1, 2 or -1 goes to throwUnknownField. The null
                        // return is reached only if that call returns.
                        SerializationErrors.throwUnknownField(idx);
                        return null;
                }
            }
        }
        dec.endStructure(desc);
        return new AuthCodeScreen(fieldIndex, phone, sticker, authMethod);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AuthCodeScreen obj = (AuthCodeScreen) value;
        // getClass() throws NullPointerException for a null value before the encoder opens a
        // structure.
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        Lazy[] lazyArray = AuthCodeScreen.childSerializers;
        String phone = obj.phone;
        String sticker = obj.sticker;
        AuthMethod authMethod = obj.authMethod;
        enc.encodeStringElement(desc, 0, phone);
        enc.encodeStringElement(desc, 1, sticker);
        // authMethod is optional, so a null value is left out unless the encoder is configured to
        // write default values.
        if (enc.shouldEncodeElementDefault(desc, 2) || authMethod != null) {
            SerializationStrategy typeSerializer = (SerializationStrategy) lazyArray[2].getValue();
            enc.encodeNullableSerializableElement(desc, 2, typeSerializer, authMethod);
        }
        enc.endStructure(desc);
    }

    static {
        // The serial name and the element names go into encoded output, so changing them stops
        // earlier data from decoding. The count 3 must match the three addElement calls.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.AuthNavRoutes.AuthCodeScreen", INSTANCE, 3);
        desc.addElement("phone", false);
        desc.addElement("sticker", false);
        // Marking authMethod optional is what allows serialize to skip it and lets deserialize
        // accept input without it.
        desc.addElement("authMethod", true);
        descriptor = desc;
    }
}
