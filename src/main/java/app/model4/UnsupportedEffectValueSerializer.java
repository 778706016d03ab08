/*
 * Serializes UnsupportedEffectValue as a four-element structure with name, index, matchName and
 * value at indices 0 to 3, every one optional and nullable. deserialize tracks a presence mask
 * whose bits line up with UnsupportedEffectValue's mask constructor, so empty input yields an
 * entry with all fields null. serialize writes only non-null fields unless the encoder asks for
 * defaults, so absent fields stay absent through a round trip. The serializer for the value
 * element comes from UnsupportedEffectValue.lazySerializers slot 3.
 */
package app.model4;

import app.lottie.serializer.RawProperty;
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

public final class UnsupportedEffectValueSerializer implements GeneratedSerializer {
    /**
     * Shared instance, assigned before the descriptor that references it is built.
     */
    public static final UnsupportedEffectValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UnsupportedEffectValueSerializer unsupportedEffectValueSerializer = new UnsupportedEffectValueSerializer();
        INSTANCE = unsupportedEffectValueSerializer;
        // Four elements, all flagged optional with true; their addElement order fixes the indices
        // 0 to 3 used throughout.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.effects.EffectValue.Unsupported", unsupportedEffectValueSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("index", true);
        pluginGeneratedSerialDescriptor.addElement("matchName", true);
        pluginGeneratedSerialDescriptor.addElement("value", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialInfoAnnotation(26));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = UnsupportedEffectValue.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every child serializer is wrapped as nullable, including the lazily built one for value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[3].getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder s = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = UnsupportedEffectValue.lazySerializers;
        // Locals start null and the mask starts at 0; the constructor ignores any field whose bit
        // stays clear.
        int i = 0;
        String str = null;
        String str2 = null;
        RawProperty value = null;
        Integer num = null;
        // Sequential decoding reads all four elements in order and sets mask 15, so each field
        // counts as present even when decoded as null.
        if (s.decodeSequentially()) {
            str = (String) s.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            num = (Integer) s.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
            str2 = (String) s.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            value = (RawProperty) s.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            i = 15;
        } else {
            boolean z = true;
            // Otherwise indices arrive in any order until -1; bits 1, 2, 4 and 8 mark name, index,
            // matchName and value.
            while (z) {
                int elementIndex = s.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    z = false;
                } else if (elementIndex == 0) {
                    str = (String) s.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                } else if (elementIndex == 1) {
                    num = (Integer) s.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
                    i |= 2;
                } else if (elementIndex == 2) {
                    str2 = (String) s.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                } else if (elementIndex == 3) {
                    // A repeated value element hands the previously decoded RawProperty in as the
                    // old value.
                    value = (RawProperty) s.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), value);
                    i |= 8;
                } else {
                    // Indices beyond 3 go to SerializationErrors.throwUnknownField, and no entry
                    // is built.
                    SerializationErrors.throwUnknownField(elementIndex);
                    return null;
                }
            }
        }
        s.endStructure(serialDescriptor);
        // Example: input with only matchName gives mask 4, so the constructor keeps matchName and
        // sets name, index and value to null.
        return new UnsupportedEffectValue(i, num, str, str2, value);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        UnsupportedEffectValue unsupportedEffectValue = (UnsupportedEffectValue) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder s = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = UnsupportedEffectValue.lazySerializers;
        // A null field is skipped unless shouldEncodeElementDefault requests it; the same check
        // repeats for each element in index order.
        if (s.shouldEncodeElementDefault(serialDescriptor, 0) || unsupportedEffectValue.name != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, unsupportedEffectValue.name);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 1) || unsupportedEffectValue.index != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, unsupportedEffectValue.index);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 2) || unsupportedEffectValue.matchName != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, unsupportedEffectValue.matchName);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 3) || unsupportedEffectValue.value != null) {
            // value uses the serializer from lazySerializers slot 3, the same one decoding uses.
            s.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazyArr[3].getValue(), unsupportedEffectValue.value);
        }
        s.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return c1_2.b;
    }
}
