/*
 * Converts PupFinishedResponse to and from a structure of two optional, nullable elements: success
 * as a Boolean and shipment_id as a Long. Every method uses the descriptor from the static block
 * for element indices 0 and 1. Decoding collects the values with a presence mask for the
 * PupFinishedResponse constructor. Encoding leaves out a null value unless the format asks for
 * defaults.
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

public final class PupFinishedResponseSerializer implements GeneratedSerializer {
    public static final PupFinishedResponseSerializer INSTANCE = new PupFinishedResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.PupFinishedResponse", INSTANCE, 2);
        // Both elements are marked optional, so the input may omit either one or both.
        pluginGeneratedSerialDescriptor.addElement("success", true);
        pluginGeneratedSerialDescriptor.addElement("shipment_id", true);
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
        Boolean success = null;
        Long shipmentId;
        int mask;
        // In sequential mode both elements are read in order and the mask is 3.
        if (sequential) {
            success = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, null);
            shipmentId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            // Absent elements stay null. The mask ends as 0, 1, 2 or 3 depending on which indices
            // appeared, for example 2 when only shipment_id was read.
            shipmentId = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value held so far is passed as previousValue, so a repeated success
                    // element reaches the decoder along with the earlier result.
                    success = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, success);
                    mask |= 1;
                } else {
                    // Any index other than 0 or 1 is handed to SerializationErrors.unknownField,
                    // and no object is built.
                    if (index != 1) {
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    shipmentId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, shipmentId);
                    mask |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed first, then the values in element order.
        return new PupFinishedResponse(mask, success, shipmentId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PupFinishedResponse pupFinishedResponse = (PupFinishedResponse) obj;
        Long shipmentId = pupFinishedResponse.shipmentId;
        Boolean success = pupFinishedResponse.success;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null success is skipped unless shouldEncodeElementDefault reports that the format
        // writes defaults; a non-null value is always written. Shipment_id below follows the same
        // rule.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || success != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, success);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || shipmentId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, shipmentId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
