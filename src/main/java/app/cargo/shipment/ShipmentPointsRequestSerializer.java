/*
 * Handles ShipmentPointsRequest as a required route_points list followed by an optional, nullable
 * shipment_id string. The list serializer comes from slot 0 of ShipmentPointsRequest.serializers,
 * a Lazy array resolved on demand, while the id uses StringSerializer directly. Decoding records
 * which elements appeared in a bit mask and passes it to the constructor between the id and the
 * list. Encoding always writes the list but omits a null shipment_id unless the format asks for
 * defaults.
 */
package app.cargo.shipment;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class ShipmentPointsRequestSerializer implements GeneratedSerializer {
    public static final ShipmentPointsRequestSerializer INSTANCE = new ShipmentPointsRequestSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Here slot 0 holds the list serializer, whereas ShipmentPointRequest reads its list
        // serializer from slot 1.
        return new KSerializer[]{
                (KSerializer) ShipmentPointsRequest.serializers[0].getValue(),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptorLocal = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptorLocal);

        Lazy[] lazyArray = ShipmentPointsRequest.serializers;
        List routePoints = null;
        String shipmentId = null;
        int i = 0;
        boolean notDone = true;
        // all elements come in declaration order
        if (beginStructure.decodeSequentially()) {
            // The list is read through the lazy serializer, cast for decoding.
            routePoints = (List) beginStructure.decodeSerializableElement(descriptorLocal, 0, (DeserializationStrategy) lazyArray[0].getValue(), null);
            shipmentId = (String) beginStructure.decodeNullableSerializableElement(descriptorLocal, 1, StringSerializer.INSTANCE, null);
            // Both elements were read: 1|2 = 3.
            i = 3;
        } else {
            while (notDone) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptorLocal);
                if (decodeElementIndex == -1) {
                    notDone = false;
                } else if (decodeElementIndex == 0) {
                    routePoints = (List) beginStructure.decodeSerializableElement(descriptorLocal, 0, (DeserializationStrategy) lazyArray[0].getValue(), routePoints);
                    // If only route_points is present, the mask ends as 1 and shipmentId stays
                    // null.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    shipmentId = (String) beginStructure.decodeNullableSerializableElement(descriptorLocal, 1, StringSerializer.INSTANCE, shipmentId);
                    i |= 2;
                } else {
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptorLocal);
        // The constructor takes shipmentId, the mask, then routePoints, which is not element
        // order.
        return new ShipmentPointsRequest(shipmentId, i, routePoints);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        ShipmentPointsRequest shipmentPointsRequest = (ShipmentPointsRequest) obj;

        SerialDescriptor descriptorLocal = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptorLocal);

        Lazy[] lazyArray = ShipmentPointsRequest.serializers;

        // The list is required, so it is written unconditionally.
        beginStructure.encodeSerializableElement(descriptorLocal, 0, (SerializationStrategy) lazyArray[0].getValue(), shipmentPointsRequest.routePoints);

        String shipmentId = shipmentPointsRequest.shipmentId;

        // A null id is skipped unless shouldEncodeElementDefault asks for default values. A
        // non-null id is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptorLocal, 1) || shipmentId != null) {
            beginStructure.encodeNullableSerializableElement(descriptorLocal, 1, StringSerializer.INSTANCE, shipmentId);
        }
        beginStructure.endStructure(descriptorLocal);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ShipmentPointsRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("route_points", false);
        // true makes shipment_id optional, which matches the conditional write in serialize.
        pluginGeneratedSerialDescriptor.addElement("shipment_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
