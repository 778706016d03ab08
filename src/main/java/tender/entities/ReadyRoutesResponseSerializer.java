/*
 * Converts a ReadyRoutesResponse to and from a seven-element structure that mixes required and
 * optional elements. Indices 0 to 2 (task name, travel time, total distance) and 4 (targets) are
 * required and always written. Indices 3 (total reward), 5 (geometry) and 6 (expensive flag) are
 * nullable and skipped when null unless the format encodes defaults. The list serializers for
 * targets and geometry come from slots 4 and 5 of the entity's lazily filled childSerializers
 * array, and all three methods use those same slots. deserialize records each element it reads in
 * a seven-bit mask, which goes with the values to the ReadyRoutesResponse constructor.
 */
package tender.entities;

import errors.SerializationErrors;
import java.util.List;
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReadyRoutesResponseSerializer implements GeneratedSerializer {

    public static final ReadyRoutesResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers(){
        // Only slots 4 and 5 of the entity's array are read; the other children use built-in
        // serializers.
        Lazy[] serializers = ReadyRoutesResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches element indices 0 to 6; geometry's serializer is wrapped nullable
        // here, but targets' is not.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), (KSerializer) serializers[4].getValue(), BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value){
        ReadyRoutesResponse readyRoutesResponse = (ReadyRoutesResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ReadyRoutesResponse.childSerializers;
        // Only the optional values need locals, for the null checks below; the required ones are
        // read inline where they are written.
        String taskName = readyRoutesResponse.getTaskName();
        Boolean isExpensive = readyRoutesResponse.isExpensive();
        List geometry = readyRoutesResponse.getGeometry();
        Double totalReward = readyRoutesResponse.getTotalReward();
        // The two strings and the int are written as primitive elements, with no null or default
        // check.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, taskName);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, readyRoutesResponse.getTimeTravel());
        compositeEncoder.encodeIntElement(serialDescriptor, 2, readyRoutesResponse.getTotalDistance());
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || totalReward != null){
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, totalReward);
        }
        // targets is required, so it is written without a null check through the list serializer
        // from slot 4.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) serializers[4].getValue(), readyRoutesResponse.getTargets());
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || geometry != null){
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy) serializers[5].getValue(), geometry);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || isExpensive != null){
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, isExpensive);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder){
        String taskName;
        String timeTravel;
        int totalDistance;
        Double totalReward;
        List targets;
        List geometry;
        Boolean isExpensive;
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ReadyRoutesResponse.childSerializers;
        if(compositeDecoder.decodeSequentially()){
            taskName = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            timeTravel = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            totalDistance = compositeDecoder.decodeIntElement(serialDescriptor, 2);
            totalReward = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, null);
            targets = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), null);
            geometry = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) serializers[5].getValue(), null);
            isExpensive = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, null);
            // 127 is 0x7F: all seven bits are set in sequential mode.
            mask = 127;
        }else{
            boolean reading = true;
            mask = 0;
            // The keyed path starts every value at null or 0. The 0 for totalDistance is a
            // placeholder that only reaches the object with bit 2 clear.
            totalDistance = 0;
            isExpensive = null;
            taskName = null;
            timeTravel = null;
            totalReward = null;
            targets = null;
            geometry = null;
            while(reading){
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Each case sets the bit 1 << index. Example: input with task_name, time_travel,
                // total_distance and targets but no optional keys gives 1 | 2 | 4 | 0x10 = 0x17
                // (23).
                switch(index){
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        taskName = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        timeTravel = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        totalDistance = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        totalReward = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, totalReward);
                        mask |= 8;
                        break;
                    case 4:
                        // targets and geometry pass the list read so far as the previous value, so
                        // a repeated key hands the earlier list to the list serializer.
                        targets = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), targets);
                        mask |= 0x10;
                        break;
                    case 5:
                        geometry = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) serializers[5].getValue(), geometry);
                        mask |= 0x20;
                        break;
                    case 6:
                        isExpensive = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, isExpensive);
                        mask |= 0x40;
                        break;
                    default:
                        // Any index outside 0 to 6, other than -1, goes to throwUnknownField; null
                        // is returned if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ReadyRoutesResponse(mask, taskName, timeTravel, totalDistance, totalReward, targets, geometry, isExpensive);
    }

    static {
        ReadyRoutesResponseSerializer readyRoutesResponseSerializer = new ReadyRoutesResponseSerializer();
        INSTANCE = readyRoutesResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ReadyRoutesResponse", readyRoutesResponseSerializer, 7);
        // The names are snake_case, and the false/true flags mark required and optional elements;
        // they must agree with which writes in serialize are conditional.
        pluginGeneratedSerialDescriptor.addElement("task_name", false);
        pluginGeneratedSerialDescriptor.addElement("time_travel", false);
        pluginGeneratedSerialDescriptor.addElement("total_distance", false);
        pluginGeneratedSerialDescriptor.addElement("total_reward", true);
        pluginGeneratedSerialDescriptor.addElement("targets", false);
        pluginGeneratedSerialDescriptor.addElement("geometry", true);
        pluginGeneratedSerialDescriptor.addElement("is_expensive", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
