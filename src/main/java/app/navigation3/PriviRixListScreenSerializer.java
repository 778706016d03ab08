/*
 * Reads and writes the PriviRixListScreen route as a two-element structure of required longs,
 * shipmentId and warehouseId. One singleton owns a descriptor built in the static block. serialize
 * emits both values. deserialize either takes them in order or follows the indices the decoder
 * reports, and tracks arrivals in a bit mask that goes to the route's constructor with the values.
 */
package app.navigation3;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for PriviRixListScreen with two required long elements, shipmentId at index 0 and
 * warehouseId at index 1; the indices must match the encode and decode order below.
 */
public final class PriviRixListScreenSerializer implements GeneratedSerializer {
    public static final PriviRixListScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PriviRixListScreenSerializer serializer = new PriviRixListScreenSerializer();
        // Must exist before the descriptor, which is constructed with a reference to it.
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.PriviRixListScreen", serializer, 2);
        // false means required; a structure lacking this element leaves bit 1 clear in the mask.
        generatedDescriptor.addElement("shipmentId", false);
        generatedDescriptor.addElement("warehouseId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Formats that return true here deliver every element in order, so no index lookup is
        // done.
        boolean sequential = compositeDecoder.decodeSequentially();
        long warehouseId;
        long shipmentId;
        // bit set of the fields that were read
        int seen;
        if (sequential) {
            shipmentId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            warehouseId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            // Both bits are set (1 | 2), since both elements were read.
            seen = 3;
        } else {
            // The 0L placeholders are used only if an element is absent; the mask shows which case
            // applies.
            warehouseId = 0L;
            boolean decoding = true;
            seen = 0;
            shipmentId = 0L;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 (DECODE_DONE) ends the loop; continue re-checks the flag and exits.
                if (index == -1) {
                    decoding = false;
                    continue;
                }
                if (index == 0) {
                    shipmentId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                }
                if (index == 1) {
                    warehouseId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    // Example: input with only warehouseId yields seen = 2 and shipmentId = 0L.
                    seen |= 2;
                    continue;
                }
                // Any index beyond 1 lands here, and the return null only runs if the call returns
                // normally.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        // Closed after the last element is read and before the route object is created.
        compositeDecoder.endStructure(serialDescriptor);
        return new PriviRixListScreen(seen, shipmentId, warehouseId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        SerialDescriptor serialDescriptor = descriptor;
        return serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PriviRixListScreen self = (PriviRixListScreen) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Written in index order, 0 then 1, with no defaults skipped.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, self.shipmentId);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, self.warehouseId);
        compositeEncoder.endStructure(serialDescriptor);
    }

}
