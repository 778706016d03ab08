/*
 * Serializes the splash route as a structure with one element, a nullable deep link string.
 * serialize always writes that element, even when null, through a nullable string serializer.
 * deserialize reads it sequentially or through the index loop, then builds SplashScreen from a
 * presence mask, the link and a null third argument.
 */
package app.navigation3;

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
import errors.SerializationErrors;

public final class SplashSerializer implements GeneratedSerializer {
    public static final SplashSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SplashSerializer splashSerializer = new SplashSerializer();
        INSTANCE = splashSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.CoreNavRoutes.Splash", splashSerializer, 1);
        // Added as non-optional, so the element has no default even though its value may be null.
        pluginGeneratedSerialDescriptor.addElement("deepLink", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped with getNullable so the child serializer accepts a value that can be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SplashScreen screen = (SplashScreen) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // No default check here: the element is written on every call, null included.
        beginStructure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, screen.getDeepLink());
        beginStructure.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // bit mask of the elements that were read
        int seen = 1;
        String deepLink = null;
        if (beginStructure.decodeSequentially()) {
            deepLink = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The earlier value is passed as the previous value; an explicit null in the
                    // input still sets seen to 1, while a missing key leaves it 0.
                    deepLink = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, deepLink);
                    seen = 1;
                } else {
                    // Other indexes go to SerializationErrors.throwUnknownField; the null return
                    // follows only if that call returns.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(desc);
        return new SplashScreen(seen, deepLink, null);
    }
}
