/*
 * Converts an AcceptVersionResponse to and from any kotlinx.serialization format as a structure
 * with one optional, nullable integer element named "version". serialize writes that element only
 * when it is non-null or when the format asks for defaults. deserialize reads it either in one
 * sequential pass or by looping over element indices, and records in a bit mask whether it was
 * seen; the mask and the value go to the AcceptVersionResponse constructor. The static initializer
 * builds the one shared INSTANCE and the descriptor that both methods use.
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

public final class AcceptVersionResponseSerializer implements GeneratedSerializer {

    public static final AcceptVersionResponseSerializer INSTANCE;

    /**
     * Shared by serialize and deserialize; it holds one element, so index 0 is the only valid
     * element index.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers(){
        // Index 0 gets a null-accepting Int serializer, matching the nullable version field.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value){
        AcceptVersionResponse acceptVersionResponse = (AcceptVersionResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Integer version = acceptVersionResponse.version;
        // A null version is left out of the output unless the format is set to encode defaults; a
        // non-null one is always written.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || version != null){
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, version);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder){
        Integer version;
        SerialDescriptor serialDescriptor = descriptor;
        // Starts at 1 because the sequential path below reads the element unconditionally.
        int mask = 1;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the format delivers every element in order, so version is read once
        // with no previous value.
        if(compositeDecoder.decodeSequentially()){
            version = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
        }else{
            boolean reading = true;
            // In the keyed path the bit stays 0 until index 0 turns up; with an empty input,
            // version stays null and mask 0 goes to the constructor.
            mask = 0;
            version = null;
            while(reading){
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal and ends the loop.
                if(index == -1){
                    reading = false;
                }else if(index == 0){
                    // The value read so far is passed as the previous value, and a repeated key
                    // sets bit 0 again.
                    version = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, version);
                    mask = 1;
                }else{
                    // Any other index goes to SerializationErrors.throwUnknownField; if that call
                    // returns, deserialize returns null.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new AcceptVersionResponse(mask, version);
    }

    static {
        AcceptVersionResponseSerializer acceptVersionResponseSerializer = new AcceptVersionResponseSerializer();
        INSTANCE = acceptVersionResponseSerializer;
        // The last argument is the element count and must equal the number of addElement calls;
        // the serializer is passed in so the descriptor can reach its child serializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.AcceptVersionResponse", acceptVersionResponseSerializer, 1);
        // Registered as optional, matching the conditional write in serialize.
        pluginGeneratedSerialDescriptor.addElement("version", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
