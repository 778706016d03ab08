/*
 * Kotlinx serializer for ShipmentNetwork, an object with eleven optional nullable elements:
 * strings, a nested CarrierResponse, DriverResponse and RouteResponse, two VehicleResponse values
 * and a feature-flag list. Element i maps to bit 2^i of a presence mask, so carrier is 1 and
 * feature_flags is 1024. deserialize fills eleven locals and the mask, then passes them to one
 * constructor call. serialize reads every field and writes each one in index order when it is
 * non-null or the format encodes defaults.
 */
package courier.network.entities;

import java.util.List;

public final class ShipmentNetworkSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ShipmentNetworkSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The instance comes before the descriptor, which takes the serializer itself; the count
        // 11 matches the eleven addElement calls.
        ShipmentNetworkSerializer shipmentNetworkSerializer = new ShipmentNetworkSerializer();
        INSTANCE = shipmentNetworkSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.ShipmentNetwork", shipmentNetworkSerializer, 11);
        // Element indices follow call order: carrier 0, created_at 1, driver 2, id 3, route 4,
        // route_type 5, status 6, trailer 7, updated_at 8, vehicle 9, feature_flags 10; reordering
        // these shifts every index and bit used below.
        pluginGeneratedSerialDescriptor.addElement("carrier", true);
        pluginGeneratedSerialDescriptor.addElement("created_at", true);
        pluginGeneratedSerialDescriptor.addElement("driver", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("route", true);
        pluginGeneratedSerialDescriptor.addElement("route_type", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("trailer", true);
        pluginGeneratedSerialDescriptor.addElement("updated_at", true);
        pluginGeneratedSerialDescriptor.addElement("vehicle", true);
        // feature_flags is the last element, index 10, and the only one whose serializer comes
        // from the lazy array.
        pluginGeneratedSerialDescriptor.addElement("feature_flags", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Only slot 10 of ShipmentNetwork.serializers is read, for the feature-flag list; every
        // other entry uses StringSerializer or a response serializer directly.
        kotlin.Lazy[] serializers = ShipmentNetwork.serializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Entries must stay in element order; trailer at 7 and vehicle at 9 both use
        // VehicleResponseSerializer, and each entry is nullable to match the nullable decode and
        // encode calls.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(CarrierResponse.Companion.serializer()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DriverResponseSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(RouteResponseSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(VehicleResponseSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(VehicleResponseSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer) serializers[10].getValue())};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = ShipmentNetwork.serializers;
        // carrierResponse starts null here; the other locals are set to null in the indexed branch
        // or assigned in the sequential branch, so each one is definitely assigned before the
        // constructor call.
        CarrierResponse carrierResponse = null;
        List featureFlags;
        VehicleResponse vehicle;
        VehicleResponse trailer;
        String status;
        String routeType;
        String id;
        String updatedAt;
        RouteResponse routeResponse;
        DriverResponse driverResponse;
        int seen;
        String createdAt;
        // Sequential mode reads all eleven elements once, in index order, without asking for
        // indices.
        if (input.decodeSequentially()) {
            carrierResponse = (CarrierResponse) input.decodeNullableSerializableElement(serialDescriptor, 0, CarrierResponse.Companion.serializer(), null);
            kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
            createdAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            driverResponse = (DriverResponse) input.decodeNullableSerializableElement(serialDescriptor, 2, DriverResponseSerializer.INSTANCE, null);
            id = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            routeResponse = (RouteResponse) input.decodeNullableSerializableElement(serialDescriptor, 4, RouteResponseSerializer.INSTANCE, null);
            routeType = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            status = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            // One VehicleResponseSerializer instance serves both trailer and vehicle; only the
            // index tells the two apart.
            VehicleResponseSerializer vehicleResponseSerializer = VehicleResponseSerializer.INSTANCE;
            trailer = (VehicleResponse) input.decodeNullableSerializableElement(serialDescriptor, 7, vehicleResponseSerializer, null);
            updatedAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            vehicle = (VehicleResponse) input.decodeNullableSerializableElement(serialDescriptor, 9, vehicleResponseSerializer, null);
            featureFlags = (List) input.decodeNullableSerializableElement(serialDescriptor, 10, (kotlinx.serialization.DeserializationStrategy) serializers[10].getValue(), null);
            // 2047 is 2^11 - 1, all eleven bits set, since every element was read.
            seen = 2047;
        } else {
            boolean decoding = true;
            // Indexed mode starts with an empty mask, e.g. a body holding only "id" and "status"
            // ends with seen = 8 | 64 = 72 and every other local null.
            seen = 0;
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
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // Clearing the flag and breaking out of the switch lets the while check end
                    // the loop on DECODE_DONE.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // Each case passes the current value as the previous one, so a key
                        // repeated in the input is decoded again with the earlier result
                        // available.
                        carrierResponse = (CarrierResponse) input.decodeNullableSerializableElement(serialDescriptor, 0, CarrierResponse.Companion.serializer(), carrierResponse);
                        seen |= 1;
                        break;
                    case 1:
                        createdAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, createdAt);
                        seen |= 2;
                        break;
                    case 2:
                        driverResponse = (DriverResponse) input.decodeNullableSerializableElement(serialDescriptor, 2, DriverResponseSerializer.INSTANCE, driverResponse);
                        seen |= 4;
                        break;
                    case 3:
                        id = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, id);
                        seen |= 8;
                        break;
                    case 4:
                        routeResponse = (RouteResponse) input.decodeNullableSerializableElement(serialDescriptor, 4, RouteResponseSerializer.INSTANCE, routeResponse);
                        seen |= 16;
                        break;
                    case 5:
                        routeType = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, routeType);
                        seen |= 32;
                        break;
                    case 6:
                        status = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, status);
                        seen |= 64;
                        break;
                    case 7:
                        // trailer is index 7, bit 128, and vehicle is index 9, bit 512; mixing up
                        // these cases would swap the two VehicleResponse values silently.
                        trailer = (VehicleResponse) input.decodeNullableSerializableElement(serialDescriptor, 7, VehicleResponseSerializer.INSTANCE, trailer);
                        seen |= 128;
                        break;
                    case 8:
                        updatedAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, kotlinx.serialization.internal.StringSerializer.INSTANCE, updatedAt);
                        seen |= 256;
                        break;
                    case 9:
                        vehicle = (VehicleResponse) input.decodeNullableSerializableElement(serialDescriptor, 9, VehicleResponseSerializer.INSTANCE, vehicle);
                        seen |= 512;
                        break;
                    case 10:
                        // The list serializer comes from the same lazy slot 10 used in
                        // childSerializers.
                        featureFlags = (List) input.decodeNullableSerializableElement(serialDescriptor, 10, (kotlinx.serialization.DeserializationStrategy) serializers[10].getValue(), featureFlags);
                        seen |= 1024;
                        break;
                    default:
                        // Any index above 10 goes to SerializationErrors.throwUnknownField; if
                        // that returns, null is returned and endStructure is skipped.
                        errors.SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // The mask comes first, then the eleven values in element order, with driverResponse
        // filling driver and routeResponse filling route.
        return new ShipmentNetwork(seen, carrierResponse, createdAt, driverResponse, id, routeResponse, routeType, status, trailer, updatedAt, vehicle, featureFlags);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ShipmentNetwork shipmentNetwork = (ShipmentNetwork) value;
        // Every field is read into a local before the structure is opened, so the checks below
        // work only on these locals.
        List featureFlags = shipmentNetwork.featureFlags;
        VehicleResponse vehicle = shipmentNetwork.vehicle;
        String updatedAt = shipmentNetwork.updatedAt;
        VehicleResponse trailer = shipmentNetwork.trailer;
        String status = shipmentNetwork.status;
        String routeType = shipmentNetwork.routeType;
        RouteResponse route = shipmentNetwork.route;
        String id = shipmentNetwork.id;
        DriverResponse driver = shipmentNetwork.driver;
        String createdAt = shipmentNetwork.createdAt;
        CarrierResponse carrier = shipmentNetwork.carrier;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // getValue() on slot 10 runs only inside the feature-flag check, so the list serializer is
        // touched only when that list is written.
        kotlin.Lazy[] serializers = ShipmentNetwork.serializers;
        // Every element follows one rule: null is the default, so it is written when non-null or
        // when the format asks for defaults, such as Json with encodeDefaults on.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || carrier != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, CarrierResponse.Companion.serializer(), carrier);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || createdAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, createdAt);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || driver != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, DriverResponseSerializer.INSTANCE, driver);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || id != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, id);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || route != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, RouteResponseSerializer.INSTANCE, route);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || routeType != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, routeType);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || status != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, status);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || trailer != null) {
            // trailer is written at index 7, between status and updated_at, keeping the output in
            // element order.
            output.encodeNullableSerializableElement(serialDescriptor, 7, VehicleResponseSerializer.INSTANCE, trailer);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || updatedAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, kotlinx.serialization.internal.StringSerializer.INSTANCE, updatedAt);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || vehicle != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, VehicleResponseSerializer.INSTANCE, vehicle);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || featureFlags != null) {
            // The list goes through the same lazy serializer used in deserialize, so written and
            // read forms of feature_flags match.
            output.encodeNullableSerializableElement(serialDescriptor, 10, (kotlinx.serialization.SerializationStrategy) serializers[10].getValue(), featureFlags);
        }
        output.endStructure(serialDescriptor);
    }
}
