/*
 * Converts an AddBoxByShipmentRequest to and from a kotlinx.serialization structure with one
 * required element, the "tares" list. The list's serializer is not built here but taken from the
 * entity's lazily filled serializers array, so childSerializers, serialize and deserialize all
 * resolve the same instance through getValue(). deserialize reads the list sequentially or by
 * keyed lookup, sets bit 0 of a mask when it was read, and passes the list and the mask to the
 * AddBoxByShipmentRequest constructor.
 */
package tender.entities;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AddBoxByShipmentRequestSerializer implements GeneratedSerializer {

    public static final AddBoxByShipmentRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers(){
        // Slot 0 of the entity's serializers array is the list serializer for tares; this index,
        // the one in serialize and the one in deserialize all point at it.
        return new KSerializer[]{(KSerializer) AddBoxByShipmentRequest.serializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value){
        AddBoxByShipmentRequest addBoxByShipmentRequest = (AddBoxByShipmentRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // tares is written unconditionally since the element is required; there is no null check,
        // so the list serializer receives whatever the field holds.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) AddBoxByShipmentRequest.serializers[0].getValue(), addBoxByShipmentRequest.tares);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder){
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Fetched once so both decoding branches read the same array.
        Lazy[] serializers = AddBoxByShipmentRequest.serializers;
        int mask = 1;
        // Stays null if the keyed input has no tares key; mask 0 then reaches the constructor.
        List tares = null;
        if(compositeDecoder.decodeSequentially()){
            // Sequential formats deliver the single element directly, so mask keeps its initial 1.
            tares = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
        }else{
            boolean reading = true;
            mask = 0;
            while(reading){
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1){
                    reading = false;
                }else if(index == 0){
                    // The list read so far is passed as the previous value, so the list serializer
                    // sees an earlier occurrence of the same key.
                    tares = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), tares);
                    mask = 1;
                }else{
                    // Unknown indices go to throwUnknownField; deserialize returns null if that
                    // call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new AddBoxByShipmentRequest(tares, mask);
    }

    static {
        AddBoxByShipmentRequestSerializer addBoxByShipmentRequestSerializer = new AddBoxByShipmentRequestSerializer();
        INSTANCE = addBoxByShipmentRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.AddBoxByShipmentRequest", addBoxByShipmentRequestSerializer, 1);
        // false marks tares as required in the descriptor, matching the unconditional write in
        // serialize.
        pluginGeneratedSerialDescriptor.addElement("tares", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
