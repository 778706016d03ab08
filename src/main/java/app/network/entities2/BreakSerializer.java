/*
 * Reads and writes Break values as a two-element structure, start at index 0 and end at index 1,
 * both optional nullable strings. One static descriptor, built at class load, is shared by
 * getDescriptor, deserialize and serialize. Decoding either reads both elements in order or loops
 * over whatever indexes the format reports. In both cases it tracks seen elements in a bitmask
 * that goes to the Break constructor. Encoding writes elements in index order and skips nulls
 * unless the format requests defaults.
 */
package app.network.entities2;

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

public final class BreakSerializer implements GeneratedSerializer {

    /**
     * Must stay above the static block, which passes this instance to the descriptor; static
     * initializers run in source order.
     */
    public static final BreakSerializer INSTANCE = new BreakSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.Break", INSTANCE, 2);
        // Adding, removing or reordering these calls shifts the element indexes that every method
        // below hard-codes.
        pluginGeneratedSerialDescriptor.addElement("start", true);
        pluginGeneratedSerialDescriptor.addElement("end", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seenFields;
        Object start;
        Object end;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Sequential decoding reads index 0 then 1 with no lookup and marks both as present with
        // mask 3.
        if (composite.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            start = composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            end = composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            seenFields = 3;
        } else {
            boolean decoding = true;
            Object decodedStart = null;
            Object decodedEnd = null;
            seenFields = 0;
            while (decoding) {
                // The format returns element indexes in any order, and -1 once the structure has
                // no more elements.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    decodedStart = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedStart);
                    // Bit value 1 stands for start and 2 for end; the earlier value is passed in
                    // so a duplicate key overwrites it.
                    seenFields |= 1;
                } else if (index != 1) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    decodedEnd = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedEnd);
                    seenFields |= 2;
                }
            }
            start = decodedStart;
            end = decodedEnd;
        }
        composite.endStructure(serialDescriptor);
        // Example: input with start only yields mask 1; with both keys, 1 | 2 = 3.
        return new Break(seenFields, (String) start, (String) end);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Break breakItem = (Break) obj;
        // A null obj fails here with NullPointerException.
        breakItem.getClass();
        String end = breakItem.end;
        String start = breakItem.start;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Null fields are skipped unless shouldEncodeElementDefault asks for them; non-null fields
        // are always written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || start != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, start);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || end != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, end);
        }
        composite.endStructure(serialDescriptor);
    }
}
