/*
 * Converts ShipmentPointRequest to and from a structure with a required point_id string and a
 * required way_id list. The list's serializer is not built here. It is taken from slot 1 of
 * ShipmentPointRequest.serializers, an array of Lazy values, so childSerializers, deserialize and
 * serialize all resolve the same entry on demand. Decoding gathers a presence mask and passes it
 * to the constructor between pointId and wayIds.
 */
package app.cargo.shipment;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class ShipmentPointRequestSerializer implements GeneratedSerializer {
    public static final ShipmentPointRequestSerializer INSTANCE = new ShipmentPointRequestSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 is not read here; the string element uses StringSerializer directly.
        Lazy[] lazyArray = ShipmentPointRequest.serializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                (KSerializer) lazyArray[1].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptorLocal = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptorLocal);
        Lazy[] lazyArray = ShipmentPointRequest.serializers;
        // all elements come in declaration order
        boolean sequential = beginStructure.decodeSequentially();
        String pointId = null;
        List wayIds = null;
        int i = 0;
        boolean flag = true;
        if (sequential) {
            pointId = beginStructure.decodeStringElement(descriptorLocal, 0);
            // The list is decoded by the lazily resolved serializer, which is cast to
            // DeserializationStrategy for this call.
            wayIds = (List) beginStructure.decodeSerializableElement(descriptorLocal, 1, (DeserializationStrategy) lazyArray[1].getValue(), null);
            // Both elements were read: 1|2 = 3.
            i = 3;
        } else {
            while (flag) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptorLocal);
                if (decodeElementIndex == -1) {
                    flag = false;
                } else if (decodeElementIndex == 0) {
                    pointId = beginStructure.decodeStringElement(descriptorLocal, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // The previously decoded list is passed back in case way_id repeats.
                    wayIds = (List) beginStructure.decodeSerializableElement(descriptorLocal, 1, (DeserializationStrategy) lazyArray[1].getValue(), wayIds);
                    i |= 2;
                } else {
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptorLocal);
        // The argument order differs from the other serializers here: pointId first, then the
        // mask, then the list.
        return new ShipmentPointRequest(pointId, i, wayIds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        ShipmentPointRequest shipmentPointRequest = (ShipmentPointRequest) obj;

        SerialDescriptor descriptorLocal = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptorLocal);
        Lazy[] lazyArray = ShipmentPointRequest.serializers;

        beginStructure.encodeStringElement(descriptorLocal, 0, shipmentPointRequest.pointId);
        // The same lazy slot serves encoding, cast to SerializationStrategy.
        beginStructure.encodeSerializableElement(descriptorLocal, 1, (SerializationStrategy) lazyArray[1].getValue(), shipmentPointRequest.wayIds);
        beginStructure.endStructure(descriptorLocal);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ShipmentPointRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("point_id", false);
        pluginGeneratedSerialDescriptor.addElement("way_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
