/*
 * Converts ReserveArrivedResultResponse values to and from kotlinx.serialization formats as four
 * optional, nullable elements: expire_seconds and gate_id as Long, and expire_timeout and
 * gate_name as String. The static descriptor assigns indices 0 to 3 in that order, and
 * childSerializers, deserialize and serialize all index by it. Decoding fills locals and a
 * four-bit presence mask, then calls the ReserveArrivedResultResponse constructor. Encoding writes
 * elements in index order and drops nulls unless the format asks for defaults.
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

public final class ReserveArrivedResultResponseSerializer implements GeneratedSerializer {
    public static final ReserveArrivedResultResponseSerializer INSTANCE = new ReserveArrivedResultResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ReserveArrivedResultResponse", INSTANCE, 4);
        // All four elements are optional, so an empty object decodes to all-null locals with seen
        // 0.
        pluginGeneratedSerialDescriptor.addElement("expire_seconds", true);
        pluginGeneratedSerialDescriptor.addElement("expire_timeout", true);
        pluginGeneratedSerialDescriptor.addElement("gate_id", true);
        pluginGeneratedSerialDescriptor.addElement("gate_name", true);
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
        // Types alternate Long, String, Long, String to match indices 0 to 3. Swapping two entries
        // would pair an element with the wrong type.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure opens the object here; the matching endStructure comes after the decoding
        // branches.
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String gateName = null;
        Long gateId = null;
        // Bits: 1 is expire_seconds, 2 is expire_timeout, 4 is gate_id, 8 is gate_name.
        int seen = 0;
        String expireTimeout = null;
        boolean reading = true;
        Long expireSeconds = null;
        if (input.decodeSequentially()) {
            // Elements arrive in declaration order
            expireSeconds = (Long) input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
            expireTimeout = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            gateId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, null);
            gateName = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            // 15 sets all four bits, because sequential mode reads each element.
            seen = 15;
        } else {
            while (reading) {
                // Example: input with gate_name followed by expire_seconds yields seen 8 | 1 = 9
                // and leaves expireTimeout and gateId null.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value decoded so far is passed as previousValue, so a repeated key is
                    // read with the earlier result at hand.
                    expireSeconds = (Long) input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, expireSeconds);
                    seen |= 1;
                } else if (index == 1) {
                    expireTimeout = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, expireTimeout);
                    seen |= 2;
                } else if (index == 2) {
                    gateId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, gateId);
                    seen |= 4;
                } else if (index != 3) {
                    // Indices other than -1 and 0 to 3 go to
                    // SerializationErrors.throwUnknownField, and null is then returned without
                    // endStructure.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    gateName = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, gateName);
                    seen |= 8;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // Constructor arguments follow element order after the mask: expireTimeout comes before gateId
        // here.
        return new ReserveArrivedResultResponse(seen, expireSeconds, expireTimeout, gateId, gateName);
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // value must be a ReserveArrivedResultResponse, or the cast throws ClassCastException.
        ReserveArrivedResultResponse response = (ReserveArrivedResultResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A null field counts as the default. It is written only if shouldEncodeElementDefault
        // returns true for index 0; otherwise the key is omitted.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || response.expireSeconds != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, response.expireSeconds);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || response.expireTimeout != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, response.expireTimeout);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || response.gateId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, response.gateId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || response.gateName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, response.gateName);
        }
        // Output order is index order, regardless of the order in which fields appeared on input.
        output.endStructure(serialDescriptor);
    }
}
