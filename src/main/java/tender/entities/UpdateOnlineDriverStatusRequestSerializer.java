/*
 * Converts UpdateOnlineDriverStatusRequest to and from a structure of two optional, nullable
 * elements: is_on_line as a Boolean and office_id as a Long. The descriptor from the static block
 * gives both elements their indices, 0 and 1, which childSerializers, deserialize and serialize
 * share. Decoding gathers the values and a presence mask for the UpdateOnlineDriverStatusRequest
 * constructor. Encoding drops a null value unless the format asks for defaults.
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

public final class UpdateOnlineDriverStatusRequestSerializer implements GeneratedSerializer {
    public static final UpdateOnlineDriverStatusRequestSerializer INSTANCE = new UpdateOnlineDriverStatusRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.UpdateOnlineDriverStatusRequest", INSTANCE, 2);
        // Both elements are marked optional, so either key may be missing from the input.
        pluginGeneratedSerialDescriptor.addElement("is_on_line", true);
        pluginGeneratedSerialDescriptor.addElement("office_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        Boolean isOnLine = null;
        Long officeId;
        int mask;
        // Sequential formats provide both elements in order, so both are read and the mask is 3.
        if (sequential) {
            isOnLine = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, null);
            officeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            // An element that never appears stays null. For example, input holding only office_id
            // yields mask 2 with a null online flag.
            officeId = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The flag held so far is passed as previousValue, so a repeated is_on_line
                    // reaches the decoder together with the earlier value.
                    isOnLine = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, isOnLine);
                    mask |= 1;
                } else {
                    // Any index other than 0 or 1 is handed to SerializationErrors.unknownField,
                    // and no object is built.
                    if (index != 1) {
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    officeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, officeId);
                    mask |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the values in element order.
        return new UpdateOnlineDriverStatusRequest(mask, isOnLine, officeId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdateOnlineDriverStatusRequest updateOnlineDriverStatusRequest = (UpdateOnlineDriverStatusRequest) obj;
        Long officeId = updateOnlineDriverStatusRequest.officeId;
        Boolean isOnLine = updateOnlineDriverStatusRequest.isOnLine;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null flag is written only when shouldEncodeElementDefault reports that the format
        // writes defaults; a non-null value is always written. Office_id below follows the same
        // rule.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || isOnLine != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, isOnLine);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || officeId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, officeId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
