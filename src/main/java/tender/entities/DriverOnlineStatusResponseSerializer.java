/*
 * Converts a DriverOnlineStatusResponse to and from a structure of two optional, nullable
 * elements: a Boolean online flag (serial name "is_on_line") and a Long office id ("office_id").
 * serialize skips each element that is null unless the format encodes defaults, so an object with
 * both fields null can be written as an empty structure. deserialize reads both elements in order
 * or by element index. It builds a two-bit presence mask and passes it with the values to the
 * DriverOnlineStatusResponse constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DriverOnlineStatusResponseSerializer implements GeneratedSerializer {

    public static final DriverOnlineStatusResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers(){
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Each child is wrapped with getNullable, so both elements can be written and read as
        // null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value){
        DriverOnlineStatusResponse driverOnlineStatusResponse = (DriverOnlineStatusResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Boolean isOnline = driverOnlineStatusResponse.isOnline;
        // Example: with isOnline = true, officeId = null and defaults off, only index 0 is
        // written.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || isOnline != null){
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, isOnline);
        }
        Long officeId = driverOnlineStatusResponse.officeId;
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || officeId != null){
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, officeId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder){
        int mask;
        Long officeId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // Declared before the branch because both branches assign it, and the keyed path relies on
        // its starting at null.
        Boolean isOnline = null;
        if(sequential){
            isOnline = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, null);
            officeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
            // Sequential mode reads both elements, so both bits are set: 3.
            mask = 3;
        }else{
            boolean reading = true;
            mask = 0;
            officeId = null;
            while(reading){
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1){
                    reading = false;
                }else if(index == 0){
                    // Example: the keys office_id then is_on_line give mask 2 and then 3; input
                    // with only is_on_line ends with mask 1 and officeId null.
                    isOnline = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, isOnline);
                    mask |= 1;
                }else if(index == 1){
                    officeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, officeId);
                    mask |= 2;
                }else{
                    // Any other index goes to throwUnknownField; null is returned if that call
                    // returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DriverOnlineStatusResponse(mask, isOnline, officeId);
    }

    static {
        DriverOnlineStatusResponseSerializer driverOnlineStatusResponseSerializer = new DriverOnlineStatusResponseSerializer();
        INSTANCE = driverOnlineStatusResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.DriverOnlineStatusResponse", driverOnlineStatusResponseSerializer, 2);
        // Both elements are registered optional, matching the conditional writes in serialize.
        pluginGeneratedSerialDescriptor.addElement("is_on_line", true);
        pluginGeneratedSerialDescriptor.addElement("office_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
