/*
 * Converts the CommercialRequestScreen route to and from kotlinx.serialization structures through
 * one shared serializer whose descriptor is built once in the static initializer. serialize writes
 * the two long elements in index order. deserialize reads them either in that fixed order or by
 * asking the decoder which index comes next. It then passes the values, with a two-bit mask of the
 * elements it read, to the route's constructor.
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
 * Serializer for CommercialRequestScreen with two required longs: transportRequestId at index 0
 * and prileRiaId at index 1.
 */
public final class CommercialRequestScreenSerializer implements GeneratedSerializer {
    /**
     * Assigned before the descriptor is built, because the descriptor constructor receives this
     * serializer.
     */
    public static final CommercialRequestScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommercialRequestScreenSerializer serializer = new CommercialRequestScreenSerializer();
        INSTANCE = serializer;
        // The element count 2 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.CoreNavRoutes.CommercialRequestScreen", serializer, 2);
        // false marks the element as required; the order of these calls fixes the indices that
        // serialize and deserialize use.
        generatedDescriptor.addElement("transportRequestId", false);
        generatedDescriptor.addElement("prileRiaId", false);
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
        // True only for formats that supply every element in declaration order, which lets the
        // index loop be skipped.
        boolean sequential = compositeDecoder.decodeSequentially();
        long prileRiaId;
        long transportRequestId;
        // bit set of the fields that were read
        int seen;
        if (sequential) {
            transportRequestId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            prileRiaId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            // 1 | 2 = 3: this path reads both elements unconditionally.
            seen = 3;
        } else {
            // Zero is only a placeholder for an element that never arrives; the mask records
            // whether it was read.
            prileRiaId = 0L;
            boolean decoding = true;
            seen = 0;
            transportRequestId = 0L;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain.
                if (index == -1) {
                    decoding = false;
                    continue;
                }
                if (index == 0) {
                    transportRequestId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    // A repeated index overwrites the earlier value and leaves the bit set;
                    // reading only index 1 ends with seen = 2.
                    seen |= 1;
                    continue;
                }
                if (index == 1) {
                    prileRiaId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                }
                // Reached for any index other than 0 or 1; the return null only runs if that call
                // comes back normally.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new CommercialRequestScreen(seen, transportRequestId, prileRiaId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        SerialDescriptor serialDescriptor = descriptor;
        return serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommercialRequestScreen self = (CommercialRequestScreen) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The index order here must stay aligned with the addElement order in the static block.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, self.transportRequestId);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, self.prileRiaId);
        compositeEncoder.endStructure(serialDescriptor);
    }

}
