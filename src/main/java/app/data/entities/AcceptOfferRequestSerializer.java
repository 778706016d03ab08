/*
 * Converts AcceptOfferRequest to and from a kotlinx.serialization structure with one element,
 * supplier_id. The static block builds the descriptor once. deserialize, serialize and
 * getDescriptor all share it, so index 0 always means supplier_id. Decoding records in a mask
 * whether the id arrived. It passes that mask to the mask constructor, which rejects input without
 * the id.
 */
package app.data.entities;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AcceptOfferRequestSerializer implements GeneratedSerializer {
    public static final AcceptOfferRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        AcceptOfferRequestSerializer acceptOfferRequestSerializer = new AcceptOfferRequestSerializer();
        INSTANCE = acceptOfferRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.drivers.data.network.entities.AcceptOfferRequest", acceptOfferRequestSerializer, 1);
        // false marks supplier_id as required, so a decoder reports it as missing instead of
        // filling in a default.
        pluginGeneratedSerialDescriptor.addElement("supplier_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per element, in index order: the id is a non-null long.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean sequential = composite.decodeSequentially();

        long supplierId;
        // Sequential decoding delivers every element in order, so mask starts at 1 as though the
        // id had already been seen.
        int mask = 1;
        if (sequential) {
            supplierId = composite.decodeLongElement(serialDescriptor, 0);
        } else {
            // In indexed mode the id starts at 0 and mask starts at 0 until index 0 arrives. If
            // the input has no id, the constructor throws instead of keeping this 0.
            supplierId = 0;
            mask = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 is the end-of-structure marker from decodeElementIndex. Any index other than
                // 0 does not fit this one-element layout and stops decoding.
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    supplierId = composite.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    reading = false;
                }
            }
        }
        // The structure is closed before the object is built, so the decoder finishes reading
        // first.
        composite.endStructure(serialDescriptor);
        return new AcceptOfferRequest(mask, supplierId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AcceptOfferRequest acceptOfferRequest = (AcceptOfferRequest) value;
        // getClass works only as a null check: a null value fails here, before encoding starts.
        acceptOfferRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeLongElement(serialDescriptor, 0, acceptOfferRequest.supplierId);
        composite.endStructure(serialDescriptor);
    }
}
