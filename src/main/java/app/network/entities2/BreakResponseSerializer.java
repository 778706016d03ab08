/*
 * Converts BreakResponse objects to and from any kotlinx.serialization format as a structure with
 * two optional, nullable string elements, start and end. A descriptor built once in the static
 * block fixes the element names and their indexes. deserialize, serialize and childSerializers all
 * address elements by those indexes, 0 for start and 1 for end. Decoding records which elements
 * appeared in a bitmask and passes it to the BreakResponse constructor with the values. Encoding
 * leaves out null elements unless the format asks for defaults.
 */
package app.network.entities2;

import errors.SerializationErrors;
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

public final class BreakResponseSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as owner; moving it below would pass null.
     */
    public static final BreakResponseSerializer INSTANCE = new BreakResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.BreakResponse", INSTANCE, 2);
        // The true flag marks the element optional, so input may omit it; each element's index
        // follows the order of these calls.
        pluginGeneratedSerialDescriptor.addElement("start", true);
        pluginGeneratedSerialDescriptor.addElement("end", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order must match the descriptor indexes; getNullable wraps the string serializer
        // so null values are accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seenFields;
        Object start;
        Object end;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // In sequential mode the format promises every element in index order, so both are read
        // directly and the mask is set to 3 (bits 0 and 1) without checking.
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
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    decodedStart = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedStart);
                    // A repeated key decodes again, with the earlier value passed in, and leaves
                    // the bit set.
                    seenFields |= 1;
                } else if (index != 1) {
                    // Any index other than -1, 0 or 1 goes to throwUnknownField; the return null
                    // runs only if that call returns.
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
        // Example: input holding only end ends the loop with mask 2, start null and end set.
        return new BreakResponse(seenFields, (String) start, (String) end);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BreakResponse breakResponse = (BreakResponse) obj;
        // getClass() throws NullPointerException for a null obj before any structure is opened.
        breakResponse.getClass();
        String end = breakResponse.end;
        String start = breakResponse.start;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null element is written only when the format asks to encode defaults; a non-null one
        // is always written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || start != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, start);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || end != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, end);
        }
        composite.endStructure(serialDescriptor);
    }
}
