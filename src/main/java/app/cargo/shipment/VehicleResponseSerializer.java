/*
 * Reads and writes VehicleResponse as four optional, nullable string elements: id, status,
 * vehicle_type and vehicle_number. Decoding tolerates any subset of these keys in any order and
 * tracks which ones arrived in a bit mask, passed as the first constructor argument. Encoding
 * drops each null field unless the format is set to encode defaults. A response with every field
 * null can therefore come out as an empty structure.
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

public final class VehicleResponseSerializer implements GeneratedSerializer {
    public static final VehicleResponseSerializer INSTANCE = new VehicleResponseSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All four positions are nullable string serializers, in descriptor order.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptorLocal = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptorLocal);
        String vehicleNumber = null;
        String vehicleType = null;
        String status = null;
        String id = null;
        int i = 0;
        boolean notDone = true;
        // all elements come in declaration order
        if (beginStructure.decodeSequentially()) {
            // One StringSerializer reference is reused for all four sequential reads.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = (String) beginStructure.decodeNullableSerializableElement(descriptorLocal, 0, stringSerializer, null);
            status = (String) beginStructure.decodeNullableSerializableElement(descriptorLocal, 1, stringSerializer, null);
            vehicleType = (String) beginStructure.decodeNullableSerializableElement(descriptorLocal, 2, stringSerializer, null);
            vehicleNumber = (String) beginStructure.decodeNullableSerializableElement(descriptorLocal, 3, stringSerializer, null);
            // All four bits are set: 1|2|4|8 = 15.
            i = 15;
        } else {
            while (notDone) {
                // Returns the next index present in the input, or -1 when done. A key that is
                // absent leaves its variable null and its bit clear.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptorLocal);
                if (decodeElementIndex == -1) {
                    notDone = false;
                } else if (decodeElementIndex == 0) {
                    id = (String) beginStructure.decodeNullableSerializableElement(descriptorLocal, 0, StringSerializer.INSTANCE, id);
                    // For example, input with only id and vehicle_number yields 1|8 = 9.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    status = (String) beginStructure.decodeNullableSerializableElement(descriptorLocal, 1, StringSerializer.INSTANCE, status);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    vehicleType = (String) beginStructure.decodeNullableSerializableElement(descriptorLocal, 2, StringSerializer.INSTANCE, vehicleType);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    vehicleNumber = (String) beginStructure.decodeNullableSerializableElement(descriptorLocal, 3, StringSerializer.INSTANCE, vehicleNumber);
                    i |= 8;
                } else {
                    // Indexes outside 0 to 3 go to throwUnknownField.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptorLocal);
        // The constructor takes the mask, then id, status, vehicleType and vehicleNumber.
        return new VehicleResponse(i, id, status, vehicleType, vehicleNumber);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        VehicleResponse vehicleResponse = (VehicleResponse) obj;

        SerialDescriptor descriptorLocal = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptorLocal);

        // Each field follows the same rule: it is written when non-null, or when
        // shouldEncodeElementDefault says defaults are wanted.
        if (beginStructure.shouldEncodeElementDefault(descriptorLocal, 0) || vehicleResponse.id != null) {
            beginStructure.encodeNullableSerializableElement(descriptorLocal, 0, StringSerializer.INSTANCE, vehicleResponse.id);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorLocal, 1) || vehicleResponse.status != null) {
            beginStructure.encodeNullableSerializableElement(descriptorLocal, 1, StringSerializer.INSTANCE, vehicleResponse.status);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorLocal, 2) || vehicleResponse.vehicleType != null) {
            beginStructure.encodeNullableSerializableElement(descriptorLocal, 2, StringSerializer.INSTANCE, vehicleResponse.vehicleType);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptorLocal, 3) || vehicleResponse.vehicleNumber != null) {
            beginStructure.encodeNullableSerializableElement(descriptorLocal, 3, StringSerializer.INSTANCE, vehicleResponse.vehicleNumber);
        }
        beginStructure.endStructure(descriptorLocal);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.VehicleResponse", INSTANCE, 4);
        // true marks each element as optional, which is why decoding accepts missing keys and
        // encoding may skip nulls.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("vehicle_type", true);
        pluginGeneratedSerialDescriptor.addElement("vehicle_number", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
