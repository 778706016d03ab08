/*
 * Converts a route with three long ids and a string tare type to and from a four-element
 * structure. The single instance and its descriptor are made in the static block. deserialize
 * gathers values and a presence mask, in one pass when the format gives elements in order or by
 * index otherwise, and hands them to the screen's mask-taking constructor. serialize writes the
 * four elements in the same index order.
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
import kotlinx.serialization.internal.StringSerializer;

public final class PriviRixPhotosScreenSerializer implements GeneratedSerializer {
    public static final PriviRixPhotosScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PriviRixPhotosScreenSerializer priviRixPhotosScreenSerializer = new PriviRixPhotosScreenSerializer();
        INSTANCE = priviRixPhotosScreenSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.PriviRixPhotosScreen", priviRixPhotosScreenSerializer, 4);
        // All four elements are required. Their order fixes indices 0 to 3 for shipmentId,
        // warehouseId, tareId and tareType, which every method below relies on.
        serialDescriptor.addElement("shipmentId", false);
        serialDescriptor.addElement("warehouseId", false);
        serialDescriptor.addElement("tareId", false);
        serialDescriptor.addElement("tareType", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // One LongSerializer instance fills the first three slots, matching indices 0 to 2.
        return new KSerializer[]{longSerializer, longSerializer, longSerializer, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Elements that never arrive stay at 0 for the longs and null for tareType.
        long shipmentId = 0;
        String tareType = null;
        long warehouseId = 0;
        // One bit per element that was decoded
        int seen = 0;
        long tareId = 0;
        boolean decodeSequentially = composite.decodeSequentially();
        if (decodeSequentially) {
            // Ordered path: values are read into locals in index order, and seen is set to 15, all
            // four bits.
            long shipmentId2 = composite.decodeLongElement(descriptor2, 0);
            warehouseId = composite.decodeLongElement(descriptor2, 1);
            long tareId2 = composite.decodeLongElement(descriptor2, 2);
            tareType = composite.decodeStringElement(descriptor2, 3);
            shipmentId = shipmentId2;
            tareId = tareId2;
            seen = 15;
        } else {
            boolean decodeSequentially2 = true;
            while (decodeSequentially2) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor2);
                // -1 ends the loop. For example, receiving tareId then shipmentId gives seen = 4 |
                // 1 = 5, with warehouseId left at 0 and tareType null.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex == 3) {
                                    tareType = composite.decodeStringElement(descriptor2, 3);
                                    seen |= 8;
                                } else {
                                    // Indices other than 0 to 3 go to the unknown-field handler,
                                    // and the method returns null.
                                    SerializationErrors.throwUnknownField(decodeElementIndex);
                                    return null;
                                }
                            } else {
                                tareId = composite.decodeLongElement(descriptor2, 2);
                                seen |= 4;
                            }
                        } else {
                            warehouseId = composite.decodeLongElement(descriptor2, 1);
                            seen |= 2;
                        }
                    } else {
                        shipmentId = composite.decodeLongElement(descriptor2, 0);
                        seen |= 1;
                    }
                } else {
                    decodeSequentially2 = false;
                }
            }
        }
        // The structure is closed before construction, so the decoder has finished reading it.
        composite.endStructure(descriptor2);
        return new PriviRixPhotosScreen(seen, shipmentId, warehouseId, tareId, tareType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PriviRixPhotosScreen self = (PriviRixPhotosScreen) obj;
        // A null screen fails here with NullPointerException before encoding starts.
        self.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeLongElement(descriptor2, 0, self.shipmentId);
        composite.encodeLongElement(descriptor2, 1, self.warehouseId);
        composite.encodeLongElement(descriptor2, 2, self.tareId);
        composite.encodeStringElement(descriptor2, 3, self.tareType);
        composite.endStructure(descriptor2);
    }
}
