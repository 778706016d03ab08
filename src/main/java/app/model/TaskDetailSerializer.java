/*
 * Converts TaskDetail to and from a ten-element structure with kotlinx.serialization. The static
 * block creates the shared instance and the descriptor, whose element order (taskId at 0 through
 * isRoundTrip at 9) fixes the indices used by childSerializers, deserialize and serialize.
 * Primitive fields use the built-in long, string, int and boolean serializers, and srcOffice uses
 * TaskOfficeSerializer. dstOffices and requestType take their serializers from the lazy array
 * TaskDetail.childSerializers. Decoding collects a ten-bit mask of the elements read and passes
 * it, with the values, to the TaskDetail constructor.
 */
package app.model;

import java.util.List;

import app.transport2.RequestType;
import errors.SerializationErrors;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TaskDetailSerializer implements GeneratedSerializer<TaskDetail> {
    public static final TaskDetailSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskDetailSerializer serializer = new TaskDetailSerializer();
        INSTANCE = serializer;
        // None of the ten elements is marked optional; the element count here, the array size in
        // childSerializers and the full mask 1023 all assume exactly ten.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.entities.model.TaskDetail", serializer, 10);
        pluginDescriptor.addElement("taskId", false);
        pluginDescriptor.addElement("taskName", false);
        pluginDescriptor.addElement("routeId", false);
        pluginDescriptor.addElement("srcOffice", false);
        pluginDescriptor.addElement("dstOffices", false);
        pluginDescriptor.addElement("cubature", false);
        pluginDescriptor.addElement("distance", false);
        pluginDescriptor.addElement("deliveryDateTime", false);
        pluginDescriptor.addElement("requestType", false);
        pluginDescriptor.addElement("isRoundTrip", false);
        descriptor = (SerialDescriptor)pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 4 and 8 of the lazy array are read; the other elements use fixed serializers.
        Lazy[] serializers = TaskDetail.childSerializers;
        Object[] result = new KSerializer[10];
        result[0] = LongSerializer.INSTANCE;
        result[1] = StringSerializer.INSTANCE;
        result[2] = LongSerializer.INSTANCE;
        result[3] = TaskOfficeSerializer.INSTANCE;
        result[4] = serializers[4].getValue();
        // cubature and distance share one int serializer, each wrapped as nullable.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        result[5] = BuiltinSerializersKt.getNullable(intSerializer);
        result[6] = BuiltinSerializersKt.getNullable(intSerializer);
        result[7] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // requestType's lazy serializer is wrapped as nullable here, matching the nullable decode
        // and encode calls for index 8.
        result[8] = BuiltinSerializersKt.getNullable((KSerializer)serializers[8].getValue());
        result[9] = BooleanSerializer.INSTANCE;
        return (KSerializer[]) result;
    }

    @Override
    public final TaskDetail deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = TaskDetailSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = TaskDetail.childSerializers;
        RequestType requestType;
        String taskName;
        boolean isRoundTrip;
        String deliveryDateTime;
        Integer distance;
        Integer cubature;
        TaskOffice srcOffice;
        List dstOffices;
        int mask;
        long routeId;
        long taskId;
        // Sequential formats supply all ten elements in order, so each one is read once by index
        // and the mask gets every bit.
        boolean sequential = compositeDecoder.decodeSequentially();
        if(sequential) {
            taskId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            taskName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            routeId = compositeDecoder.decodeLongElement(serialDescriptor, 2);
            srcOffice = (TaskOffice)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, TaskOfficeSerializer.INSTANCE, null);
            dstOffices = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy)(serializers[4].getValue()), null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            cubature = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, intSerializer, null);
            distance = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, intSerializer, null);
            deliveryDateTime = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
            requestType = (RequestType)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy)(serializers[8].getValue()), null);
            isRoundTrip = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
            // all ten fields present
            mask = 1023;
        }
        else {
            // These defaults hold for elements that never appear: routeId and taskId are 0,
            // isRoundTrip is false and every object field is null.
            routeId = 0L;
            int looping = 1;
            isRoundTrip = false;
            requestType = null;
            distance = null;
            cubature = null;
            deliveryDateTime = null;
            dstOffices = null;
            taskName = null;
            taskId = 0L;
            mask = 0;
            srcOffice = null;
            while(looping != 0) {
                // decodeElementIndex returns -1 when the input is exhausted, which ends the loop;
                // any other known index sets bit 1 << index.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        looping = 0;
                        break;
                    }
                    // For example, input with only taskId, taskName and isRoundTrip gives mask 1 |
                    // 2 | 0x200 = 515, routeId 0 and every nullable field null.
                    case 0: {
                        taskId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        taskName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        routeId = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        // Object-valued elements pass their current value back in, so a repeated
                        // index is decoded with the earlier result at hand.
                        srcOffice = (TaskOffice)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, TaskOfficeSerializer.INSTANCE, srcOffice);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        dstOffices = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy)(serializers[4].getValue()), dstOffices);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        // Indices 5 to 8 accept null and set their bit even when the decoded value
                        // is null, so the mask records presence rather than non-null.
                        cubature = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, cubature);
                        mask |= 0x20;
                        break;
                    }
                    case 6: {
                        distance = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, distance);
                        mask |= 0x40;
                        break;
                    }
                    case 7: {
                        deliveryDateTime = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, deliveryDateTime);
                        mask |= 0x80;
                        break;
                    }
                    case 8: {
                        requestType = (RequestType)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy)(serializers[8].getValue()), requestType);
                        mask |= 0x100;
                        break;
                    }
                    case 9: {
                        isRoundTrip = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
                        mask |= 0x200;
                        break;
                    }
                    default: {
                        // Unknown indices go to SerializationErrors.throwUnknownField, and
                        // decoding stops with null without reaching endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }

        // Both paths meet here, and the structure is closed before the TaskDetail is constructed.
        compositeDecoder.endStructure(serialDescriptor);
        return new TaskDetail(mask, taskId, taskName, routeId, srcOffice, dstOffices, cubature, distance, deliveryDateTime, requestType, isRoundTrip);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TaskDetailSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, TaskDetail value) {
        TaskDetail taskDetail = (TaskDetail)value;
        // Dereferences the value, so a null argument fails with NullPointerException before any
        // output.
        taskDetail.getClass();
        SerialDescriptor serialDescriptor = TaskDetailSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = TaskDetail.childSerializers;
        // All ten elements are written every time, in index order, with no skipping of nulls or
        // defaults; the nullable ones, 5 to 8, go through the nullable encoder.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, taskDetail.taskId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, taskDetail.taskName);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, taskDetail.routeId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, TaskOfficeSerializer.INSTANCE, taskDetail.srcOffice);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, ((SerializationStrategy)(serializers[4].getValue())), taskDetail.dstOffices);
        // One int serializer instance serves both cubature and distance.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, intSerializer, taskDetail.cubature);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, intSerializer, taskDetail.distance);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, taskDetail.deliveryDateTime);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, ((SerializationStrategy)(serializers[8].getValue())), taskDetail.requestType);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 9, taskDetail.isRoundTrip);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
