/*
 * Converts ShipmentStatusesResponse objects to and from kotlinx.serialization formats as thirteen
 * optional, nullable string elements. They cover the shipment, its route, the active route point
 * and action, the driver, the vehicle and an aggregate status. The static block builds the single
 * shared instance and the descriptor, and the order of its addElement calls fixes each element's
 * index from 0 to 12. Decoding builds a 13-bit mask in which bit n means element n was read, then
 * passes it with the values to the ShipmentStatusesResponse constructor. Encoding writes each
 * non-null string and writes nulls only when the format asks for defaults.
 */
package app.cargo.shipment;

import errors.SerializationErrors;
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

public final class ShipmentStatusesResponseSerializer implements GeneratedSerializer {
    public static final ShipmentStatusesResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ShipmentStatusesResponseSerializer shipmentStatusesResponseSerializer = new ShipmentStatusesResponseSerializer();
        INSTANCE = shipmentStatusesResponseSerializer;
        // The count 13 must equal the number of addElement calls below. Each element is marked
        // optional, so any subset of them may appear in input.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ShipmentStatusesResponse", shipmentStatusesResponseSerializer, 13);
        // This is index 0, and each later call takes the next index, ending with aggregate_status
        // at 12.
        generatedDescriptor.addElement("shipment_id", true);
        generatedDescriptor.addElement("shipment_status", true);
        generatedDescriptor.addElement("shipment_state", true);
        generatedDescriptor.addElement("route_id", true);
        generatedDescriptor.addElement("active_route_point_id", true);
        generatedDescriptor.addElement("active_route_point_status", true);
        generatedDescriptor.addElement("active_action_id", true);
        generatedDescriptor.addElement("active_action_status", true);
        // This element is index 8, which sets bit 256 in the decode mask.
        generatedDescriptor.addElement("active_action_interval_status", true);
        generatedDescriptor.addElement("active_action_current_step", true);
        generatedDescriptor.addElement("driver_status", true);
        generatedDescriptor.addElement("vehicle_status", true);
        generatedDescriptor.addElement("aggregate_status", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer is shared by every slot, and each slot is wrapped as nullable so an
        // explicit null is accepted.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array must hold exactly thirteen serializers in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder s = decoder.beginStructure(serialDescriptor);
        String id;
        String status;
        String state;
        String routeId;
        String activeRoutePointId;
        String activeRoutePointStatus;
        String activeActionId;
        String activeActionStatus;
        String activeActionIntervalStatus;
        String activeActionCurrentStep;
        String driverStatus;
        String vehicleStatus;
        String aggregateStatus;
        int i;
        // Sequential input delivers every element in descriptor order, so all thirteen are read
        // one after another without consulting decodeElementIndex.
        if (s.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = (String) s.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            status = (String) s.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            state = (String) s.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            routeId = (String) s.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            activeRoutePointId = (String) s.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            activeRoutePointStatus = (String) s.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            activeActionId = (String) s.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            activeActionStatus = (String) s.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            activeActionIntervalStatus = (String) s.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            activeActionCurrentStep = (String) s.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            driverStatus = (String) s.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            vehicleStatus = (String) s.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
            // Index 12 is the last element. The mask set next has bits 0 through 12 on: 1 + 2 +
            // ... + 4096 = 8191.
            aggregateStatus = (String) s.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
            // all 13 fields present
            i = 8191;
        } else {
            // Every value starts null, so an element absent from keyed input stays null in the
            // result.
            id = null;
            status = null;
            state = null;
            routeId = null;
            activeRoutePointId = null;
            activeRoutePointStatus = null;
            activeActionId = null;
            activeActionStatus = null;
            activeActionIntervalStatus = null;
            activeActionCurrentStep = null;
            driverStatus = null;
            vehicleStatus = null;
            aggregateStatus = null;
            boolean reading = true;
            // The mask starts empty and gains bit n, worth 1 << n, as element n is read.
            i = 0;
            while (reading) {
                // decodeElementIndex yields the next element's index, or -1 once the structure has
                // no more elements.
                int index = s.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 ends the loop, and no further elements are read.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case passes the current value as the previous one, so a key seen
                        // twice is decoded again over the earlier value.
                        id = (String) s.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        i |= 1;
                        break;
                    case 1:
                        status = (String) s.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, status);
                        i |= 2;
                        break;
                    case 2:
                        state = (String) s.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, state);
                        // For example, input holding only shipment_id and shipment_state ends with
                        // i = 1 | 4 = 5, and every other value stays null.
                        i |= 4;
                        break;
                    case 3:
                        routeId = (String) s.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, routeId);
                        i |= 8;
                        break;
                    case 4:
                        activeRoutePointId = (String) s.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, activeRoutePointId);
                        i |= 16;
                        break;
                    case 5:
                        activeRoutePointStatus = (String) s.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, activeRoutePointStatus);
                        // Index 5 sets bit 32, which is 1 << 5; every case follows this pattern.
                        i |= 32;
                        break;
                    case 6:
                        activeActionId = (String) s.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, activeActionId);
                        i |= 64;
                        break;
                    case 7:
                        activeActionStatus = (String) s.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, activeActionStatus);
                        i |= 128;
                        break;
                    case 8:
                        activeActionIntervalStatus = (String) s.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, activeActionIntervalStatus);
                        // Index 8 sets bit 256, which is 1 << 8.
                        i |= 256;
                        break;
                    case 9:
                        activeActionCurrentStep = (String) s.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, activeActionCurrentStep);
                        i |= 512;
                        break;
                    case 10:
                        driverStatus = (String) s.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, driverStatus);
                        i |= 1024;
                        break;
                    case 11:
                        vehicleStatus = (String) s.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, vehicleStatus);
                        i |= 2048;
                        break;
                    case 12:
                        aggregateStatus = (String) s.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, aggregateStatus);
                        // Index 12 sets bit 4096, the highest bit this mask uses.
                        i |= 4096;
                        break;
                    default:
                        // Indexes outside 0 to 12 go to throwUnknownField; if that returns, null
                        // is returned and no response is built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        // The structure is closed after the last element so the decoder can finish the object
        // before construction.
        s.endStructure(serialDescriptor);
        // The argument order must match the constructor: the mask first, then the thirteen values
        // in descriptor order.
        return new ShipmentStatusesResponse(i, id, status, state, routeId, activeRoutePointId, activeRoutePointStatus, activeActionId, activeActionStatus, activeActionIntervalStatus, activeActionCurrentStep, driverStatus, vehicleStatus, aggregateStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ShipmentStatusesResponse shipmentStatusesResponse = (ShipmentStatusesResponse) obj;
        // getClass() makes a null argument fail with a NullPointerException before encoding
        // starts.
        shipmentStatusesResponse.getClass();
        // Fields are copied into locals up front, but the writes below still go out in index order
        // from 0 to 12.
        String aggregateStatus = shipmentStatusesResponse.aggregateStatus;
        String vehicleStatus = shipmentStatusesResponse.vehicleStatus;
        String driverStatus = shipmentStatusesResponse.driverStatus;
        String activeActionCurrentStep = shipmentStatusesResponse.activeActionCurrentStep;
        String activeActionIntervalStatus = shipmentStatusesResponse.activeActionIntervalStatus;
        String activeActionStatus = shipmentStatusesResponse.activeActionStatus;
        String activeActionId = shipmentStatusesResponse.activeActionId;
        String activeRoutePointStatus = shipmentStatusesResponse.activeRoutePointStatus;
        String activeRoutePointId = shipmentStatusesResponse.activeRoutePointId;
        String routeId = shipmentStatusesResponse.routeId;
        String state = shipmentStatusesResponse.state;
        String status = shipmentStatusesResponse.status;
        String id = shipmentStatusesResponse.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder s = encoder.beginStructure(serialDescriptor);
        // Each element follows the same rule. It is written when non-null, and when
        // shouldEncodeElementDefault asks for defaults it is written even if null.
        if (s.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 1) || status != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, status);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 2) || state != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, state);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 3) || routeId != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, routeId);
        }
        // The active route point's id and status take indexes 4 and 5.
        if (s.shouldEncodeElementDefault(serialDescriptor, 4) || activeRoutePointId != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, activeRoutePointId);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 5) || activeRoutePointStatus != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, activeRoutePointStatus);
        }
        // The active action's elements occupy indexes 6 to 9, and their order here must match the
        // descriptor.
        if (s.shouldEncodeElementDefault(serialDescriptor, 6) || activeActionId != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, activeActionId);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 7) || activeActionStatus != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, activeActionStatus);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 8) || activeActionIntervalStatus != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, activeActionIntervalStatus);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 9) || activeActionCurrentStep != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, activeActionCurrentStep);
        }
        // The driver, vehicle and aggregate statuses take indexes 10 to 12.
        if (s.shouldEncodeElementDefault(serialDescriptor, 10) || driverStatus != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, driverStatus);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 11) || vehicleStatus != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, vehicleStatus);
        }
        if (s.shouldEncodeElementDefault(serialDescriptor, 12) || aggregateStatus != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, aggregateStatus);
        }
        // endStructure closes the object even when every value was null and no element was
        // written.
        s.endStructure(serialDescriptor);
    }
}
