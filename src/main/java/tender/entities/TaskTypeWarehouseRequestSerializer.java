/*
 * Converts TaskTypeWarehouseRequest objects to and from kotlinx.serialization formats with a
 * one-element descriptor holding a required int. Decoding reads that int directly for in-order
 * formats, or otherwise loops over the reported indices. It then builds the object from the int
 * and a one-bit mask showing whether the int was read. Encoding writes the int unconditionally.
 */
package tender.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TaskTypeWarehouseRequestSerializer implements GeneratedSerializer {
    public static final TaskTypeWarehouseRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskTypeWarehouseRequestSerializer taskTypeWarehouseRequestSerializer = new TaskTypeWarehouseRequestSerializer();
        INSTANCE = taskTypeWarehouseRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.TaskTypeWarehouseRequest", taskTypeWarehouseRequestSerializer, 1);
        // The false flag marks the element non-optional.
        pluginGeneratedSerialDescriptor.addElement("task_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seenMask;
        int taskType;
        int mask;
        SerialDescriptor serialDescriptor = TaskTypeWarehouseRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In-order formats always deliver element 0, so the bit is set directly to 1.
        if(compositeDecoder.decodeSequentially()) {
            taskType = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            seenMask = 1;
        }
        else {
            boolean decoding = true;
            // If the input never names element 0, taskType stays 0 and the mask stays 0.
            taskType = 0;
            seenMask = 0;
            while(decoding) {
                // -1 ends the loop; index 0 reads the int and sets bit 0.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    decoding = false;
                }
                else if(index == 0) {
                    taskType = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
                else {
                    // Any other index goes to SerializationErrors.unknownField, and the method
                    // returns null without calling endStructure.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
            // The loop path ends the structure and returns here; the in-order path falls through
            // to the identical steps below.
            mask = seenMask;
            compositeDecoder.endStructure(serialDescriptor);
            return new TaskTypeWarehouseRequest(mask, taskType);
        }
        mask = seenMask;
        compositeDecoder.endStructure(serialDescriptor);
        return new TaskTypeWarehouseRequest(mask, taskType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TaskTypeWarehouseRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TaskTypeWarehouseRequest taskTypeWarehouseRequest = (TaskTypeWarehouseRequest)value;
        SerialDescriptor serialDescriptor = TaskTypeWarehouseRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The field is a primitive int, so it is written without a null check.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, taskTypeWarehouseRequest.taskType);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
