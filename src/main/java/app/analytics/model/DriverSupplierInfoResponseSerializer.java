/*
 * Converts DriverSupplierInfoResponse to and from a kotlinx.serialization format as two optional,
 * nullable string elements, "name" and "phone_number". The static descriptor fixes the element
 * order and names, and both deserialize and serialize address the elements by its indices 0 and 1.
 * Decoding records in a bit mask which elements arrived and passes that mask to the response
 * constructor along with the values. Encoding leaves out a null element unless the format asks for
 * default values.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.ui4.MultiTypeDelegate;

public final class DriverSupplierInfoResponseSerializer implements GeneratedSerializer {
    public static final DriverSupplierInfoResponseSerializer INSTANCE = new DriverSupplierInfoResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indices follow the order of the addElement calls, so name is 0 and phone_number
        // is 1. The true flag marks each element as optional, so the input may omit either one.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.customer.data.network.entities.DriverSupplierInfoResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("phone_number", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // getNullable wraps the string serializer so that either element may carry an explicit
        // null. The order of this array must match the descriptor indices.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        boolean reading;
        String phoneNumber;
        String name;
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // When the format promises every element in declaration order, both elements are read
        // directly and the mask is set to 3 (bits 1 and 2) without checking the input.
        if (composite.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            phoneNumber = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            seenMask = 3;
        } else {
            String decodedName = null;
            String decodedPhoneNumber = null;
            int decodedMask = 0;
            reading = true;
            while (reading) {
                // decodeElementIndex returns the next element present, or -1 once the structure
                // has no more, which ends the loop. An absent element keeps null and leaves its
                // mask bit clear, so input with only phone_number gives mask 2.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // If a key is repeated, the later string replaces the earlier one and
                            // the bit is set again.
                            decodedPhoneNumber = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedPhoneNumber);
                            decodedMask |= 2;
                        } else {
                            // Any index other than 0 or 1 goes to
                            // MultiTypeDelegate.throwUnknownField, and no object is built.
                            MultiTypeDelegate.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        decodedName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedName);
                        decodedMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            phoneNumber = decodedPhoneNumber;
            name = decodedName;
            seenMask = decodedMask;
        }
        // endStructure closes the structure opened by beginStructure, after all element reads and
        // before the object is created.
        composite.endStructure(serialDescriptor);
        return new DriverSupplierInfoResponse(seenMask, name, phoneNumber);
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        DriverSupplierInfoResponse driverSupplierInfoResponse = (DriverSupplierInfoResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null name is written only when shouldEncodeElementDefault says the format wants
        // default values. A non-null name is always written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || driverSupplierInfoResponse.name != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, driverSupplierInfoResponse.name);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || driverSupplierInfoResponse.phoneNumber != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, driverSupplierInfoResponse.phoneNumber);
        }
        composite.endStructure(serialDescriptor);
    }
}
