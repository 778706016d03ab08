/*
 * Converts TareDefectPresignRequest to and from kotlinx.serialization formats as four required,
 * non-nullable elements: tare_id and shipment_id as primitive longs at indices 0 and 2, and
 * tare_type and extension as Strings at indices 1 and 3. Because no element is nullable, the code
 * calls decodeLongElement, decodeStringElement and the matching encode methods directly. Decoding
 * collects a four-bit presence mask for the constructor, and encoding always writes all four
 * values.
 */
package app.clientgateway.entities;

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
import kotlinx.serialization.internal.StringSerializer;

public final class TareDefectPresignRequestSerializer implements GeneratedSerializer {

    /**
     * Initialised before the static block so that the descriptor receives a non-null owner.
     */
    public static final TareDefectPresignRequestSerializer INSTANCE = new TareDefectPresignRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.wb.quatalio.data.network.entities.clientGateway.TareDefectPresignRequest",
            INSTANCE,
            4);
        // false makes each of the four keys required in the descriptor.
        pluginDescriptor.addElement("tare_id", false);
        pluginDescriptor.addElement("tare_type", false);
        pluginDescriptor.addElement("shipment_id", false);
        pluginDescriptor.addElement("extension", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Plain, unwrapped serializers in index order Long, String, Long, String, since no element
        // accepts null.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, stringSerializer, longSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long tareId;
        long shipmentId;
        String extension;
        int presenceMask;
        String tareType;
        SerialDescriptor descriptor = TareDefectPresignRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Sequential input supplies all four elements in order, so the mask is 15.
        if (composite.decodeSequentially()) {
            // elements arrive in declaration order
            tareId = composite.decodeLongElement(descriptor, 0);
            tareType = composite.decodeStringElement(descriptor, 1);
            shipmentId = composite.decodeLongElement(descriptor, 2);
            extension = composite.decodeStringElement(descriptor, 3);
            presenceMask = 15;
        } else {
            extension = null;
            int reading = 1;
            tareType = null;
            presenceMask = 0;
            // Primitive longs start at 0; if tare_id never appears it stays 0 with mask bit value
            // 1 clear, so only the mask tells an absent tare_id from one sent as 0.
            tareId = 0;
            shipmentId = 0;
            while (reading != 0) {
                // Returns the index of the next key in any order, or -1 once the structure ends.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    // For example, input with only tare_id and extension ends with mask 1|8 = 9,
                    // shipmentId 0 and tareType null.
                    if (index == 0) {
                        tareId = composite.decodeLongElement(descriptor, 0);
                        presenceMask |= 1;
                    } else if (index == 1) {
                        tareType = composite.decodeStringElement(descriptor, 1);
                        presenceMask |= 2;
                    } else if (index == 2) {
                        shipmentId = composite.decodeLongElement(descriptor, 2);
                        presenceMask |= 4;
                    } else {
                        if (index != 3) {
                            // Any other index goes to SerializationErrors.throwUnknownField; null
                            // is returned only if that call comes back.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        extension = composite.decodeStringElement(descriptor, 3);
                        presenceMask |= 8;
                    }
                } else {
                    reading = 0;
                }
            }
        }
        composite.endStructure(descriptor);
        // The constructor takes extension before shipmentId and the mask last, so the arguments
        // follow that order rather than the wire indices.
        return new TareDefectPresignRequest(tareId, tareType, extension, shipmentId, presenceMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TareDefectPresignRequest value = (TareDefectPresignRequest) obj;
        // getClass() throws NullPointerException for a null obj before anything is written.
        value.getClass();
        SerialDescriptor descriptor = TareDefectPresignRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // All four elements are written unconditionally, in index order 0 to 3.
        composite.encodeLongElement(descriptor, 0, value.tareId);
        composite.encodeStringElement(descriptor, 1, value.tareType);
        composite.encodeLongElement(descriptor, 2, value.shipmentId);
        composite.encodeStringElement(descriptor, 3, value.extension);
        composite.endStructure(descriptor);
    }
}
