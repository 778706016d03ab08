/*
 * Converts StartShipmentRequest values holding one license plate string to and from
 * kotlinx.serialization formats. The single element is required and non-nullable. It is read and
 * written with the plain string element calls rather than the nullable serializer calls used by
 * the other request types, and the one-bit mask from decoding goes to the constructor.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class StartShipmentRequestSerializer implements GeneratedSerializer {
    public static final StartShipmentRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StartShipmentRequestSerializer startShipmentRequestSerializer = new StartShipmentRequestSerializer();
        INSTANCE = startShipmentRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.courierTask.data.network.entities.StartShipmentRequest", startShipmentRequestSerializer, 1);
        // false marks license_plate as required.
        pluginGeneratedSerialDescriptor.addElement("license_plate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A plain StringSerializer with no getNullable wrapper, matching the non-null string
        // element calls in deserialize and serialize.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String licensePlate;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // Starts at 1 because the sequential branch reads the element unconditionally. The loop
        // branch resets it to 0 and sets it back to 1 only when index 0 arrives.
        int mask = 1;
        if (compositeDecoder.decodeSequentially()) {
            licensePlate = compositeDecoder.decodeStringElement(descriptor2, 0);
        } else {
            // Stays null if input has no license_plate, in which case mask 0 and a null plate go
            // to the constructor.
            String readLicensePlate = null;
            boolean reading = true;
            mask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Any index other than 0 goes to SerializationErrors.unknownField, and the
                        // method returns null.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    readLicensePlate = compositeDecoder.decodeStringElement(descriptor2, 0);
                    mask = 1;
                }
            }
            licensePlate = readLicensePlate;
        }
        compositeDecoder.endStructure(descriptor2);
        return new StartShipmentRequest(mask, licensePlate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StartShipmentRequest startShipmentRequest = (StartShipmentRequest) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Written without a presence check, since the element is required.
        compositeEncoder.encodeStringElement(descriptor2, 0, startShipmentRequest.licensePlate);
        compositeEncoder.endStructure(descriptor2);
    }
}
