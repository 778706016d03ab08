/*
 * Converts Splash to and from a structure with one optional String element, deepLink. deserialize
 * reads it in fixed order, or by index until the decoder reports it is done. It records presence
 * in a mask and passes the mask and value to Splash's two-argument constructor. serialize leaves
 * out a null deepLink unless the encoder asks for defaults.
 */
package app.welnovan;

import errors.SerializationErrors;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SplashSerializer implements GeneratedSerializer {
    public static final SplashSerializer INSTANCE = new SplashSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.Splash", INSTANCE, 1);
        // true marks deepLink as optional, so input without it is still accepted by the loop
        // below.
        pluginGeneratedSerialDescriptor.addElement("deepLink", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.Q(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Starts at 1 because the sequential branch always reads deepLink. The loop branch
        // replaces it with 0 or 1 depending on whether the key appeared.
        int mask = 1;
        // Stays null when deepLink is absent. An absent key therefore gives mask 0 and a null str.
        String str = null;
        // In sequential mode the format supplies elements in descriptor order, so element 0 is
        // read directly.
        if (sequential) {
            str = (String) compositeDecoder.U(serialDescriptor, 0, stringSerializer, null);
        } else {
            boolean reading = true;
            int decodedMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0
                // goes to throwUnknownField, with null returned if that call comes back.
                if (index != -1) {
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // The current str is passed as the old value, so a repeated deepLink key
                    // decodes against the earlier string.
                    str = (String) compositeDecoder.U(serialDescriptor, 0, stringSerializer, str);
                    decodedMask = 1;
                } else {
                    reading = false;
                }
            }
            mask = decodedMask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new Splash(mask, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Splash splash = (Splash) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A non-null deepLink is always written. A null one is written only when the encoder asks
        // for defaults. For example, deepLink null with defaults off produces an empty structure.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || splash.deepLink != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, splash.deepLink);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
