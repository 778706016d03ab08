/*
 * Converts ReserveArrivedResponse to and from kotlinx.serialization formats as three optional,
 * nullable elements: task_id as a string, reserve as a nested ReserveArrivedResultResponse and
 * position as an int. The nested object is handled by the serializer its companion returns, so
 * that serializer's own rules apply inside the reserve element. Decoding sets one mask bit per
 * element seen and passes the mask and the values to the constructor. Encoding drops null elements
 * unless the format encodes defaults.
 */
package tender.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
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

public final class ReserveArrivedResponseSerializer implements GeneratedSerializer {
    public static final ReserveArrivedResponseSerializer INSTANCE = new ReserveArrivedResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ReserveArrivedResponse", ReserveArrivedResponseSerializer.INSTANCE, 3);
        // The wire names task_id and reserve differ from the taskId and reserveResult fields used
        // in code; the true flag makes each element optional.
        pluginGeneratedSerialDescriptor.addElement("task_id", true);
        pluginGeneratedSerialDescriptor.addElement("reserve", true);
        pluginGeneratedSerialDescriptor.addElement("position", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The index order must match the descriptor: string, nested result object, int, each
        // wrapped to accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ReserveArrivedResultResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ReserveArrivedResponseSerializer.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int seen;
        boolean reading;
        SerialDescriptor descriptor = ReserveArrivedResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(ReserveArrivedResponseSerializer.descriptor);
        // All three start as null so the loop branch can pass them as old values before any
        // assignment.
        String taskId = null;
        ReserveArrivedResultResponse reserveResult = null;
        Integer position = null;
        // A sequential format delivers all three elements in order, giving seen = 7, with bits 0
        // to 2 set.
        if (input.decodeSequentially()) {
            taskId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            reserveResult = (ReserveArrivedResultResponse) input.decodeNullableSerializableElement(descriptor, 1, ReserveArrivedResultResponse.Companion.serializer(), null);
            position = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
            seen = 7;
        } else {
            seen = 0;
            reading = true;
            while (reading) {
                // Indices come in any order; -1 ends the loop and leaves absent elements null with
                // their bits clear.
                final int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 0: {
                        taskId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, taskId);
                        seen |= 1;
                        continue;
                    }
                    case 1: {
                        // The nested object is decoded through the companion's serializer, with
                        // the earlier result passed as the old value.
                        reserveResult = (ReserveArrivedResultResponse) input.decodeNullableSerializableElement(descriptor, 1, ReserveArrivedResultResponse.Companion.serializer(), reserveResult);
                        seen |= 2;
                        continue;
                    }
                    case 2: {
                        position = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, position);
                        // Input holding only position ends with seen = 4, telling the constructor
                        // that task_id and reserve were absent.
                        seen |= 4;
                        continue;
                    }
                    default: {
                        // An index outside 0..2 is reported through SerializationErrors; null is
                        // returned only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        // The structure is closed on both paths before the response is built.
        input.endStructure(descriptor);
        return new ReserveArrivedResponse(seen, taskId, reserveResult, position);
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        ReserveArrivedResponse reserveArrivedResponse = (ReserveArrivedResponse) value;
        // Throws NullPointerException at once if value is null.
        reserveArrivedResponse.getClass();
        SerialDescriptor descriptor = ReserveArrivedResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(ReserveArrivedResponseSerializer.descriptor);
        // Each element is written when the format encodes defaults or the field is non-null; with
        // neither, a null taskId leaves no task_id key.
        if (output.shouldEncodeElementDefault(descriptor, 0) || reserveArrivedResponse.taskId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, reserveArrivedResponse.taskId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || reserveArrivedResponse.reserveResult != null) {
            // The same companion serializer used in decoding writes the nested object.
            output.encodeNullableSerializableElement(descriptor, 1, ReserveArrivedResultResponse.Companion.serializer(), reserveArrivedResponse.reserveResult);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || reserveArrivedResponse.position != null) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, reserveArrivedResponse.position);
        }
        output.endStructure(descriptor);
    }
}
