/*
 * Reads and writes EffectGroup values as a structure of five elements keyed "ef", "nm", "mn", "ix"
 * and "en", in that index order. deserialize collects each element and a bit mask of which ones
 * arrived, then hands both to EffectGroup's mask constructor. serialize always writes "ef" and
 * writes the others only when they differ from their defaults or the format asks for defaults. The
 * element serializers for indices 0 and 4 come from EffectGroup.lazySerializers, so those two
 * slots must be filled there.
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

public final class EffectGroupSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created together with the descriptor in the static block; the
     * descriptor refers back to it.
     */
    public static final EffectGroupSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EffectGroupSerializer effectGroupSerializer = new EffectGroupSerializer();
        INSTANCE = effectGroupSerializer;
        // Five elements. The position of each addElement call is the index used by every encode
        // and decode call below, so their order matters.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("25", effectGroupSerializer, 5);
        // "ef" is the only element marked non-optional (false); the other four may be absent from
        // input.
        pluginGeneratedSerialDescriptor.addElement("ef", false);
        pluginGeneratedSerialDescriptor.addElement("nm", true);
        pluginGeneratedSerialDescriptor.addElement("mn", true);
        pluginGeneratedSerialDescriptor.addElement("ix", true);
        pluginGeneratedSerialDescriptor.addElement("en", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialInfoAnnotation(25));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order matches element indices 0 to 4; the three middle fields use nullable built-in
        // serializers.
        Lazy[] lazyArr = EffectGroup.lazySerializers;
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), (KSerializer) lazyArr[4].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder s = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = EffectGroup.lazySerializers;
        List list = null;
        String str = null;
        String str2 = null;
        Integer num = null;
        boolean z = false;
        int i = 0;
        // Sequential mode reads all five elements in index order without asking for indices, so
        // every field counts as present and the mask becomes 31 (1+2+4+8+16).
        if (s.decodeSequentially()) {
            list = (List) s.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            str = (String) s.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            str2 = (String) s.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            num = (Integer) s.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, null);
            z = ((Boolean) s.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), Boolean.FALSE)).booleanValue();
            i = 31;
        } else {
            boolean z2 = true;
            // Otherwise elements may come in any order or be missing. Each decoded index sets its
            // bit, and a repeated element passes the previously decoded value as the old value.
            while (z2) {
                int elementIndex = s.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal.
                if (elementIndex == -1) {
                    z2 = false;
                } else if (elementIndex == 0) {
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
                    // Any index outside 0 to 4 is passed to SerializationErrors.throwUnknownField,
                    // and decoding stops without building a value.
                    SerializationErrors.throwUnknownField(elementIndex);
                    return null;
                }
            }
        }
        s.endStructure(serialDescriptor);
        // Fields not seen stay at their initial null or false here, and the mask tells EffectGroup
        // which ones were actually read. For example, input with only "ef" and "en" gives a mask
        // of 1|16 = 17.
        return new EffectGroup(i, num, str, str2, list, z);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        EffectGroup effectGroup = (EffectGroup) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder s = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = EffectGroup.lazySerializers;
        s.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), effectGroup.effects);
        // Null strings and a null index are skipped unless the format wants defaults, so absent
        // values stay absent on output.
        if (s.shouldEncodeElementDefault(serialDescriptor, 1) || effectGroup.name != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, effectGroup.name);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 2) || effectGroup.matchName != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, effectGroup.matchName);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 3) || effectGroup.index != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, effectGroup.index);
        }
        // enabled is written only when false, since true is treated as its default here, unless
        // defaults are forced.
        if (s.shouldEncodeElementDefault(serialDescriptor, 4) || !effectGroup.enabled) {
            s.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazyArr[4].getValue(), Boolean.valueOf(effectGroup.enabled));
        }
        s.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return c1_2.b;
    }
}
