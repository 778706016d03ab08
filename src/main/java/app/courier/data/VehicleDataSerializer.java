/*
 * Converts VehicleData to and from a four-element structure: id and vehicleNumber as nullable
 * strings, status as a nullable AssignmentState, and vehicleType as a nullable VehicleType. The
 * static initializer makes the shared instance and descriptor that every method uses. The
 * serializers for status and vehicleType come from entries 1 and 3 of the
 * VehicleData.childSerializers lazy array, and childSerializers, deserialize and serialize all use
 * those same entries. Decoding tracks the elements present in a bit mask passed to the VehicleData
 * constructor. Encoding drops null elements unless defaults are requested.
 */
package app.courier.data;

import errors.SerializationErrors;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VehicleDataSerializer implements GeneratedSerializer {
    /**
     * Shared singleton returned by VehicleDataCompanion.
     */
    public static final VehicleDataSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        VehicleDataSerializer serializer = new VehicleDataSerializer();
        instance = serializer;

        // Four optional elements, at indexes 0 to 3 in this order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.VehicleData", serializer, 4);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("vehicleNumber", true);
        serialDescriptor.addElement("vehicleType", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = VehicleData.childSerializers;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every entry is wrapped as nullable, and entries 1 and 3 resolve their lazy serializers
        // during this call.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[1].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[3].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = VehicleDataSerializer.descriptor;

        CompositeDecoder input = decoder.beginStructure(descriptor);

        // Read once so that both decode paths take the status and vehicleType serializers from the
        // same entries.
        Lazy[] childSerializers = VehicleData.childSerializers;
        boolean decodeSequentially = input.decodeSequentially();

        int bitMask = 0;
        String id = null;
        AssignmentState status = null;
        String vehicleNumber = null;
        VehicleType vehicleType = null;

        if (decodeSequentially) {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            id = (String) input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            status = (AssignmentState) input.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
            vehicleNumber = (String) input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            vehicleType = (VehicleType) input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), null);
            // 15 is bits 0 through 3, meaning all four elements are present.
            bitMask = 15;
        } else {
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        bitMask |= 1;
                        break;
                    case 1:
                        // Passes the current status as the previous value, decoded with the
                        // serializer from lazy entry 1.
                        status = (AssignmentState) input.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), status);
                        bitMask |= 2;
                        break;
                    case 2:
                        vehicleNumber = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, vehicleNumber);
                        bitMask |= 4;
                        break;
                    case 3:
                        // Example: input with only status and vehicleType gives bitMask 2 | 8 =
                        // 10, which leaves id and vehicleNumber null.
                        vehicleType = (VehicleType) input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), vehicleType);
                        bitMask |= 8;
                        break;
                    default:
                        // Indexes outside -1 through 3 go to throwUnknownField, and null is then
                        // returned without endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        input.endStructure(descriptor);
        // Elements that were absent reach the constructor as null, with their bits clear in the
        // mask.
        return new VehicleData(bitMask, id, status, vehicleNumber, vehicleType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VehicleData data = (VehicleData) value;
        // The cast above throws ClassCastException for a value that is not VehicleData, and
        // getClass throws NullPointerException for null.
        data.getClass();

        SerialDescriptor descriptor = VehicleDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        Lazy[] childSerializers = VehicleData.childSerializers;


        if (output.shouldEncodeElementDefault(descriptor, 0) || data.id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, data.id);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || data.status != null) {
            // Encodes status with the same lazy entry used to decode it, so both directions share
            // one form.
            output.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) childSerializers[1].getValue(), data.status);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || data.vehicleNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.vehicleNumber);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || data.vehicleType != null) {
            output.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy) childSerializers[3].getValue(), data.vehicleType);
        }

        output.endStructure(descriptor);
    }

}
