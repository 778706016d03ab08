/*
 * Converts ShipmentResponse to and from kotlinx.serialization form as twelve optional fields at
 * indices 0 to 11. Seven of them are strings. carrier, driver and route use their own serializers'
 * shared instances, and trailer and vehicle both use VehicleResponseSerializer.INSTANCE. A static
 * descriptor built at class load is shared by getDescriptor, deserialize and serialize. Decoding
 * records each index seen in a twelve-bit mask that the model constructor receives first. Encoding
 * writes a field when it is non-null or when the encoder's l check returns true for its index.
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

public final class ShipmentResponseSerializer implements GeneratedSerializer {
    /**
     * This field is declared above the static block, so it is already set when the descriptor
     * constructor receives it. Static initializers run in text order, and moving it below would
     * pass null.
     */
    public static final ShipmentResponseSerializer INSTANCE = new ShipmentResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count 12 stays in step with the indices 0 to 11 used by the switch, the mask bits,
        // the constructor and the writes in serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ShipmentResponse", INSTANCE, 12);
        serialDescriptor.d("id", true);
        serialDescriptor.d("aggregate_status", true);
        serialDescriptor.d("carrier", true);
        serialDescriptor.d("created_at", true);
        serialDescriptor.d("driver", true);
        serialDescriptor.d("route", true);
        serialDescriptor.d("route_type", true);
        serialDescriptor.d("state", true);
        serialDescriptor.d("status", true);
        serialDescriptor.d("trailer", true);
        serialDescriptor.d("updated_at", true);
        serialDescriptor.d("vehicle", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // Slots 9 and 11 both hold VehicleResponseSerializer.INSTANCE, since trailer and vehicle
        // share a type. Slot 2 is carrier, 4 is driver and 5 is route. Slots 0, 1, 3, 6, 7, 8 and
        // 10 are strings.
        return new KSerializer[]{BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(CarrierResponseSerializer.INSTANCE), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(DriverResponseSerializer.INSTANCE), BuiltinSerializersKt.Q(ShipmentRouteResponseSerializer.INSTANCE), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(VehicleResponseSerializer.INSTANCE), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(VehicleResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ShipmentResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.s(serialDescriptor);
        // The locals are declared in no index order. What ties each one to its field is the index
        // in its U call and its position in the constructor call.
        String id = null;
        VehicleResponse vehicle = null;
        VehicleResponse trailer = null;
        String status = null;
        String state = null;
        ShipmentRouteResponse route = null;
        String routeType = null;
        CarrierResponse carrier = null;
        String updatedAt = null;
        String aggregateStatus = null;
        String createdAt = null;
        DriverResponse driver = null;
        // bit n is set once field n has been read
        int seenFields = 0;
        if(compositeDecoder.b1()) {
            // sequential input: every field comes in declaration order
            id = (String)compositeDecoder.U(serialDescriptor, 0, StringSerializer.a, null);
            aggregateStatus = (String)compositeDecoder.U(serialDescriptor, 1, StringSerializer.a, null);
            carrier = (CarrierResponse)compositeDecoder.U(serialDescriptor, 2, CarrierResponseSerializer.INSTANCE, null);
            createdAt = (String)compositeDecoder.U(serialDescriptor, 3, StringSerializer.a, null);
            driver = (DriverResponse)compositeDecoder.U(serialDescriptor, 4, DriverResponseSerializer.INSTANCE, null);
            route = (ShipmentRouteResponse)compositeDecoder.U(serialDescriptor, 5, ShipmentRouteResponseSerializer.INSTANCE, null);
            routeType = (String)compositeDecoder.U(serialDescriptor, 6, StringSerializer.a, null);
            state = (String)compositeDecoder.U(serialDescriptor, 7, StringSerializer.a, null);
            status = (String)compositeDecoder.U(serialDescriptor, 8, StringSerializer.a, null);
            trailer = (VehicleResponse)compositeDecoder.U(serialDescriptor, 9, VehicleResponseSerializer.INSTANCE, null);
            updatedAt = (String)compositeDecoder.U(serialDescriptor, 10, StringSerializer.a, null);
            vehicle = (VehicleResponse)compositeDecoder.U(serialDescriptor, 11, VehicleResponseSerializer.INSTANCE, null);
            // 4095 is 2^12 - 1, one bit for each field index from 0 to 11.
            seenFields = 4095;
        }
        else {
            boolean reading = true;
            // This loop behaves like while(reading). The break inside the switch leaves only the
            // switch, and the else branch ends the loop after -1 has cleared reading.
            do {
                if(reading) {
                    int index = compositeDecoder.J1(serialDescriptor);
                    switch(index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            id = (String)compositeDecoder.U(serialDescriptor, 0, StringSerializer.a, id);
                            seenFields |= 1;
                            break;
                        }
                        case 1: {
                            aggregateStatus = (String)compositeDecoder.U(serialDescriptor, 1, StringSerializer.a, aggregateStatus);
                            seenFields |= 2;
                            break;
                        }
                        case 2: {
                            carrier = (CarrierResponse)compositeDecoder.U(serialDescriptor, 2, CarrierResponseSerializer.INSTANCE, carrier);
                            seenFields |= 4;
                            break;
                        }
                        case 3: {
                            createdAt = (String)compositeDecoder.U(serialDescriptor, 3, StringSerializer.a, createdAt);
                            seenFields |= 8;
                            break;
                        }
                        case 4: {
                            // driver is passed back in as the last argument, unlike the null used
                            // in the branch above, so a repeated index 4 is handed the value
                            // already read. The same holds for every case here.
                            driver = (DriverResponse)compositeDecoder.U(serialDescriptor, 4, DriverResponseSerializer.INSTANCE, driver);
                            seenFields |= 16;
                            break;
                        }
                        case 5: {
                            route = (ShipmentRouteResponse)compositeDecoder.U(serialDescriptor, 5, ShipmentRouteResponseSerializer.INSTANCE, route);
                            seenFields |= 0x20;
                            break;
                        }
                        case 6: {
                            routeType = (String)compositeDecoder.U(serialDescriptor, 6, StringSerializer.a, routeType);
                            seenFields |= 0x40;
                            break;
                        }
                        case 7: {
                            state = (String)compositeDecoder.U(serialDescriptor, 7, StringSerializer.a, state);
                            seenFields |= 0x80;
                            break;
                        }
                        case 8: {
                            status = (String)compositeDecoder.U(serialDescriptor, 8, StringSerializer.a, status);
                            seenFields |= 0x100;
                            break;
                        }
                        case 9: {
                            trailer = (VehicleResponse)compositeDecoder.U(serialDescriptor, 9, VehicleResponseSerializer.INSTANCE, trailer);
                            // Example: an input with only id, status and trailer gives 1 | 0x100 |
                            // 0x200 = 769, and vehicle stays null.
                            seenFields |= 0x200;
                            break;
                        }
                        case 10: {
                            updatedAt = (String)compositeDecoder.U(serialDescriptor, 10, StringSerializer.a, updatedAt);
                            seenFields |= 0x400;
                            break;
                        }
                        case 11: {
                            vehicle = (VehicleResponse)compositeDecoder.U(serialDescriptor, 11, VehicleResponseSerializer.INSTANCE, vehicle);
                            seenFields |= 0x800;
                            break;
                        }
                        default: {
                            // This case catches any index other than -1 and 0 to 11. The return is
                            // reached only if throwUnknownField returns, and compositeDecoder.w is
                            // then skipped.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                    }
                }
                else {
                    break;
                }
            }
            while(true);
        }
        compositeDecoder.w(serialDescriptor);
        // After the mask, the arguments run in index order. trailer and vehicle have the same
        // type, as do the many strings, so swapping any two of them would still compile while
        // storing the fields in the wrong places.
        return new ShipmentResponse(seenFields, id, aggregateStatus, carrier, createdAt, driver, route, routeType, state, status, trailer, updatedAt, vehicle);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ShipmentResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ShipmentResponse shipmentResponse = (ShipmentResponse)value;
        // A null value throws NullPointerException here, before anything is written.
        shipmentResponse.getClass();
        VehicleResponse vehicle = shipmentResponse.vehicle;
        String updatedAt = shipmentResponse.updatedAt;
        VehicleResponse trailer = shipmentResponse.trailer;
        String status = shipmentResponse.status;
        String state = shipmentResponse.state;
        String routeType = shipmentResponse.routeType;
        ShipmentRouteResponse route = shipmentResponse.route;
        DriverResponse driver = shipmentResponse.driver;
        String createdAt = shipmentResponse.createdAt;
        CarrierResponse carrier = shipmentResponse.carrier;
        String aggregateStatus = shipmentResponse.aggregateStatus;
        String id = shipmentResponse.id;
        SerialDescriptor serialDescriptor = ShipmentResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.s(serialDescriptor);
        // Writes go in index order 0 to 11, whatever order the locals were loaded in above. Each
        // field is skipped when null unless l returns true for its index.
        if(compositeEncoder.l(serialDescriptor, 0) || id != null) {
            compositeEncoder.i(serialDescriptor, 0, StringSerializer.a, id);
        }
        if(compositeEncoder.l(serialDescriptor, 1) || aggregateStatus != null) {
            compositeEncoder.i(serialDescriptor, 1, StringSerializer.a, aggregateStatus);
        }
        if(compositeEncoder.l(serialDescriptor, 2) || carrier != null) {
            compositeEncoder.i(serialDescriptor, 2, CarrierResponseSerializer.INSTANCE, carrier);
        }
        if(compositeEncoder.l(serialDescriptor, 3) || createdAt != null) {
            compositeEncoder.i(serialDescriptor, 3, StringSerializer.a, createdAt);
        }
        if(compositeEncoder.l(serialDescriptor, 4) || driver != null) {
            compositeEncoder.i(serialDescriptor, 4, DriverResponseSerializer.INSTANCE, driver);
        }
        if(compositeEncoder.l(serialDescriptor, 5) || route != null) {
            compositeEncoder.i(serialDescriptor, 5, ShipmentRouteResponseSerializer.INSTANCE, route);
        }
        if(compositeEncoder.l(serialDescriptor, 6) || routeType != null) {
            compositeEncoder.i(serialDescriptor, 6, StringSerializer.a, routeType);
        }
        if(compositeEncoder.l(serialDescriptor, 7) || state != null) {
            compositeEncoder.i(serialDescriptor, 7, StringSerializer.a, state);
        }
        if(compositeEncoder.l(serialDescriptor, 8) || status != null) {
            compositeEncoder.i(serialDescriptor, 8, StringSerializer.a, status);
        }
        // trailer and vehicle are written through the same VehicleResponseSerializer.INSTANCE, so
        // the only thing that tells them apart in the output is their index, 9 or 11.
        if(compositeEncoder.l(serialDescriptor, 9) || trailer != null) {
            compositeEncoder.i(serialDescriptor, 9, VehicleResponseSerializer.INSTANCE, trailer);
        }
        if(compositeEncoder.l(serialDescriptor, 10) || updatedAt != null) {
            compositeEncoder.i(serialDescriptor, 10, StringSerializer.a, updatedAt);
        }
        if(compositeEncoder.l(serialDescriptor, 11) || vehicle != null) {
            compositeEncoder.i(serialDescriptor, 11, VehicleResponseSerializer.INSTANCE, vehicle);
        }
        compositeEncoder.w(serialDescriptor);
    }
}
