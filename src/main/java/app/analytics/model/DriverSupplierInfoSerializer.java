/*
 * Converts DriverSupplierInfo to and from a kotlinx.serialization format as two nullable strings,
 * "supplierName" and "supplierPhone", both declared required. Decoding gathers the values plus a
 * bit mask of the elements seen, and passes both to the DriverSupplierInfo constructor. Encoding
 * writes both elements on every call, nulls included. Element indices 0 and 1 come from the
 * descriptor, which the static block builds once and both directions share.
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

public final class DriverSupplierInfoSerializer implements GeneratedSerializer {
    public static final DriverSupplierInfoSerializer INSTANCE = new DriverSupplierInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.customer.data.network.entities.DriverSupplierInfo", INSTANCE, 2);
        // The false flag declares the element non-optional, yet the nullable child serializer
        // still lets its value be null.
        pluginGeneratedSerialDescriptor.addElement("supplierName", false);
        pluginGeneratedSerialDescriptor.addElement("supplierPhone", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        boolean reading;
        String supplierPhone;
        String supplierName;
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Sequential formats deliver both elements in order, so each index is read once and the
        // mask is fixed at 3.
        if (composite.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            supplierName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            supplierPhone = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            seenMask = 3;
        } else {
            String decodedName = null;
            String decodedPhone = null;
            int decodedMask = 0;
            reading = true;
            while (reading) {
                // Elements may arrive in any order, and -1 signals the end. For example,
                // supplierPhone followed by supplierName sets bit 2 and then bit 1, giving mask 3,
                // while input with only supplierName gives mask 1.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            decodedPhone = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedPhone);
                            decodedMask |= 2;
                        } else {
                            // An index other than 0 or 1 is reported through
                            // MultiTypeDelegate.throwUnknownField, and decoding returns without an
                            // object.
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
            supplierPhone = decodedPhone;
            supplierName = decodedName;
            seenMask = decodedMask;
        }
        composite.endStructure(serialDescriptor);
        // The mask travels with the values. A missing element leaves its bit clear and its value
        // null.
        return new DriverSupplierInfo(seenMask, supplierName, supplierPhone);
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        DriverSupplierInfo driverSupplierInfo = (DriverSupplierInfo) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // No default check is made here: both strings are written even when null, since neither
        // element is optional.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, driverSupplierInfo.supplierName);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, driverSupplierInfo.supplierPhone);
        composite.endStructure(serialDescriptor);
    }
}
