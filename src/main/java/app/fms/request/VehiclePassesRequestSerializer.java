/*
 * Converts VehiclePassesRequest to and from a structure with a single non-nullable data element, a
 * PassesStatusData handled by VehiclePassesRequestDataSerializer. deserialize records in a one-bit
 * flag whether data arrived and passes that flag, with the value, to the VehiclePassesRequest
 * constructor. serialize writes the value from getData back at index 0.
 */
package app.fms.request;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VehiclePassesRequestSerializer implements GeneratedSerializer {

    public static final VehiclePassesRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new VehiclePassesRequestSerializer();
        // Declares a single element, key data, flagged not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.VehiclePassesRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        SerialDescriptor serialDescriptor;
        serialDescriptor = pluginGeneratedSerialDescriptor;
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This entry is not wrapped by getNullable, in line with the non-nullable decode and
        // encode calls.
        return new KSerializer[]{VehiclePassesRequestDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PassesStatusData data = null;
        SerialDescriptor descriptor = VehiclePassesRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // bit mask of the elements that were read
        int seen = 1;
        if (compositeDecoder.decodeSequentially()) {
            data = (PassesStatusData) compositeDecoder.decodeSerializableElement(descriptor, 0, VehiclePassesRequestDataSerializer.INSTANCE, null);
        } else {
            seen = 0;
            boolean decoding = true;
            // Loops until decodeElementIndex returns -1, and seen is set to 1 only when the data
            // key arrives. With no such key, data stays null and the constructor receives seen =
            // 0.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Index 0 is the only element, so any other index that is not -1 throws.
                        throw new UnknownFieldException(index);
                    }
                    data = (PassesStatusData) compositeDecoder.decodeSerializableElement(descriptor, 0, VehiclePassesRequestDataSerializer.INSTANCE, data);
                    seen = 1;
                } else {
                    decoding = false;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new VehiclePassesRequest(seen, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        VehiclePassesRequest value = (VehiclePassesRequest) object;
        SerialDescriptor descriptor = VehiclePassesRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Writes the value at index 0 with the same serializer used for decoding.
        compositeEncoder.encodeSerializableElement(descriptor, 0, VehiclePassesRequestDataSerializer.INSTANCE, value.getData());
        compositeEncoder.endStructure(descriptor);
    }
}
