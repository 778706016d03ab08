/*
 * Maps CodeResponse to and from a structure of three optional, nullable elements: sticker
 * (string), ttl (long) and auth_method (string). Every element is marked optional, so an empty
 * input decodes to all-null fields with a zero mask, and serialize can leave out any element that
 * is null. deserialize records each element it read as one bit in a mask. It passes that mask,
 * with the values, to the CodeResponse constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CodeResponseSerializer implements GeneratedSerializer {
    public static final CodeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CodeResponseSerializer obj = new CodeResponseSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.wb.api.auth.data.network.entities.CodeResponse", obj, 3);
        serialDesc.addElement("sticker", true);
        serialDesc.addElement("ttl", true);
        serialDesc.addElement("auth_method", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every child serializer is nullable, in index order sticker, ttl, auth_method. ttl is a
        // nullable Long rather than a primitive long.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // All locals start null and the mask starts at zero, so any element the loop never sees
        // stays null. For example, an input with only auth_method yields seen = 4.
        String sticker = null;
        Long ttl = null;
        String authMethod = null;
        int seen = 0;
        // In-order formats read all three elements and set seen to 1|2|4 = 7.
        if (beginStructure.decodeSequentially()) {
            sticker = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
            ttl = (Long) beginStructure.decodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, null);
            authMethod = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
            seen = 7;
        } else {
            boolean reading = true;
            while (reading) {
                // -1 ends the loop. Indices 0 to 2 each decode one element, and any other index
                // throws UnknownFieldException.
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            } else {
                                authMethod = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, authMethod);
                                seen |= 4;
                            }
                        } else {
                            // The nullable-aware call lets a null ttl in the input decode to null
                            // instead of a number.
                            ttl = (Long) beginStructure.decodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, ttl);
                            seen |= 2;
                        }
                    } else {
                        sticker = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, sticker);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        beginStructure.endStructure(serialDesc);
        // After the mask, the arguments are ttl, sticker, auth_method, which differs from the
        // element order sticker, ttl, auth_method.
        return new CodeResponse(seen, ttl, sticker, authMethod);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CodeResponse value = (CodeResponse) obj;
        // A null argument fails here with NullPointerException before the structure is opened.
        value.getClass();
        String authMethod = value.authMethod;
        Long ttl = value.ttl;
        String sticker = value.sticker;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Each element is written only when it is non-null or the format asks for defaults.
        // Without defaults, an all-null CodeResponse encodes as an empty structure.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || sticker != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, sticker);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || ttl != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, ttl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || authMethod != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, authMethod);
        }
        beginStructure.endStructure(serialDesc);
    }
}
