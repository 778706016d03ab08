/*
 * Serializes TriggerRequest as four required elements: driver_id, route_point_id, shipment_id and
 * shipment_trigger, of which only route_point_id may be null. serialize writes all four in index
 * order and writes null when the route point is absent. deserialize reads the elements either in
 * one sequential pass or by index from the decoder. It tracks presence with a four-bit mask and
 * hands the mask plus the values to the TriggerRequest constructor.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;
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

public final class TriggerRequestSerializer implements GeneratedSerializer {
    public static final TriggerRequestSerializer INSTANCE = new TriggerRequestSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions mirror the descriptor indexes; only index 1 is wrapped as nullable.
        return new KSerializer[]{
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                stringSerializer,
                stringSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptorLocal = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptorLocal);
        String driverId = null;
        String routePointId = null;
        String shipmentId = null;
        String shipmentTrigger = null;
        int i = 0;
        boolean notDone = true;
        // all elements come in declaration order
        if (beginStructure.decodeSequentially()) {
            driverId = beginStructure.decodeStringElement(descriptorLocal, 0);
            // Index 1 goes through the nullable path so an explicit null is accepted; the other
            // elements need real strings.
            routePointId = (String) beginStructure.decodeNullableSerializableElement(descriptorLocal, 1, StringSerializer.INSTANCE, null);
            shipmentId = beginStructure.decodeStringElement(descriptorLocal, 2);
            shipmentTrigger = beginStructure.decodeStringElement(descriptorLocal, 3);
            // All four bits are set: 1|2|4|8 = 15.
            i = 15;
        } else {
            while (notDone) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptorLocal);
                if (decodeElementIndex == -1) {
                    notDone = false;
                } else if (decodeElementIndex == 0) {
                    driverId = beginStructure.decodeStringElement(descriptorLocal, 0);
                    // The bits match the indexes: driver 1, route point 2, shipment 4, trigger 8.
                    // For example, input without shipment_trigger gives 7.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    routePointId = (String) beginStructure.decodeNullableSerializableElement(descriptorLocal, 1, StringSerializer.INSTANCE, routePointId);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    shipmentId = beginStructure.decodeStringElement(descriptorLocal, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    shipmentTrigger = beginStructure.decodeStringElement(descriptorLocal, 3);
                    i |= 8;
                } else {
                    // An unrecognised index is reported through throwUnknownField.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptorLocal);
        // The mask comes first, then the values in element order.
        return new TriggerRequest(i, driverId, routePointId, shipmentId, shipmentTrigger);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        TriggerRequest triggerRequest = (TriggerRequest) obj;

        SerialDescriptor descriptorLocal = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptorLocal);

        beginStructure.encodeStringElement(descriptorLocal, 0, triggerRequest.driverId);
        // Written even when null, since the element is required.
        beginStructure.encodeNullableSerializableElement(descriptorLocal, 1, StringSerializer.INSTANCE, triggerRequest.routePointId);
        beginStructure.encodeStringElement(descriptorLocal, 2, triggerRequest.shipmentId);
        beginStructure.encodeStringElement(descriptorLocal, 3, triggerRequest.shipmentTrigger);
        beginStructure.endStructure(descriptorLocal);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.TriggerRequest", INSTANCE, 4);
        // All four elements are required (false), so none of them is skipped on encode.
        pluginGeneratedSerialDescriptor.addElement("driver_id", false);
        pluginGeneratedSerialDescriptor.addElement("route_point_id", false);
        pluginGeneratedSerialDescriptor.addElement("shipment_id", false);
        pluginGeneratedSerialDescriptor.addElement("shipment_trigger", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
