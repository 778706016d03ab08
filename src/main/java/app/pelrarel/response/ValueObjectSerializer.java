/*
 * Converts ValueObject to and from a two-element structure of a nullable integer id and a nullable
 * string name, both optional. deserialize takes either ordered or keyed input and passes a
 * presence mask to the ValueObject constructor. serialize writes only non-null elements unless the
 * format asks for defaults.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class ValueObjectSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block so the descriptor receives the already created instance.
     */
    public static final ValueObjectSerializer INSTANCE = new ValueObjectSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.ValueObject", INSTANCE, 2);
        // id is index 0 and name is index 1; both are optional, and the count 2 above must match
        // these calls.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot order matches the indices: nullable Int for id, nullable String for name.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ValueObjectSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean b = true;
        final boolean decodeSequentially = beginStructure.decodeSequentially();
        Integer id = null;
        String name;
        int presenceMask;
        // Sequential input reads id then name and sets the mask to 3, with both bits on.
        if (decodeSequentially) {
            id = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
            name = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            presenceMask = 3;
        }
        else {
            // Keyed input starts with both fields null and mask 0; for example input holding only
            // name yields mask 0x2 = 2 and a null id.
            presenceMask = 0;
            name = null;
            while (b) {
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    b = false;
                }
                else if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        // Any index other than 0, 1 or -1 goes to
                        // SerializationErrors.throwUnknownField and skips endStructure.
                        SerializationErrors.throwUnknownField(elementIndex);
                        return null;
                    }
                    // A repeated key is decoded with the earlier value as previous value, and its
                    // mask bit simply stays set.
                    name = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    presenceMask |= 0x2;
                }
                else {
                    id = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
                    presenceMask |= 0x1;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new ValueObject(presenceMask, id, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ValueObject valueObject = (ValueObject)o;
        // Null input fails at getClass() with NullPointerException before anything is written.
        valueObject.getClass();
        final String name = valueObject.name;
        final Integer id = valueObject.id;
        final SerialDescriptor descriptor = ValueObjectSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // id and name are each emitted when non-null or when the format asks for defaults, so a
        // ValueObject with both null normally serializes as an empty structure.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
        }
        beginStructure.endStructure(descriptor);
    }
}
