/*
 * Converts VehicleResponse objects to and from kotlinx.serialization formats as four optional,
 * nullable string elements: id, status, vehicle_number and vehicle_type. The static block builds
 * the descriptor that fixes their indexes 0 to 3, and childSerializers, deserialize and serialize
 * all follow that order. deserialize records which elements it met as bits of a mask, then passes
 * the mask and all four values to the VehicleResponse constructor. serialize leaves out any null
 * element unless the format asks for default values.
 */
package courier.network.entities;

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

public final class VehicleResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialised before the static block, so the descriptor created there receives a
     * non-null instance.
     */
    public static final VehicleResponseSerializer INSTANCE = new VehicleResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.VehicleResponse", INSTANCE, 4);
        // Each element is added with optional true, so input may leave out any of them.
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("vehicle_number", true);
        pluginDescriptor.addElement("vehicle_type", true);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer strSer = StringSerializer.INSTANCE;
        // All four children are nullable string serializers, one per index.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(strSer), BuiltinSerializersKt.getNullable(strSer), BuiltinSerializersKt.getNullable(strSer), BuiltinSerializersKt.getNullable(strSer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String vehicleType;
        String status;
        String id;
        String vehicleNumber;
        int mask;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // In sequential mode each element is read in order with a null previous value, and mask
        // becomes 15 with all four bits set.
        if (input.decodeSequentially()) {
            StringSerializer strSer = StringSerializer.INSTANCE;
            id = (String) input.decodeNullableSerializableElement(serialDesc, 0, strSer, null);
            status = (String) input.decodeNullableSerializableElement(serialDesc, 1, strSer, null);
            vehicleNumber = (String) input.decodeNullableSerializableElement(serialDesc, 2, strSer, null);
            vehicleType = (String) input.decodeNullableSerializableElement(serialDesc, 3, strSer, null);
            mask = 15;
        } else {
            id = null;
            status = null;
            vehicleNumber = null;
            vehicleType = null;
            // All values start as null, so an absent element keeps null and leaves its bit clear.
            // For example, input with only id and vehicle_type gives mask 1|8 = 9.
            mask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The id decoded so far is passed as the previous value; each later branch
                    // does the same for its own element.
                    id = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                } else if (index == 1) {
                    status = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, status);
                    mask |= 2;
                } else if (index == 2) {
                    vehicleNumber = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, vehicleNumber);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        // An index outside 0 to 3 goes to SerializationErrors.throwUnknownField,
                        // and no response is built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    vehicleType = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, vehicleType);
                    mask |= 8;
                }
            }
        }
        input.endStructure(serialDesc);
        // The mask comes first, then the values in index order.
        return new VehicleResponse(mask, id, status, vehicleNumber, vehicleType);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        VehicleResponse value = (VehicleResponse) obj;
        String vehicleType = value.vehicleType;
        String vehicleNumber = value.vehicleNumber;
        String status = value.status;
        String id = value.id;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Each block writes its element only when the value is non-null or
        // shouldEncodeElementDefault is true for that index. When that check is false for every
        // index, a VehicleResponse with only status set produces just the status element.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || id != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, id);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || status != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, status);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || vehicleNumber != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, vehicleNumber);
        }

        // vehicle_type comes last, which keeps the elements in index order.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || vehicleType != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, vehicleType);
        }

        // The structure is closed only after all four checks have run.
        output.endStructure(serialDesc);
    }
}
