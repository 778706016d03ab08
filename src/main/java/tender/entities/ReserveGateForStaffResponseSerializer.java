/*
 * Maps a three-element structure to and from OfficeTransferInfo objects: gate_name as a String,
 * time_left_in_sec as a Long and task_created as a Boolean, all optional and nullable. The static
 * descriptor fixes indices 0 to 2, which every method uses. Decoding collects the values and a
 * three-bit presence mask and passes them to the OfficeTransferInfo constructor. Encoding reads
 * the label, count and enabled fields back for elements 0, 1 and 2, omitting nulls unless the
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class ReserveGateForStaffResponseSerializer implements GeneratedSerializer {
    public static final ReserveGateForStaffResponseSerializer INSTANCE = new ReserveGateForStaffResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ReserveGateForStaffResponse", INSTANCE, 3);
        // true makes each element optional. Indices follow call order: gate_name is 0,
        // time_left_in_sec is 1, task_created is 2.
        pluginGeneratedSerialDescriptor.addElement("gate_name", true);
        pluginGeneratedSerialDescriptor.addElement("time_left_in_sec", true);
        pluginGeneratedSerialDescriptor.addElement("task_created", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // KSerializer, SerializationStrategy, DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Array order must match those indices: String, Long, Boolean, each wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Boolean taskCreated = null;
        Long timeLeftInSec = null;
        String gateName = null;
        // Bits: 1 is gate_name, 2 is time_left_in_sec, 4 is task_created.
        int seen = 0;
        boolean reading = true;
        if (input.decodeSequentially()) {
            // Elements arrive in declaration order
            gateName = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            timeLeftInSec = (Long) input.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
            taskCreated = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, null);
            // 7 marks all three elements as read.
            seen = 7;
        } else {
            while (reading) {
                // Example: input with task_created alone gives seen 4 and leaves gateName and
                // timeLeftInSec null.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Each read passes the current local as previousValue, which covers repeated
                    // keys.
                    gateName = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, gateName);
                    seen |= 1;
                } else if (index == 1) {
                    timeLeftInSec = (Long) input.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, timeLeftInSec);
                    seen |= 2;
                } else if (index != 2) {
                    // Indices other than -1, 0, 1 and 2 go to
                    // SerializationErrors.throwUnknownField, and null is returned without
                    // endStructure.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    taskCreated = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, taskCreated);
                    seen |= 4;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // The arguments after the mask run in reverse element order: taskCreated, then
        // timeLeftInSec, then gateName.
        return new OfficeTransferInfo(seen, taskCreated, timeLeftInSec, gateName);
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // value must be an OfficeTransferInfo, or the cast throws ClassCastException.
        OfficeTransferInfo response = (OfficeTransferInfo) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // label is written as element 0, gate_name. A null label is written only when
        // shouldEncodeElementDefault returns true; otherwise the key is omitted.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || response.label != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, response.label);
        }
        // count is written as time_left_in_sec, using the Long serializer.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || response.count != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, response.count);
        }
        // enabled is written as task_created, using the Boolean serializer.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || response.enabled != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, response.enabled);
        }
        output.endStructure(serialDescriptor);
    }
}
