/*
 * Converts VehicleDataResponse to and from a kotlinx.serialization structure with one required
 * element, "data", whose value VehicleResponseSerializer handles. The static block builds the
 * singleton INSTANCE and the descriptor together. Every method reads that same descriptor, so
 * index 0 in decode and encode must match the "data" element added there. When the format decodes
 * sequentially, decoding reads element 0 directly; otherwise it loops over element indexes until
 * DECODE_DONE.
 */
package azs.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VehicleDataResponseSerializer implements GeneratedSerializer {
    public static final VehicleDataResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public VehicleDataResponseSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Holds one entry, matching the single descriptor element at index 0.
        return new KSerializer<?>[]{VehicleResponseSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        VehicleResponse vehicleResponse;
        // bit set of the decoded elements
        int i;
        if (compositeDecoder.decodeSequentially()) {
            vehicleResponse = (VehicleResponse) compositeDecoder.decodeSerializableElement(serialDescriptor,
                    0, VehicleResponseSerializer.INSTANCE, null);
            // The sequential path assumes element 0 is present, so bit 0 of the mask is set
            // outright.
            i = 1;
        } else {
            boolean done = true;
            i = 0;
            // If "data" never appears in the input, this null and a mask of 0 reach the
            // constructor.
            vehicleResponse = null;
            while (done) {
                int nextIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (nextIndex != CompositeDecoder.DECODE_DONE) {
                    if (nextIndex != 0) {
                        // Any index other than 0 goes to throwUnknownField; if that call returns,
                        // null is returned without ending the structure.
                        SerializationErrors.throwUnknownField(nextIndex);
                        return null;
                    } else {
                        // Passing the previous value lets a repeated "data" element build on what
                        // was already read.
                        vehicleResponse = (VehicleResponse) compositeDecoder.decodeSerializableElement(
                                serialDescriptor, 0, VehicleResponseSerializer.INSTANCE,
                                vehicleResponse);
                        i = 1;
                    }
                } else {
                    done = false;
                }
            }
        }
        // Both paths end the structure before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, e.g. 1 when "data" was read and 0 when it was absent.
        return new VehicleDataResponse(i, vehicleResponse);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object vehicleDataResponse) {
        VehicleDataResponse value = (VehicleDataResponse) vehicleDataResponse;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // "data" is always written, since the descriptor marks it required.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0,
                VehicleResponseSerializer.INSTANCE, value.data);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        INSTANCE = new VehicleDataResponseSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.VehicleDataResponse", INSTANCE, 1);
        // false marks "data" as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
