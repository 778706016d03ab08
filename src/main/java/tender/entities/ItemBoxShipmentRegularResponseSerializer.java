/*
 * Converts ItemBoxShipmentRegularResponse values to and from kotlinx.serialization formats as two
 * required longs, transfer_box_id and dst_office_id. Decoding reads primitives with
 * decodeLongElement and records presence in a two-bit mask. The ItemBoxShipmentRegularResponse
 * constructor then rejects input missing either element. Encoding writes both elements every time.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class ItemBoxShipmentRegularResponseSerializer implements GeneratedSerializer {
    public static final ItemBoxShipmentRegularResponseSerializer INSTANCE = new ItemBoxShipmentRegularResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ItemBoxShipmentRegularResponse", INSTANCE, 2);
        // false makes each element required. The missing-field check happens in the entity
        // constructor, not here.
        pluginGeneratedSerialDescriptor.addElement("transfer_box_id", false);
        pluginGeneratedSerialDescriptor.addElement("dst_office_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // KSerializer, SerializationStrategy, DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Non-null long serializers are used, since both fields are primitive longs.
        return new KSerializer[]{longSerializer, longSerializer};
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The zero defaults only satisfy definite assignment. An unread element is caught through
        // its clear mask bit, not through its zero value.
        long transferBoxId = 0;
        long dstOfficeId = 0;
        int seen = 0;
        boolean reading = true;
        if (input.decodeSequentially()) {
            // Elements arrive in declaration order
            transferBoxId = input.decodeLongElement(serialDescriptor, 0);
            dstOfficeId = input.decodeLongElement(serialDescriptor, 1);
            // Sequential mode reads both elements, so both bits are set.
            seen = 3;
        } else {
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // A repeated key overwrites the earlier value; the bit is already set.
                    transferBoxId = input.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index != 1) {
                    // Indices other than -1, 0 and 1 go to SerializationErrors.throwUnknownField,
                    // and null is then returned without endStructure.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    dstOfficeId = input.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // Example: input with only dst_office_id gives seen 2, and the constructor's check 2 & 3
        // == 3 fails.
        return new ItemBoxShipmentRegularResponse(seen, transferBoxId, dstOfficeId);
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ItemBoxShipmentRegularResponse response = (ItemBoxShipmentRegularResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // There is no default check, so both primitive required elements are written on every
        // call.
        output.encodeLongElement(serialDescriptor, 0, response.transferBoxId);
        output.encodeLongElement(serialDescriptor, 1, response.dstOfficeId);
        output.endStructure(serialDescriptor);
    }
}
