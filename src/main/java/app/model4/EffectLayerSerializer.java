/*
 * Encodes and decodes BlurEffect as a five-element structure with the keys "ef", "nm", "mn", "ix"
 * and "en" at indices 0 to 4. Decoding gathers the values plus a presence mask and passes both to
 * BlurEffect's mask constructor. That constructor rejects input lacking "ef" and fills absent
 * fields with null or, for enabled, true. Encoding mirrors this: "ef" always goes out, and the
 * rest go out only when they differ from those defaults or the encoder asks for defaults.
 */
package app.model4;

import java.util.List;

import app.shape.SerialInfoAnnotation;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class EffectLayerSerializer implements GeneratedSerializer {
    /**
     * The one instance, built in the static block before the descriptor that points to it.
     */
    public static final EffectLayerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EffectLayerSerializer effectLayerSerializer = new EffectLayerSerializer();
        INSTANCE = effectLayerSerializer;
        // Element order defines the indices used everywhere below. Adding or moving an element
        // means changing childSerializers, deserialize, serialize and BlurEffect's mask bits
        // together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("29", effectLayerSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("ef", false);
        pluginGeneratedSerialDescriptor.addElement("nm", true);
        pluginGeneratedSerialDescriptor.addElement("mn", true);
        pluginGeneratedSerialDescriptor.addElement("ix", true);
        pluginGeneratedSerialDescriptor.addElement("en", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialInfoAnnotation(24));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = BlurEffect.lazySerializers;
        // Slots 0 and 4 read BlurEffect.lazySerializers, which holds serializers only at those two
        // positions; name, match name and index use nullable built-ins.
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), (KSerializer) lazyArr[4].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder s = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = BlurEffect.lazySerializers;
        List list = null;
        String str = null;
        String str2 = null;
        Integer num = null;
        boolean z = false;
        int i = 0;
        // When the format can stream elements in order, all five are read at once and the mask is
        // 31, meaning every field was present.
        if (s.decodeSequentially()) {
            list = (List) s.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            str = (String) s.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            str2 = (String) s.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            num = (Integer) s.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, null);
            z = ((Boolean) s.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), Boolean.FALSE)).booleanValue();
            i = 31;
        } else {
            boolean z2 = true;
            // Keyed formats report element indices one by one until -1. Each hit ORs in its bit:
            // 1, 2, 4, 8 or 16 for indices 0 to 4.
            while (z2) {
                int elementIndex = s.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    z2 = false;
                } else if (elementIndex == 0) {
                    // If "ef" appears twice, the earlier list is passed to the decoder as the old
                    // value.
                    list = (List) s.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                    i |= 1;
                } else if (elementIndex == 1) {
                    str = (String) s.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                } else if (elementIndex == 2) {
                    str2 = (String) s.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                } else if (elementIndex == 3) {
                    num = (Integer) s.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num);
                    i |= 8;
                } else if (elementIndex == 4) {
                    z = ((Boolean) s.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), Boolean.valueOf(z))).booleanValue();
                    i |= 16;
                } else {
                    // An unknown index is reported through SerializationErrors.throwUnknownField
                    // rather than skipped.
                    SerializationErrors.throwUnknownField(elementIndex);
                    return null;
                }
            }
        }
        s.endStructure(serialDescriptor);
        // Example: input with only "ef" and "nm" gives mask 3. BlurEffect then keeps effects and
        // name, nulls matchName and index, and sets enabled to true. Without "ef", the bit-1 check
        // throws a missing-field exception.
        return new BlurEffect(i, num, str, str2, list, z);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        BlurEffect blurEffect = (BlurEffect) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder s = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = BlurEffect.lazySerializers;
        s.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), blurEffect.effects);
        // Each nullable field is skipped while null unless shouldEncodeElementDefault asks for it,
        // so a decode-then-encode cycle keeps absent fields absent.
        if (s.shouldEncodeElementDefault(serialDescriptor, 1) || blurEffect.name != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, blurEffect.name);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 2) || blurEffect.matchName != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, blurEffect.matchName);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 3) || blurEffect.index != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, blurEffect.index);
        }
        // enabled defaults to true in BlurEffect, so only false is written unless defaults are
        // requested; the value goes through the serializer at lazySerializers slot 4.
        if (s.shouldEncodeElementDefault(serialDescriptor, 4) || !blurEffect.enabled) {
            s.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazyArr[4].getValue(), Boolean.valueOf(blurEffect.enabled));
        }
        s.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return c1_2.b;
    }
}
