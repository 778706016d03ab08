/*
 * Encodes and decodes InstallWBScreen routes with kotlinx.serialization as a structure of three
 * elements: phone and sticker strings and a nullable AuthMethod. A single INSTANCE and its
 * descriptor are built in the static block. Deserialize reads the elements either in fixed order
 * or by index, tracks which ones arrived in a bit mask and passes that mask to the InstallWBScreen
 * constructor. Serialize always writes the strings and writes the auth method only when needed.
 * The AuthMethod serializer comes from slot 2 of the lazily held array
 * InstallWBScreen.$cachedSerializer$delegate.
 */
package app.navigation3;

import app.auth.AuthMethod;
import errors.SerializationErrors;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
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

public final class InstallWBScreenSerializer implements GeneratedSerializer {
    public static final InstallWBScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        InstallWBScreenSerializer obj = new InstallWBScreenSerializer();
        INSTANCE = obj;
        // The count 3 matches the three addElement calls below, and indexes 0 to 2 in deserialize
        // and serialize refer to these elements in this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.AuthNavRoutes.InstallWBScreen", obj, 3);
        pluginGeneratedSerialDescriptor.addElement("phone", false);
        pluginGeneratedSerialDescriptor.addElement("sticker", false);
        // The second argument marks optionality: phone and sticker are required, while authMethod
        // may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("authMethod", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element order here follows the descriptor; the AuthMethod serializer is wrapped with
        // getNullable because the field may hold null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) InstallWBScreen.$cachedSerializer$delegate[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = InstallWBScreen.$cachedSerializer$delegate;
        // A true answer means the format supplies every element in declared order, so the fixed
        // reads below skip index lookups.
        boolean sequential = decodeBeginStructure.decodeSequentially();
        String str = null;
        String str2;
        AuthMethod authMethod;
        int i;
        if (sequential) {
            str = decodeBeginStructure.decodeStringElement(serialDescriptor, 0);
            str2 = decodeBeginStructure.decodeStringElement(serialDescriptor, 1);
            authMethod = (AuthMethod) decodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            // All three fields are present
            i = 7;
        } else {
            boolean z = true;
            i = 0;
            str2 = null;
            authMethod = null;
            while (z) {
                // decodeElementIndex returns -1 when the structure is finished; other values are
                // element positions from the descriptor.
                int index = decodeBeginStructure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        str = decodeBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        str2 = decodeBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    } else if (index == 2) {
                        // The current authMethod is passed in as the previous value, which the
                        // decoder may update if the element repeats.
                        authMethod = (AuthMethod) decodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), authMethod);
                        i |= 4;
                    } else {
                        // Any index outside 0 to 2 goes to SerializationErrors.throwUnknownField,
                        // and null is returned if that call comes back.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                } else {
                    z = false;
                }
            }
        }
        decodeBeginStructure.endStructure(serialDescriptor);
        // Example: input with only phone and authMethod yields mask 1 | 4 = 5, with sticker left
        // null; the constructor receives this mask along with the values.
        return new InstallWBScreen(i, str, str2, authMethod);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InstallWBScreen installWBScreen = (InstallWBScreen) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = InstallWBScreen.$cachedSerializer$delegate;
        String str = installWBScreen.phone;
        AuthMethod authMethod = installWBScreen.authMethod;
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        beginStructure.encodeStringElement(serialDescriptor, 1, installWBScreen.sticker);
        // The optional auth method is written only when it is set or defaults must be encoded
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || authMethod != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), authMethod);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
