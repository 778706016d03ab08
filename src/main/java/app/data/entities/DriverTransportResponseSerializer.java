/*
 * Converts DriverTransportResponse objects to and from an encoded form under the
 * kotlinx.serialization GeneratedSerializer interface. A descriptor built once in the static block
 * lists thirteen optional elements, and every method works by index against it. The methods
 * childSerializers, deserialize and serialize each pair the same element index with the same value
 * type. Decoding either reads the elements in fixed order or loops on indexes supplied by the
 * decoder, records which elements arrived in a bit mask, and passes the mask and the values to the
 * entity constructor. Encoding writes an element when its value is non-null or the format asks for
 * defaults, and element 9 alone takes its serializer from the entity's lazy array.
 */
package app.data.entities;

import kotlinx.serialization.UnknownFieldException;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

/**
 * The only fields are static, and the shared INSTANCE keeps no per-call state. Both directions
 * wrap their per-element calls between beginStructure and endStructure on the same descriptor.
 */
public final class DriverTransportResponseSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already assigned when the descriptor constructor
     * receives it; with the two swapped, the descriptor would be handed null.
     */
    public static final DriverTransportResponseSerializer INSTANCE = new DriverTransportResponseSerializer();
    /**
     * Assigned once in the static block and read by every method; an element's position in it is
     * the index used by every decode and encode call below.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 13 must equal the number of addElement calls below; each element's index is
        // its position in that list, so driver_id is 0 and is_need_towed is 12.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.drivers.data.network.entities.DriverTransportResponse", INSTANCE, 13);
        // The true argument marks the element optional in the descriptor, so input may omit the
        // key; the matching variable then stays null and its bit stays clear.
        pluginGeneratedSerialDescriptor.addElement("driver_id", true);
        pluginGeneratedSerialDescriptor.addElement("vehicle_id", true);
        pluginGeneratedSerialDescriptor.addElement("vehicle_name", true);
        pluginGeneratedSerialDescriptor.addElement("vehicle_number_plate", true);
        pluginGeneratedSerialDescriptor.addElement("vehicle_body_volume", true);
        pluginGeneratedSerialDescriptor.addElement("towed_vehicle_id", true);
        pluginGeneratedSerialDescriptor.addElement("towed_vehicle_name", true);
        pluginGeneratedSerialDescriptor.addElement("towed_vehicle_number_plate", true);
        pluginGeneratedSerialDescriptor.addElement("towed_vehicle_body_volume", true);
        pluginGeneratedSerialDescriptor.addElement("route_ids", true);
        pluginGeneratedSerialDescriptor.addElement("fuel_card_id", true);
        pluginGeneratedSerialDescriptor.addElement("fuel_card_name", true);
        pluginGeneratedSerialDescriptor.addElement("is_need_towed", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor order, each wrapped with getNullable so
     * that null values are accepted; slot 9 resolves the entity's lazy entry each time this is
     * called.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Only index 9 of this array is read here, and the same holds in deserialize and
        // serialize.
        Lazy[] childSerializers = DriverTransportResponse.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer driverIdSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer vehicleIdSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot types by index: 0 Int, 1 Int, 2 String, 3 String, 4 Int, 5 Int, 6 String, 7 String,
        // 8 Int, 9 lazy entry, 10 Int, 11 String, 12 Boolean; a slot moved out of this order would
        // pair an element with the wrong type.
        return new KSerializer[]{driverIdSerializer, vehicleIdSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(((KSerializer)childSerializers[9].getValue())), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    /**
     * Reads one structure and returns a new DriverTransportResponse, with absent elements null;
     * the casts after each decode assume the same index-to-type pairing as childSerializers.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DriverTransportResponseSerializer.descriptor;
        // This must pair with the endStructure call after both branches; an exception thrown in
        // between, such as UnknownFieldException, leaves that call unreached.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = DriverTransportResponse.childSerializers;
        // Bit n is set when element n was read from the input.
        int seen;
        Boolean isNeedTowed;
        Integer zentaDorId;
        Integer driverId;
        String zentaDorName;
        String towedVehicleNumberPlate;
        String towedVehicleName;
        Integer towedVehicleId;
        String vehicleNumberPlate;
        Integer towedVehicleBodyVolume;
        Integer vehicleBodyVolume;
        String vehicleName;
        Integer vehicleId;
        List routeIds;
        // The library returns true here only when the format promises every element in declaration
        // order, so decodeElementIndex is never called on this path.
        if(compositeDecoder.decodeSequentially()) {
            // All elements come in declaration order.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Null is passed as the previous value because on this path each element is read
            // exactly once.
            driverId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, intSerializer, null);
            vehicleId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, intSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            vehicleName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            vehicleNumberPlate = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            vehicleBodyVolume = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, intSerializer, null);
            towedVehicleId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, intSerializer, null);
            towedVehicleName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
            towedVehicleNumberPlate = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
            towedVehicleBodyVolume = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, intSerializer, null);
            // Element 9 uses the entity's lazily built serializer, cast to
            // DeserializationStrategy; getValue creates it on first access and reuses it after
            // that.
            routeIds = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, ((DeserializationStrategy)childSerializers[9].getValue()), null);
            zentaDorId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, intSerializer, null);
            zentaDorName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, stringSerializer, null);
            isNeedTowed = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, null);
            // 0x1FFF is 8191, which has bits 0 through 12 set, one for each of the thirteen
            // elements, because every element was read on this path.
            seen = 0x1FFF;
        }
        else {
            // Every variable starts as null, so an element the decoder never names reaches the
            // constructor as null with its bit clear.
            isNeedTowed = null;
            driverId = null;
            vehicleId = null;
            routeIds = null;
            towedVehicleBodyVolume = null;
            towedVehicleNumberPlate = null;
            towedVehicleId = null;
            zentaDorId = null;
            towedVehicleName = null;
            vehicleBodyVolume = null;
            boolean decoding = true;
            seen = 0;
            vehicleName = null;
            zentaDorName = null;
            vehicleNumberPlate = null;
            // Keys may arrive in any order. A repeated key is read again with the current value
            // passed as the previous value, the result replaces the variable, and its bit stays
            // set.
            while(decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    // -1 is the decoder's done code; it ends the loop without changing seen.
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        driverId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, driverId);
                        // Each case ORs in 1 shifted left by its index, so element 5 gives 0x20
                        // and element 12 gives 0x1000. Input holding only driver_id and route_ids
                        // ends with seen = 1 | 0x200 = 0x201.
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        vehicleId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, vehicleId);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        vehicleName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, vehicleName);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        vehicleNumberPlate = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, vehicleNumberPlate);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        vehicleBodyVolume = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, vehicleBodyVolume);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        towedVehicleId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, towedVehicleId);
                        seen |= 0x20;
                        break;
                    }
                    case 6: {
                        towedVehicleName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, towedVehicleName);
                        seen |= 0x40;
                        break;
                    }
                    case 7: {
                        towedVehicleNumberPlate = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, towedVehicleNumberPlate);
                        seen |= 0x80;
                        break;
                    }
                    case 8: {
                        towedVehicleBodyVolume = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, towedVehicleBodyVolume);
                        seen |= 0x100;
                        break;
                    }
                    case 9: {
                        // Same lazy serializer as on the sequential path; the list read so far is
                        // handed over as the previous value.
                        routeIds = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, ((DeserializationStrategy)childSerializers[9].getValue()), routeIds);
                        seen |= 0x200;
                        break;
                    }
                    case 10: {
                        zentaDorId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, zentaDorId);
                        seen |= 0x400;
                        break;
                    }
                    case 11: {
                        zentaDorName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, zentaDorName);
                        seen |= 0x800;
                        break;
                    }
                    case 12: {
                        isNeedTowed = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, isNeedTowed);
                        seen |= 0x1000;
                        break;
                    }
                    // Any other index throws UnknownFieldException carrying that index, including
                    // negative codes other than -1, so this loop never skips a key by itself.
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        // Runs after either path, once all elements are read, so the decoder sees the structure
        // closed before the object is built.
        compositeDecoder.endStructure(descriptor);
        // Arguments after seen follow descriptor order from driver_id to is_need_towed; the
        // constructor receives the mask alongside the thirteen values.
        return new DriverTransportResponse(seen, driverId, vehicleId, vehicleName, vehicleNumberPlate, vehicleBodyVolume, towedVehicleId, towedVehicleName, towedVehicleNumberPlate, towedVehicleBodyVolume, routeIds, zentaDorId, zentaDorName, isNeedTowed);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DriverTransportResponseSerializer.descriptor;
    }

    /**
     * Writes the thirteen elements in index order with the same serializers that childSerializers
     * lists; a value of any other type fails the cast below with ClassCastException.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        DriverTransportResponse driverTransportResponse = (DriverTransportResponse)value;
        SerialDescriptor descriptor = DriverTransportResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = DriverTransportResponse.childSerializers;
        // Null elements are written only when the format asks for defaults.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || driverTransportResponse.driverId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, driverTransportResponse.driverId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || driverTransportResponse.vehicleId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, driverTransportResponse.vehicleId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || driverTransportResponse.vehicleName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, driverTransportResponse.vehicleName);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || driverTransportResponse.vehicleNumberPlate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, driverTransportResponse.vehicleNumberPlate);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || driverTransportResponse.vehicleBodyVolume != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, driverTransportResponse.vehicleBodyVolume);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || driverTransportResponse.towedVehicleId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, driverTransportResponse.towedVehicleId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || driverTransportResponse.towedVehicleName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, driverTransportResponse.towedVehicleName);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || driverTransportResponse.towedVehicleNumberPlate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, driverTransportResponse.towedVehicleNumberPlate);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || driverTransportResponse.towedVehicleBodyVolume != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, driverTransportResponse.towedVehicleBodyVolume);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || driverTransportResponse.routeIds != null) {
            // Element 9 again uses the entity's lazy entry at index 9, cast this time to
            // SerializationStrategy.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, ((SerializationStrategy)childSerializers[9].getValue()), driverTransportResponse.routeIds);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || driverTransportResponse.zentaDorId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, driverTransportResponse.zentaDorId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || driverTransportResponse.zentaDorName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, driverTransportResponse.zentaDorName);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || driverTransportResponse.isNeedTowed != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, driverTransportResponse.isNeedTowed);
        }
        // Closes the structure opened at the top, after all thirteen checks have run in index
        // order.
        compositeEncoder.endStructure(descriptor);
    }
}
