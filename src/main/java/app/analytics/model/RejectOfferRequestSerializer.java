/*
 * Converts RejectOfferRequest to and from a kotlinx.serialization format as two required long
 * elements, driver_id and supplier_id. Deserialize collects both values and a bit mask of which
 * ones arrived. It then builds the request through its mask-taking constructor, which rejects any
 * mask other than 3. Serialize always writes both longs in descriptor order.
 */
package app.analytics.model;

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

public final class RejectOfferRequestSerializer implements GeneratedSerializer {
    public static final RejectOfferRequestSerializer INSTANCE = new RejectOfferRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.customer.data.network.entities.RejectOfferRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("driver_id", false);
        pluginGeneratedSerialDescriptor.addElement("supplier_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The same LongSerializer serves both indices, one for each long field.
        return new KSerializer[]{longSerializer, longSerializer};
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        boolean reading;
        long driverId;
        long supplierId;
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // In sequential mode element 0 is read before element 1, so firstId is decoded first and
        // only then assigned to driverId.
        if (composite.decodeSequentially()) {
            long firstId = composite.decodeLongElement(serialDescriptor, 0);
            supplierId = composite.decodeLongElement(serialDescriptor, 1);
            driverId = firstId;
            seenMask = 3;
        } else {
            // An absent id stays 0 here but leaves its mask bit clear, so the constructor still
            // refuses the result instead of accepting a zero id.
            long decodedDriverId = 0;
            long decodedSupplierId = 0;
            int decodedMask = 0;
            reading = true;
            while (reading) {
                // Index 0 is driver_id (bit 1), index 1 is supplier_id (bit 2), and -1 ends the
                // loop. Input with supplier_id alone gives mask 2, which fails the constructor
                // check.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            decodedSupplierId = composite.decodeLongElement(serialDescriptor, 1);
                            decodedMask |= 2;
                        } else {
                            // Here an unknown index is reported through
                            // SerializationErrors.throwUnknownField rather than MultiTypeDelegate,
                            // and no request is returned.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        decodedDriverId = composite.decodeLongElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            driverId = decodedDriverId;
            supplierId = decodedSupplierId;
            seenMask = decodedMask;
        }
        composite.endStructure(serialDescriptor);
        return new RejectOfferRequest(seenMask, driverId, supplierId);
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        RejectOfferRequest rejectOfferRequest = (RejectOfferRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Elements are written at the indices the descriptor assigns: driver_id at 0, supplier_id
        // at 1.
        composite.encodeLongElement(serialDescriptor, 0, rejectOfferRequest.driverId);
        composite.encodeLongElement(serialDescriptor, 1, rejectOfferRequest.supplierId);
        composite.endStructure(serialDescriptor);
    }
}
