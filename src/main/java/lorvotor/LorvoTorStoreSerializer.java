/*
 * Converts LorvoTorStore objects to and from any kotlinx.serialization format through four
 * elements: id, employeeId, name and phoneNumber. The static block builds INSTANCE and the shared
 * descriptor once. deserialize collects the values and a presence mask, then passes both to the
 * LorvoTorStore constructor. serialize writes each element only when it is non-null or the encoder
 * asks for defaults.
 */
package lorvotor;

import errors.SerializationErrors;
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

/**
 * Serializer for LorvoTorStore with four nullable, optional fields. Element indices 0 to 3
 * must match the bit positions used in the presence mask.
 */
public final class LorvoTorStoreSerializer implements GeneratedSerializer {
    public static final LorvoTorStoreSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LorvoTorStoreSerializer lorvoTorStoreSerializer = new LorvoTorStoreSerializer();
        INSTANCE = lorvoTorStoreSerializer;
        // The last argument is the element count, and it must equal the four addElement calls
        // below and the length of childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.store.LorvoTorStore", (GeneratedSerializer)lorvoTorStoreSerializer, 4);
        // Passing true marks each element optional, so a decoder accepts input in which any of
        // them is absent.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("employeeId", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("phoneNumber", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Entry i serializes element i, so both ids use a nullable Long serializer and both texts
        // use a nullable String serializer, in that order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the format supplies every element once, in index order. Each element
        // is read directly and the mask is set to 15, which is all four bits 1|2|4|8.
        boolean sequential = compositeDecoder.decodeSequentially();
        Long id = null;
        Long employeeId;
        String phoneNumber;
        String name;
        int mask;
        if (sequential) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            id = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
            employeeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            phoneNumber = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            mask = 15;
        } else {
            boolean reading = true;
            mask = 0;
            employeeId = null;
            name = null;
            phoneNumber = null;
            // Otherwise indices arrive in any order until -1 ends the object, and each read sets
            // its bit. Input with only id and name yields mask 1|4 = 5, and the other two fields
            // stay null.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // If a key appears twice, it is read again with the earlier value passed in;
                    // its bit is already set, so the mask does not change.
                    id = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
                    mask |= 1;
                } else if (index == 1) {
                    employeeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, employeeId);
                    mask |= 2;
                } else if (index == 2) {
                    name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                    mask |= 4;
                } else if (index == 3) {
                    phoneNumber = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, phoneNumber);
                    mask |= 8;
                } else {
                    // Any index outside 0..3 is passed to throwUnknownField.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        // endStructure comes after the last element is read and before the store is built, so the
        // decoder closes the object first.
        compositeDecoder.endStructure(serialDescriptor);
        return new LorvoTorStore(mask, id, employeeId, name, phoneNumber);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LorvoTorStore store = (LorvoTorStore) value;
        // Getters are read once up front, but the elements are still written in index order 0 to
        // 3.
        String phoneNumber = store.getPhoneNumber();
        String name = store.getName();
        Long employeeId = store.getEmployeeId();
        Long id = store.getId();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // An element is written if the format forces defaults or its value is non-null. Otherwise
        // a null element is left out, so a store with only id = 7 writes just id.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || employeeId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, employeeId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || phoneNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, phoneNumber);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
