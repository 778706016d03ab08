/*
 * Serializes a route made of two required strings, shipmentId then driverId, as a two-element
 * structure. Both methods address elements by the indexes fixed in the static descriptor. Decoding
 * collects the strings plus a presence mask and gives all three to the route constructor.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class SellerTaskAcceptFromMapScreenSerializer implements GeneratedSerializer {
    public static final SellerTaskAcceptFromMapScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SellerTaskAcceptFromMapScreenSerializer sellerTaskAcceptFromMapScreenSerializer = new SellerTaskAcceptFromMapScreenSerializer();
        INSTANCE = sellerTaskAcceptFromMapScreenSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.STNavRoutes.SellerTaskAcceptFromMapScreen", sellerTaskAcceptFromMapScreenSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("shipmentId", false);
        pluginGeneratedSerialDescriptor.addElement("driverId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Plain, non-nullable string serializers at indexes 0 and 1.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SellerTaskAcceptFromMapScreen screen = (SellerTaskAcceptFromMapScreen) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // Both strings are written on every call, in index order.
        beginStructure.encodeStringElement(desc, 0, screen.shipmentId);
        beginStructure.encodeStringElement(desc, 1, screen.driverId);
        beginStructure.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        String shipmentId;
        String driverId;
        // bit mask of the elements that were read
        int seen;
        // The sequential branch reads both strings directly and sets the mask to 3, bits 0 and 1.
        if (beginStructure.decodeSequentially()) {
            shipmentId = beginStructure.decodeStringElement(desc, 0);
            driverId = beginStructure.decodeStringElement(desc, 1);
            seen = 3;
        } else {
            // Null until read, so a string missing from the input reaches the constructor as null
            // with its bit clear.
            shipmentId = null;
            driverId = null;
            boolean reading = true;
            seen = 0;
            while (reading) {
                // Input listing only driverId leaves shipmentId null and seen = 2; both keys give
                // seen = 1 | 2 = 3.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    shipmentId = beginStructure.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    driverId = beginStructure.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    // Indexes beyond 1 go to SerializationErrors.throwUnknownField; null is
                    // returned only if that call returns.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(desc);
        return new SellerTaskAcceptFromMapScreen(seen, shipmentId, driverId);
    }
}
