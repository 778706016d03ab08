/*
 * Converts a DynamicQrResponse to and from a structure of four optional, nullable elements, in
 * index order: an initial server time string, a payload handled by DynamicQrPayloadDataSerializer,
 * a seed string and an Integer update period. The element indices tie childSerializers, serialize,
 * deserialize and the descriptor together, so adding or reordering an element means changing all
 * four in step. deserialize collects presence in a four-bit mask and passes it, with the four
 * values, to the DynamicQrResponse constructor.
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

public final class DynamicQrResponseSerializer implements GeneratedSerializer {

    public static final DynamicQrResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers(){
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array follows index order (string, payload, string, int), and the payload serializer
        // is wrapped nullable as well.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DynamicQrPayloadDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value){
        DynamicQrResponse dynamicQrResponse = (DynamicQrResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The fields are read into locals in reverse order, but each one is written under its own
        // fixed index, so output order still runs from 0 to 3.
        Integer updatePeriod = dynamicQrResponse.updatePeriod;
        String seed = dynamicQrResponse.seed;
        PayloadData payloadData = dynamicQrResponse.payload;
        String initServerTime = dynamicQrResponse.initServerTime;
        // Each optional element is skipped when null unless the format encodes defaults.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || initServerTime != null){
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, initServerTime);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || payloadData != null){
            // The nested payload is handed wholly to DynamicQrPayloadDataSerializer, which writes
            // its own structure inside this one.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, DynamicQrPayloadDataSerializer.INSTANCE, payloadData);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || seed != null){
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, seed);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || updatePeriod != null){
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, updatePeriod);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder){
        int mask;
        String seed;
        Integer updatePeriod;
        PayloadData payloadData;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        String initServerTime = null;
        if(sequential){
            // One StringSerializer reference serves both string elements.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            initServerTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            payloadData = (PayloadData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DynamicQrPayloadDataSerializer.INSTANCE, null);
            seed = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            updatePeriod = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, null);
            // 15 is binary 1111, one bit per element.
            mask = 15;
        }else{
            boolean reading = true;
            mask = 0;
            // All four values start null in the keyed path; any key absent from the input leaves
            // its field null and its bit clear.
            payloadData = null;
            seed = null;
            updatePeriod = null;
            while(reading){
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1){
                    reading = false;
                }else if(index == 0){
                    initServerTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, initServerTime);
                    // The bits per index are 0 → 1, 1 → 2, 2 → 4 and 3 → 8. Example: input with
                    // only payload and seed gives mask 2 | 4 = 6.
                    mask |= 1;
                }else if(index == 1){
                    payloadData = (PayloadData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DynamicQrPayloadDataSerializer.INSTANCE, payloadData);
                    mask |= 2;
                }else if(index == 2){
                    seed = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, seed);
                    mask |= 4;
                }else if(index == 3){
                    updatePeriod = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, updatePeriod);
                    mask |= 8;
                }else{
                    // Indices outside 0 to 3, other than -1, go to throwUnknownField; null is
                    // returned if that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DynamicQrResponse(mask, initServerTime, payloadData, seed, updatePeriod);
    }

    static {
        DynamicQrResponseSerializer dynamicQrResponseSerializer = new DynamicQrResponseSerializer();
        INSTANCE = dynamicQrResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.DynamicQrResponse", dynamicQrResponseSerializer, 4);
        // These serial names are camelCase and are the literal keys expected in the serialized
        // form.
        pluginGeneratedSerialDescriptor.addElement("initServerTime", true);
        pluginGeneratedSerialDescriptor.addElement("payload", true);
        pluginGeneratedSerialDescriptor.addElement("seed", true);
        pluginGeneratedSerialDescriptor.addElement("updatePeriod", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
