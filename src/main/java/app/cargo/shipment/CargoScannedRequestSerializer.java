/*
 * Encodes and decodes CargoScannedRequest as two required, non-null string elements: shipment_id
 * at index 0 and point_id at index 1. The static descriptor defines these indexes, and both
 * directions read and write by them. Decoding collects a presence mask, with bit 0 for shipmentId
 * and bit 1 for pointId, and hands it to the CargoScannedRequest constructor.
 */
package app.cargo.shipment;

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

public final class CargoScannedRequestSerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block at the bottom, which runs after it and passes INSTANCE
     * into the descriptor.
     */
    public static final CargoScannedRequestSerializer INSTANCE = new CargoScannedRequestSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements use the plain, non-nullable string serializer, so neither accepts a null
        // value.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptorLocal = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptorLocal);
        String pointId = null;
        String shipmentId = null;
        int i = 0;
        boolean notDone = true;
        // all elements come in declaration order
        if (beginStructure.decodeSequentially()) {
            shipmentId = beginStructure.decodeStringElement(descriptorLocal, 0);
            pointId = beginStructure.decodeStringElement(descriptorLocal, 1);
            // Both bits are set: 1|2 = 3.
            i = 3;
        } else {
            while (notDone) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptorLocal);
                if (decodeElementIndex == -1) {
                    notDone = false;
                } else if (decodeElementIndex == 0) {
                    shipmentId = beginStructure.decodeStringElement(descriptorLocal, 0);
                    // Mask bits are OR-ed in as keys appear. If shipment_id is missing, the mask
                    // ends as 2 and shipmentId stays null.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    pointId = beginStructure.decodeStringElement(descriptorLocal, 1);
                    i |= 2;
                } else {
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptorLocal);
        return new CargoScannedRequest(i, shipmentId, pointId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        CargoScannedRequest cargoScannedRequest = (CargoScannedRequest) obj;

        SerialDescriptor descriptorLocal = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptorLocal);

        // Both fields are written unconditionally, in index order.
        beginStructure.encodeStringElement(descriptorLocal, 0, cargoScannedRequest.shipmentId);
        beginStructure.encodeStringElement(descriptorLocal, 1, cargoScannedRequest.pointId);
        beginStructure.endStructure(descriptorLocal);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.CargoScannedRequest", INSTANCE, 2);
        // false marks the element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("shipment_id", false);
        pluginGeneratedSerialDescriptor.addElement("point_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
