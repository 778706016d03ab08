/*
 * Converts CorrectTareResponse values to and from kotlinx.serialization formats as a structure of
 * two optional, nullable elements: tare_id as a Long and dt as a String. The static descriptor
 * fixes the names and indices used in both directions. Decoding collects the elements it meets
 * into locals plus a presence mask and passes all three to the CorrectTareResponse constructor.
 * Encoding skips a null element unless the format asks for defaults.
 */
package tender.entities;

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
import errors.SerializationErrors;

public final class CorrectTareResponseSerializer implements GeneratedSerializer {
    public static final CorrectTareResponseSerializer INSTANCE = new CorrectTareResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.CorrectTareResponse", INSTANCE, 2);
        // true marks both elements optional, so input may omit either one; an omitted element
        // keeps its null local and leaves its mask bit clear.
        pluginGeneratedSerialDescriptor.addElement("tare_id", true);
        pluginGeneratedSerialDescriptor.addElement("dt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // KSerializer, SerializationStrategy, DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Both children are wrapped with getNullable, matching the boxed Long and String locals
        // that may hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String dt = null;
        Long tareId = null;
        // Bit 1 records tare_id and bit 2 records dt. Sequential decoding sets both, giving 3.
        int seen = 0;
        boolean reading = true;
        if (input.decodeSequentially()) {
            // Elements arrive in declaration order
            tareId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
            dt = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            seen = 3;
        } else {
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed as previousValue, so a repeated key is
                    // decoded with the earlier result available.
                    tareId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, tareId);
                    seen |= 1;
                } else if (index != 1) {
                    // An index other than -1, 0 or 1 goes to
                    // SerializationErrors.throwUnknownField, and null is returned before
                    // endStructure is reached.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    dt = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, dt);
                    seen |= 2;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // Example: input holding only dt gives seen 2 and a null tareId.
        return new CorrectTareResponse(seen, tareId, dt);
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        CorrectTareResponse response = (CorrectTareResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Here null counts as the default. A null tareId is written only when
        // shouldEncodeElementDefault says the format wants defaults; otherwise the key is left out
        // of the output.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || response.tareId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, response.tareId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || response.dt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, response.dt);
        }
        output.endStructure(serialDescriptor);
    }
}
