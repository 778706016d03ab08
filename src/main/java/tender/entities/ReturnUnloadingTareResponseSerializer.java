/*
 * Converts a ReturnUnloadingTareResponse to and from a structure of three optional, nullable
 * elements: a Long tare id and two strings serialized as "loaded_at_pup_timestamptz" and
 * "unloaded_at_wh_timestamptz". The two strings are handled as plain strings, and their content is
 * not parsed here. serialize writes each element only when it is non-null or when the format
 * encodes defaults. deserialize reads the elements in order or by index, marks each one in a
 * three-bit mask, and passes the mask and the values to the ReturnUnloadingTareResponse
 * constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReturnUnloadingTareResponseSerializer implements GeneratedSerializer {

    public static final ReturnUnloadingTareResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers(){
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index order is Long, String, String, each wrapped to accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value){
        ReturnUnloadingTareResponse returnUnloadingTareResponse = (ReturnUnloadingTareResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String unloadedAt = returnUnloadingTareResponse.unloadedAt;
        String loadedAt = returnUnloadingTareResponse.loadedAt;
        Long tareId = returnUnloadingTareResponse.tareId;
        // Example: with tareId = 5, both timestamps null and defaults off, the output holds only
        // tare_id.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || tareId != null){
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, tareId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || loadedAt != null){
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, loadedAt);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || unloadedAt != null){
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, unloadedAt);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder){
        int mask;
        String loadedAt;
        String unloadedAt;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // Declared before the branch since both paths set it; in the keyed path it stays null when
        // tare_id is absent.
        Long tareId = null;
        if(sequential){
            tareId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
            // The string serializer is looked up once and used for both timestamp elements.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            loadedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            unloadedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            // 7 is binary 111: all three elements were read.
            mask = 7;
        }else{
            mask = 0;
            boolean reading = true;
            loadedAt = null;
            unloadedAt = null;
            while(reading){
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1){
                    reading = false;
                }else if(index == 0){
                    tareId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, tareId);
                    // The bits are 1, 2 and 4 for indices 0, 1 and 2; for example, input with only
                    // unloaded_at_wh_timestamptz gives mask 4.
                    mask |= 1;
                }else if(index == 1){
                    loadedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, loadedAt);
                    mask |= 2;
                }else if(index == 2){
                    unloadedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, unloadedAt);
                    mask |= 4;
                }else{
                    // Any other index goes to throwUnknownField; null is returned if that call
                    // returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ReturnUnloadingTareResponse(mask, tareId, loadedAt, unloadedAt);
    }

    static {
        ReturnUnloadingTareResponseSerializer returnUnloadingTareResponseSerializer = new ReturnUnloadingTareResponseSerializer();
        INSTANCE = returnUnloadingTareResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ReturnUnloadingTareResponse", returnUnloadingTareResponseSerializer, 3);
        // All three elements are optional, matching the conditional writes in serialize.
        pluginGeneratedSerialDescriptor.addElement("tare_id", true);
        pluginGeneratedSerialDescriptor.addElement("loaded_at_pup_timestamptz", true);
        pluginGeneratedSerialDescriptor.addElement("unloaded_at_wh_timestamptz", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
