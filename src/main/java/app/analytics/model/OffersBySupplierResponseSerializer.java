/*
 * Converts OffersBySupplierResponse to and from a structure of three optional, nullable elements:
 * driver_id as a long, and driver_name and phone_number as strings. Deserializing collects
 * whatever elements the input holds and passes a presence mask with the values to the
 * OffersBySupplierResponse constructor; absent elements arrive there as null. Serializing writes
 * each element only when it is non-null or the encoder asks for defaults, so a response with all
 * three fields null can encode as an empty structure.
 */
package app.analytics.model;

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
import errors.SerializationErrors;

public final class OffersBySupplierResponseSerializer implements GeneratedSerializer {
    public static final OffersBySupplierResponseSerializer serializer = new OffersBySupplierResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps each element serializer so that a null value can be read and written.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Long driverId;
        String phoneNumber;
        String driverName;
        int seen1;
        SerialDescriptor descriptor = OffersBySupplierResponseSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        if (beginStructure.decodeSequentially()) {
            driverId = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
            driverName = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            phoneNumber = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            // 7 is binary 111, marking all three elements as read.
            seen1 = 7;
        } else {
            int seen = 0;
            // Elements missing from the input stay null here, and their bits in seen stay clear.
            driverId = null;
            String driverName2 = null;
            String phoneNumber2 = null;
            boolean continueLoop = true;
            while (continueLoop) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    continueLoop = false;
                } else if (index == 0) {
                    // The value decoded so far for this element is passed in as the previous
                    // value; it is null the first time.
                    driverId = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, driverId);
                    // Bits 1, 2 and 4 mark driver_id, driver_name and phone_number, so input
                    // carrying only phone_number gives a mask of 4.
                    seen |= 1;
                } else if (index == 1) {
                    driverName2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, driverName2);
                    seen |= 2;
                } else if (index == 2) {
                    phoneNumber2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, phoneNumber2);
                    seen |= 4;
                } else {
                    // An index beyond 2 goes to SerializationErrors.throwUnknownField, and no
                    // response is built.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            seen1 = seen;
            driverName = driverName2;
            phoneNumber = phoneNumber2;
        }
        beginStructure.endStructure(descriptor);
        return new OffersBySupplierResponse(seen1, driverId, driverName, phoneNumber);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OffersBySupplierResponse self = (OffersBySupplierResponse) value;
        SerialDescriptor descriptor = OffersBySupplierResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // optional elements are skipped while null unless defaults must be encoded
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.driverId != null) {
            // For example, when driverId is null and shouldEncodeElementDefault returns false for
            // index 0, driver_id is left out of the output entirely.
            output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, self.driverId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.driverName != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.driverName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.phoneNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.phoneNumber);
        }
        output.endStructure(descriptor);
    }

    static {
        // The true on each element marks it optional, which lets the decoder accept input without
        // it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.customer.data.network.entities.OffersBySupplierResponse", serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("driver_id", true);
        pluginGeneratedSerialDescriptor.addElement("driver_name", true);
        pluginGeneratedSerialDescriptor.addElement("phone_number", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
