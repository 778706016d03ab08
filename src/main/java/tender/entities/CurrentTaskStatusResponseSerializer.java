/*
 * Maps CurrentTaskStatusResponse to and from an eight-element structure. Status and time_left come
 * first and are required; six nullable optional elements follow, for task type, last update time,
 * version, source id, reserve info and flow. The static descriptor fixes names and indices 0 to 7,
 * and childSerializers, deserialize and serialize must all keep that same order. Decoding fills
 * local values and an 8-bit presence mask, then passes both to the CurrentTaskStatusResponse
 * constructor. Encoding always writes the two required elements, and writes each optional one only
 * when it is non-null or the format asks for default values.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CurrentTaskStatusResponseSerializer implements GeneratedSerializer {
    public static final CurrentTaskStatusResponseSerializer INSTANCE = new CurrentTaskStatusResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.CurrentTaskStatusResponse", INSTANCE, 8);
        // The boolean argument is the optional flag: false for status and time_left, true for the
        // six elements after them. The call order here sets each element's index.
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("time_left", false);
        pluginGeneratedSerialDescriptor.addElement("task_type", true);
        pluginGeneratedSerialDescriptor.addElement("last_updated_at", true);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("src_id", true);
        pluginGeneratedSerialDescriptor.addElement("reserve_info", true);
        pluginGeneratedSerialDescriptor.addElement("flow", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The entries in index order are string, long, then nullable int, string, int, long, the
        // ReserveInfoResponse serializer and CurrentTaskFlowSerializer. Changing one entry without
        // changing the matching decode and encode calls breaks the mapping for that index.
        return new KSerializer[]{stringSerializer, longSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(ReserveInfoResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(CurrentTaskFlowSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String status;
        int mask;
        CurrentTaskLoadingResponse currentTaskFlowResponse;
        ReserveInfoResponse reserveInfoResponse;
        Long srcId;
        String lastUpdatedAt;
        Integer version;
        Integer taskType;
        long timeLeft;
        // Sequential formats supply every element in declaration order, so all eight are read one
        // after another and the mask is 255, with all eight bits set.
        if (compositeDecoder.decodeSequentially()) {
            status = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            timeLeft = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            taskType = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
            lastUpdatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            version = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
            srcId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, null);
            reserveInfoResponse = (ReserveInfoResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, ReserveInfoResponse.Companion.serializer(), null);
            currentTaskFlowResponse = (CurrentTaskLoadingResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, CurrentTaskFlowSerializer.INSTANCE, null);
            mask = 255;
        } else {
            // These are the starting values for elements that never appear: 0 for time_left and
            // null for every other element. The mask starts empty.
            timeLeft = 0L;
            boolean reading = true;
            status = null;
            currentTaskFlowResponse = null;
            reserveInfoResponse = null;
            srcId = null;
            taskType = null;
            lastUpdatedAt = null;
            mask = 0;
            version = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Each case sets the bit for its element index, 1 shifted left by the index. For
                // example, status and time_left alone give 1 | 2 = 3, and adding version gives 3 |
                // 16 = 19.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        status = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        timeLeft = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The value already held is passed as previousValue, so a repeated element
                        // hands the decoder what was read before. The same holds for cases 3 to 7.
                        taskType = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, taskType);
                        mask |= 4;
                        break;
                    case 3:
                        lastUpdatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, lastUpdatedAt);
                        mask |= 8;
                        break;
                    case 4:
                        version = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, version);
                        mask |= 16;
                        break;
                    case 5:
                        srcId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, srcId);
                        mask |= 32;
                        break;
                    case 6:
                        reserveInfoResponse = (ReserveInfoResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, ReserveInfoResponse.Companion.serializer(), reserveInfoResponse);
                        mask |= 64;
                        break;
                    case 7:
                        // The flow element is decoded by CurrentTaskFlowSerializer into a
                        // CurrentTaskLoadingResponse.
                        currentTaskFlowResponse = (CurrentTaskLoadingResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, CurrentTaskFlowSerializer.INSTANCE, currentTaskFlowResponse);
                        mask |= 128;
                        break;
                    // Indices outside 0 to 7 go to SerializationErrors.unknownField, and no object
                    // is built.
                    default:
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments are the mask followed by the values in element index order 0 to 7. Time_left
        // is a primitive long, so if it was absent the constructor still receives 0.
        return new CurrentTaskStatusResponse(mask, status, timeLeft, taskType, lastUpdatedAt, version, srcId, reserveInfoResponse, currentTaskFlowResponse);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CurrentTaskStatusResponse currentTaskStatusResponse = (CurrentTaskStatusResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String status = currentTaskStatusResponse.status;
        CurrentTaskLoadingResponse flow = currentTaskStatusResponse.flow;
        ReserveInfoResponse reserveInfo = currentTaskStatusResponse.reserveInfo;
        // Element 5, src_id, is taken from the reserveScId field.
        Long srcId = currentTaskStatusResponse.reserveScId;
        Integer version = currentTaskStatusResponse.version;
        String lastUpdatedAt = currentTaskStatusResponse.lastUpdatedAt;
        Integer taskType = currentTaskStatusResponse.taskType;
        // Status and time_left are written with no condition, matching their non-optional flags.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, status);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, currentTaskStatusResponse.timeLeft);
        // shouldEncodeElementDefault is true when the format wants default values written. So a
        // null task type is written only in that case, while a non-null one is always written;
        // indices 3 to 7 repeat this pattern.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || taskType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, taskType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || lastUpdatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, lastUpdatedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || version != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, version);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || srcId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, srcId);
        }
        // The reserve info serializer comes from ReserveInfoResponse.Companion here, as it does in
        // childSerializers and deserialize.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || reserveInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, ReserveInfoResponse.Companion.serializer(), reserveInfo);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || flow != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, CurrentTaskFlowSerializer.INSTANCE, flow);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
