package courier.network.entities;

import java.util.List;

/**
 * Serializer for ShipmentNetwork with 11 optional elements. The index of each key is its position
 * in the static block, from carrier = 0 to feature_flags = 10.
 */
public final class ShipmentNetworkSerializer implements lt.d0_2 {
    public static final ShipmentNetworkSerializer INSTANCE;
    private static final jt.e_2 descriptor;

    static {
        ShipmentNetworkSerializer shipmentNetworkSerializer = new ShipmentNetworkSerializer();
        INSTANCE = shipmentNetworkSerializer;
        // The count 11 must equal the number of d calls and the highest index plus one. The seen
        // mask for all fields is 2^11 - 1 = 2047.
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.api.courierTask.data.network.entities.ShipmentNetwork", shipmentNetworkSerializer, 11);
        pluginGeneratedSerialDescriptor.d("carrier", true);
        pluginGeneratedSerialDescriptor.d("created_at", true);
        pluginGeneratedSerialDescriptor.d("driver", true);
        pluginGeneratedSerialDescriptor.d("id", true);
        pluginGeneratedSerialDescriptor.d("route", true);
        // Keys use snake_case on the wire. The Java field names differ, so rename only the string
        // here to change the wire name.
        pluginGeneratedSerialDescriptor.d("route_type", true);
        pluginGeneratedSerialDescriptor.d("status", true);
        pluginGeneratedSerialDescriptor.d("trailer", true);
        pluginGeneratedSerialDescriptor.d("updated_at", true);
        pluginGeneratedSerialDescriptor.d("vehicle", true);
        pluginGeneratedSerialDescriptor.d("feature_flags", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gt.b_2[] childSerializers() {
        // Element 10 takes its serializer from ShipmentNetwork.serializers, read lazily through
        // getValue, because the list needs an element serializer.
        ro.i_2[] serializers = ShipmentNetwork.serializers;
        lt.r1_2 stringSerializer = lt.r1_2.a;
        // Order is fixed by index. Both trailer (7) and vehicle (9) use VehicleResponseSerializer,
        // and strings sit at 1, 3, 5, 6 and 8.
        return new gt.b_2[]{ht.a_2.Q(CarrierResponseSerializer.INSTANCE), ht.a_2.Q(stringSerializer), ht.a_2.Q(DriverResponseSerializer.INSTANCE), ht.a_2.Q(stringSerializer), ht.a_2.Q(RouteResponseSerializer.INSTANCE), ht.a_2.Q(stringSerializer), ht.a_2.Q(stringSerializer), ht.a_2.Q(VehicleResponseSerializer.INSTANCE), ht.a_2.Q(stringSerializer), ht.a_2.Q(VehicleResponseSerializer.INSTANCE), ht.a_2.Q((gt.b_2) serializers[10].getValue())};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 beginStructure = decoder.s(serialDescriptor);
        ro.i_2[] serializers = ShipmentNetwork.serializers;
        CarrierResponse carrierResponse = null;
        List featureFlags;
        TransportUnit vehicle;
        TransportUnit trailer;
        String status;
        String routeType;
        String id;
        String updatedAt;
        RouteResponse routeResponse;
        DriverResponse driverResponse;
        int seen;
        String createdAt;
        // Sequential mode decodes every element in index order and sets seen to 2047, marking all
        // 11 present.
        if (beginStructure.b1()) {
            carrierResponse = (CarrierResponse) beginStructure.U(serialDescriptor, 0, CarrierResponseSerializer.INSTANCE, null);
            lt.r1_2 stringSerializer = lt.r1_2.a;
            createdAt = (String) beginStructure.U(serialDescriptor, 1, stringSerializer, null);
            driverResponse = (DriverResponse) beginStructure.U(serialDescriptor, 2, DriverResponseSerializer.INSTANCE, null);
            id = (String) beginStructure.U(serialDescriptor, 3, stringSerializer, null);
            routeResponse = (RouteResponse) beginStructure.U(serialDescriptor, 4, RouteResponseSerializer.INSTANCE, null);
            routeType = (String) beginStructure.U(serialDescriptor, 5, stringSerializer, null);
            status = (String) beginStructure.U(serialDescriptor, 6, stringSerializer, null);
            VehicleResponseSerializer vehicleResponseSerializer = VehicleResponseSerializer.INSTANCE;
            trailer = (TransportUnit) beginStructure.U(serialDescriptor, 7, vehicleResponseSerializer, null);
            updatedAt = (String) beginStructure.U(serialDescriptor, 8, stringSerializer, null);
            vehicle = (TransportUnit) beginStructure.U(serialDescriptor, 9, vehicleResponseSerializer, null);
            featureFlags = (List) beginStructure.U(serialDescriptor, 10, (gt.a_2) serializers[10].getValue(), null);
            seen = 2047;
        } else {
            boolean decoding = true;
            seen = 0;
            // All fields start null so that keys missing from the input stay null in the result.
            featureFlags = null;
            updatedAt = null;
            trailer = null;
            status = null;
            routeResponse = null;
            vehicle = null;
            routeType = null;
            id = null;
            driverResponse = null;
            createdAt = null;
            while (decoding) {
                // Each case sets the bit 1 << index. For example, id at index 3 sets 8 and vehicle
                // at 9 sets 512.
                int decodeElementIndex = beginStructure.J1(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current value is passed back so a duplicated key is decoded with the
                        // earlier value as its base.
                        carrierResponse = (CarrierResponse) beginStructure.U(serialDescriptor, 0, CarrierResponseSerializer.INSTANCE, carrierResponse);
                        seen |= 1;
                        break;
                    case 1:
                        createdAt = (String) beginStructure.U(serialDescriptor, 1, lt.r1_2.a, createdAt);
                        seen |= 2;
                        break;
                    case 2:
                        driverResponse = (DriverResponse) beginStructure.U(serialDescriptor, 2, DriverResponseSerializer.INSTANCE, driverResponse);
                        seen |= 4;
                        break;
                    case 3:
                        id = (String) beginStructure.U(serialDescriptor, 3, lt.r1_2.a, id);
                        seen |= 8;
                        break;
                    case 4:
                        routeResponse = (RouteResponse) beginStructure.U(serialDescriptor, 4, RouteResponseSerializer.INSTANCE, routeResponse);
                        seen |= 16;
                        break;
                    case 5:
                        routeType = (String) beginStructure.U(serialDescriptor, 5, lt.r1_2.a, routeType);
                        seen |= 32;
                        break;
                    case 6:
                        status = (String) beginStructure.U(serialDescriptor, 6, lt.r1_2.a, status);
                        seen |= 64;
                        break;
                    case 7:
                        trailer = (TransportUnit) beginStructure.U(serialDescriptor, 7, VehicleResponseSerializer.INSTANCE, trailer);
                        seen |= 128;
                        break;
                    case 8:
                        updatedAt = (String) beginStructure.U(serialDescriptor, 8, lt.r1_2.a, updatedAt);
                        seen |= 256;
                        break;
                    case 9:
                        vehicle = (TransportUnit) beginStructure.U(serialDescriptor, 9, VehicleResponseSerializer.INSTANCE, vehicle);
                        seen |= 512;
                        break;
                    case 10:
                        featureFlags = (List) beginStructure.U(serialDescriptor, 10, (gt.a_2) serializers[10].getValue(), featureFlags);
                        seen |= 1024;
                        break;
                    // An index outside 0..10 goes to the error helper and null is returned without
                    // closing the structure.
                    default:
                        g1.b_2.e(decodeElementIndex);
                        return null;
                }
            }
        }
        beginStructure.w(serialDescriptor);
        // Constructor arguments follow descriptor order, not the order of the local declarations.
        // seen goes first so the constructor can see which fields were absent.
        return new ShipmentNetwork(seen, carrierResponse, createdAt, driverResponse, id, routeResponse, routeType, status, trailer, updatedAt, vehicle, featureFlags);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object value) {
        ShipmentNetwork shipmentNetwork = (ShipmentNetwork) value;
        List featureFlags = shipmentNetwork.featureFlags;
        TransportUnit vehicle = shipmentNetwork.vehicle;
        String updatedAt = shipmentNetwork.updatedAt;
        TransportUnit trailer = shipmentNetwork.trailer;
        String status = shipmentNetwork.status;
        String routeType = shipmentNetwork.routeType;
        RouteResponse route = shipmentNetwork.route;
        String id = shipmentNetwork.id;
        DriverResponse driver = shipmentNetwork.driver;
        String createdAt = shipmentNetwork.createdAt;
        CarrierResponse carrier = shipmentNetwork.carrier;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 beginStructure = encoder.s(serialDescriptor);
        // Each element is written only if non-null or if the encoder wants defaults for that
        // index. Null fields are otherwise left out of the output.
        ro.i_2[] serializers = ShipmentNetwork.serializers;
        if (beginStructure.l(serialDescriptor, 0) || carrier != null) {
            beginStructure.i(serialDescriptor, 0, CarrierResponseSerializer.INSTANCE, carrier);
        }
        if (beginStructure.l(serialDescriptor, 1) || createdAt != null) {
            beginStructure.i(serialDescriptor, 1, lt.r1_2.a, createdAt);
        }
        if (beginStructure.l(serialDescriptor, 2) || driver != null) {
            beginStructure.i(serialDescriptor, 2, DriverResponseSerializer.INSTANCE, driver);
        }
        if (beginStructure.l(serialDescriptor, 3) || id != null) {
            beginStructure.i(serialDescriptor, 3, lt.r1_2.a, id);
        }
        if (beginStructure.l(serialDescriptor, 4) || route != null) {
            beginStructure.i(serialDescriptor, 4, RouteResponseSerializer.INSTANCE, route);
        }
        if (beginStructure.l(serialDescriptor, 5) || routeType != null) {
            beginStructure.i(serialDescriptor, 5, lt.r1_2.a, routeType);
        }
        if (beginStructure.l(serialDescriptor, 6) || status != null) {
            beginStructure.i(serialDescriptor, 6, lt.r1_2.a, status);
        }
        if (beginStructure.l(serialDescriptor, 7) || trailer != null) {
            beginStructure.i(serialDescriptor, 7, VehicleResponseSerializer.INSTANCE, trailer);
        }
        if (beginStructure.l(serialDescriptor, 8) || updatedAt != null) {
            beginStructure.i(serialDescriptor, 8, lt.r1_2.a, updatedAt);
        }
        if (beginStructure.l(serialDescriptor, 9) || vehicle != null) {
            beginStructure.i(serialDescriptor, 9, VehicleResponseSerializer.INSTANCE, vehicle);
        }
        if (beginStructure.l(serialDescriptor, 10) || featureFlags != null) {
            // The same lazily resolved list serializer as in decoding, used here for encoding.
            beginStructure.i(serialDescriptor, 10, (gt.j_2) serializers[10].getValue(), featureFlags);
        }
        beginStructure.w(serialDescriptor);
    }
}
