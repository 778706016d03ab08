package app.order.request;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for DriverLicenseRequest with two optional nullable strings, "number" at index 0 and
 * "issued_at" at index 1.
 */
public final class DriverLicenseRequestSerializer
implements GeneratedSerializer {
    public static final DriverLicenseRequestSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        DriverLicenseRequestSerializer driverLicenseRequestSerializer;
        instance = driverLicenseRequestSerializer = new DriverLicenseRequestSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.DriverLicenseRequest", driverLicenseRequestSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("number", true);
        pluginGeneratedSerialDescriptor.addElement("issued_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        String number = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        String issuedAt = null;
        if (sequential) {
            number = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            issuedAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            // Mask 3 is binary 11, meaning both fields are present.
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                // Indices other than 0 and 1 are unknown and abort decoding. Index 1 fills
                // issuedAt and sets bit 2.
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    issuedAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, issuedAt);
                    // Bit value 2 stands for index 1, so reading both fields gives mask 1 | 2 = 3.
                    mask |= 2;
                    continue;
                }
                number = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, number);
                mask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DriverLicenseRequest(mask, number, issuedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DriverLicenseRequest driverLicenseRequest = (DriverLicenseRequest)value;
        // Object fields map as driverLicenseNumber to "number" and driverLicenseDate to
        // "issued_at".
        String driverLicenseDate = driverLicenseRequest.driverLicenseDate;
        String driverLicenseNumber = driverLicenseRequest.driverLicenseNumber;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each null field is skipped unless defaults are to be encoded.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || driverLicenseNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, driverLicenseNumber);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || driverLicenseDate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, driverLicenseDate);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
