/*
 * Converts ErrorTareResponse values to and from kotlinx.serialization formats as a three-element
 * structure: tare_id as a Long, and error_text and dt as Strings, all optional and nullable. The
 * descriptor built in the static block assigns indices 0, 1 and 2, which deserialize, serialize
 * and childSerializers all rely on. Decoding builds a three-bit presence mask alongside the values
 * and hands both to the ErrorTareResponse constructor. Encoding omits null elements unless the
 * format asks for defaults.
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

public final class ErrorTareResponseSerializer implements GeneratedSerializer {
    public static final ErrorTareResponseSerializer INSTANCE = new ErrorTareResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ErrorTareResponse", INSTANCE, 3);
        // Each addElement call takes the next index, so reordering these lines shifts the indices
        // used by every method below.
        pluginGeneratedSerialDescriptor.addElement("tare_id", true);
        pluginGeneratedSerialDescriptor.addElement("error_text", true);
        pluginGeneratedSerialDescriptor.addElement("dt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // KSerializer, SerializationStrategy, DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer instance serves both error_text and dt. Array positions must match
        // indices 0 to 2.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String errorText = null;
        String dt = null;
        Long tareId = null;
        // Bits: 1 is tare_id, 2 is error_text, 4 is dt.
        int seen = 0;
        boolean reading = true;
        if (input.decodeSequentially()) {
            // Elements arrive in declaration order
            tareId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
            errorText = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            dt = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            // 7 sets all three bits, because sequential decoding reads every element.
            seen = 7;
        } else {
            while (reading) {
                // Example: input holding tare_id and dt, in any order, leaves seen at 1 | 4 = 5
                // and errorText null.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    tareId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, tareId);
                    seen |= 1;
                } else if (index == 1) {
                    errorText = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorText);
                    seen |= 2;
                } else if (index != 2) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    dt = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, dt);
                    seen |= 4;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // Arguments after the mask follow element order: tareId, errorText, dt.
        return new ErrorTareResponse(seen, tareId, errorText, dt);
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ErrorTareResponse response = (ErrorTareResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A null field counts as the default. It is written only if shouldEncodeElementDefault
        // returns true for that index; otherwise the key is left out.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || response.tareId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, response.tareId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || response.errorText != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, response.errorText);
        }
        // Output follows index order 0, 1, 2, whatever order the input used.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || response.dt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, response.dt);
        }
        output.endStructure(serialDescriptor);
    }
}
