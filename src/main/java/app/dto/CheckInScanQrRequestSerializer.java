/*
 * Reads and writes CheckInScanQrRequest as four required elements: three longs (freelancer_id,
 * prileria_id, ttn_id) and the string encrypted_container. The static descriptor is built once,
 * after INSTANCE, and fixes element names and indices. childSerializers, deserialize and serialize
 * all address elements by those indices. deserialize fills local values and a bit mask, then
 * leaves the completeness check to the request's mask constructor.
 */
package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class CheckInScanQrRequestSerializer implements GeneratedSerializer {
    /**
     * Must come before the static block, which passes this instance to the descriptor.
     */
    public static final CheckInScanQrRequestSerializer INSTANCE = new CheckInScanQrRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.CheckInScanQrRequest", INSTANCE, 4);
        // All four elements are added as non-optional, so input missing any of them fails the mask
        // check in the request constructor.
        pluginDescriptor.addElement("freelancer_id", false);
        pluginDescriptor.addElement("prileria_id", false);
        pluginDescriptor.addElement("ttn_id", false);
        pluginDescriptor.addElement("encrypted_container", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position in this array is the element index: indices 0 to 2 take the long serializer,
        // and index 3 takes the string serializer.
        KSerializer[] serializers = new KSerializer[4];
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[0] = longSerializer;
        serializers[1] = longSerializer;
        serializers[2] = longSerializer;
        serializers[3] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CheckInScanQrRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String encryptedContainer;
        int seen;
        long ttnId;
        long freelancerId;
        long prileriaId;
        // Formats that decode sequentially deliver all elements in order, so all four are read and
        // the mask is 15.
        if (composite.decodeSequentially()) {
            freelancerId = composite.decodeLongElement(descriptor, 0);
            prileriaId = composite.decodeLongElement(descriptor, 1);
            ttnId = composite.decodeLongElement(descriptor, 2);
            encryptedContainer = composite.decodeStringElement(descriptor, 3);
            seen = 15;
        } else {
            // These are the defaults for the keyed path; an element absent from the input keeps
            // its zero or null value, and its mask bit stays clear.
            encryptedContainer = null;
            int reading = 1;
            freelancerId = 0L;
            prileriaId = 0L;
            seen = 0;
            ttnId = 0L;
            // seen collects one bit per field that was read
            while (reading != 0) {
                // A result of -1 marks the end of the structure; every other index routes to
                // exactly one field.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    encryptedContainer = composite.decodeStringElement(descriptor, 3);
                                    seen |= 8;
                                    continue;
                                }
                                // An index outside 0 to 3 goes to
                                // SerializationErrors.unknownField.
                                SerializationErrors.unknownField(index);
                                return null;
                            }
                            ttnId = composite.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        prileriaId = composite.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    freelancerId = composite.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        // For example, input with freelancer_id, ttn_id and encrypted_container gives seen 1|4|8 =
        // 13, which the constructor rejects because bit 2 is clear.
        composite.endStructure(descriptor);
        return new CheckInScanQrRequest(seen, freelancerId, prileriaId, ttnId, encryptedContainer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CheckInScanQrRequest request = (CheckInScanQrRequest) value;
        SerialDescriptor descriptor = CheckInScanQrRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Every element is written unconditionally and in index order, since none is optional.
        composite.encodeLongElement(descriptor, 0, request.freelancerId);
        composite.encodeLongElement(descriptor, 1, request.prileriaId);
        composite.encodeLongElement(descriptor, 2, request.ttnId);
        composite.encodeStringElement(descriptor, 3, request.encryptedContainer);
        composite.endStructure(descriptor);
    }
}
