/*
 * Reads and writes a driver record of three optional values through kotlinx.serialization: a Long
 * under driver_id and Strings under driver_name and phone_number. The static descriptor assigns
 * indices 0 to 2 in that order, and childSerializers, deserialize and serialize rely on the same
 * numbering. deserialize returns a DriverResponse built with a bitmask of the keys actually read.
 * serialize omits null values unless the encoder requests defaults.
 */
package app.driver.responses;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import util.SerializationFailures;

public final class DriverResponseSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, so the descriptor constructor receives this instance
     * rather than null.
     */
    public static final DriverResponseSerializer INSTANCE = new DriverResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.responses.DriverResponse", INSTANCE, 3);
        // Each element is flagged optional, so any of the three keys may be missing from the
        // input.
        pluginGeneratedSerialDescriptor.addElement("driver_id", true);
        pluginGeneratedSerialDescriptor.addElement("driver_name", true);
        pluginGeneratedSerialDescriptor.addElement("phone_number", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers in index order: a nullable Long for the id, then nullable Strings for the
        // name and the phone number.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // one bit per element that was read
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Long driverId = null;
        String driverName;
        String phoneNumber;
        // In sequential mode all three elements are read in order, so seen becomes 7 with bits 0
        // to 2 set.
        if (input.decodeSequentially()) {
            driverId = input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
            driverName = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            phoneNumber = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            seen = 7;
        } else {
            boolean reading = true;
            seen = 0;
            // driverName and phoneNumber start null here because this branch may never see their
            // keys.
            driverName = null;
            phoneNumber = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure and ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    driverId = input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, driverId);
                    seen |= 1;
                } else if (index == 1) {
                    driverName = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, driverName);
                    seen |= 2;
                } else if (index == 2) {
                    phoneNumber = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, phoneNumber);
                    seen |= 4;
                } else {
                    // An unrecognised index goes to SerializationFailures.unknownField, and null
                    // is returned without calling endStructure.
                    SerializationFailures.unknownField(index);
                    return null;
                }
            }
        }
        input.endStructure(serialDescriptor);
        return new DriverResponse(seen, driverId, driverName, phoneNumber);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DriverResponse driverResponse = (DriverResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Each value is written only if it is non-null or if the encoder wants default values
        // encoded for that index.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || driverResponse.driverId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, driverResponse.driverId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || driverResponse.driverName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, driverResponse.driverName);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || driverResponse.phoneNumber != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, driverResponse.phoneNumber);
        }
        output.endStructure(serialDescriptor);
    }
}
