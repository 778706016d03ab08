/*
 * Converts PrileRiaOpenRequest to and from a six-element structure of ids plus an optional
 * start-state string. Decoding reads into typed locals and builds a six-bit presence mask. It
 * passes the mask and the values to the PrileRiaOpenRequest constructor without checking the
 * required bits itself. Encoding writes the first four elements every time, including
 * towed_vehicle_id when it is null. It writes the last two only when they are non-null or the
 * format encodes defaults. LogisticsMappers.toPrileRiaOpenRequest builds these requests from
 * PrileRiaOpenData.
 */
package logistics.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for PrileRiaOpenRequest, which has six elements; only the last two are optional.
 */
public final class PrileRiaOpenRequestSerializer implements GeneratedSerializer {
    public static final PrileRiaOpenRequestSerializer INSTANCE = new PrileRiaOpenRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.PrileRiaOpenRequest", INSTANCE, 6);
        generatedDescriptor.addElement("vehicle_id", false);
        generatedDescriptor.addElement("route_id", false);
        // fuel_card_id is the wire name for the zentaDorId field and local.
        generatedDescriptor.addElement("fuel_card_id", false);
        // Not optional, yet its serializer is nullable, so the element is always expected but may
        // carry null.
        generatedDescriptor.addElement("towed_vehicle_id", false);
        generatedDescriptor.addElement("second_driver_freelancer_id", true);
        generatedDescriptor.addElement("state_auto_start", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order is int, long, int, then nullable int, nullable long and nullable string for
        // indices 3 to 5; one IntSerializer instance is reused for all three int slots.
        return new KSerializer[]{(KSerializer) intSerializer, (KSerializer) LongSerializer.INSTANCE, (KSerializer) intSerializer, BuiltinSerializersKt.getNullable((KSerializer) intSerializer), BuiltinSerializersKt.getNullable((KSerializer) LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = INSTANCE.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        int vehicleId = 0;
        long routeId = 0L;
        int zentaDorId = 0;
        // Primitive ids start at 0 and nullable ones at null; these are the values the constructor
        // gets for absent elements.
        Integer towedVehicleId = null;
        Long secondDriverFreelancerId = null;
        String stateAutoStart = null;
        int seen = 0;
        boolean reading = true;
        if (input.decodeSequentially()) {
            vehicleId = input.decodeIntElement(desc, 0);
            routeId = input.decodeLongElement(desc, 1);
            zentaDorId = input.decodeIntElement(desc, 2);
            towedVehicleId = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, (Object) null);
            secondDriverFreelancerId = (Long) input.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, (Object) null);
            stateAutoStart = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, (Object) null);
            // 63 is binary 111111, so all six elements count as present.
            seen = 63;
        } else {
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        vehicleId = input.decodeIntElement(desc, 0);
                        // Bits run 1, 2, 4, 8, 16, 32 for indices 0 to 5; input without
                        // second_driver_freelancer_id and state_auto_start gives 1+2+4+8 = 15.
                        seen |= 1;
                        break;
                    case 1:
                        routeId = input.decodeLongElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        zentaDorId = input.decodeIntElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Even an explicit null towed_vehicle_id sets bit 8, so the mask tells
                        // null apart from missing.
                        towedVehicleId = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, towedVehicleId);
                        seen |= 8;
                        break;
                    case 4:
                        secondDriverFreelancerId = (Long) input.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, secondDriverFreelancerId);
                        seen |= 16;
                        break;
                    case 5:
                        stateAutoStart = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, stateAutoStart);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 goes to SerializationErrors.throwUnknownField,
                        // and no request is built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        input.endStructure(desc);
        // The mask comes first, then the six values in index order.
        return new PrileRiaOpenRequest(seen, vehicleId, routeId, zentaDorId, towedVehicleId, secondDriverFreelancerId, stateAutoStart);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PrileRiaOpenRequest self = (PrileRiaOpenRequest) value;

        SerialDescriptor desc = INSTANCE.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, self.vehicleId);
        output.encodeLongElement(desc, 1, self.routeId);
        output.encodeIntElement(desc, 2, self.zentaDorId);
        // Written with no null check because the element is not optional, so a null towedVehicleId
        // goes out as an explicit null.
        output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, self.towedVehicleId);
        // Optional elements 4 and 5 are dropped when they are null and defaults are off; for
        // example, a request with only the four required values set encodes four elements.
        if (output.shouldEncodeElementDefault(desc, 4) || self.secondDriverFreelancerId != null) {
            output.encodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, self.secondDriverFreelancerId);
        }

        if (output.shouldEncodeElementDefault(desc, 5) || self.stateAutoStart != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, self.stateAutoStart);
        }

        output.endStructure(desc);
    }
}
