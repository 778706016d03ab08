/*
 * Converts DriverByParam to and from kotlinx.serialization formats as four optional, nullable
 * elements: id and employee_id as longs, name and phone_number as strings. The static block
 * creates the single instance and the descriptor that childSerializers, deserialize and serialize
 * all use, and element indexes 0 to 3 must match in all of them. deserialize sets one mask bit for
 * each element it reads and passes the mask first to the DriverByParam constructor. serialize
 * skips null fields unless the format wants defaults.
 */
package app.data.entities;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class DriverByParamSerializer implements GeneratedSerializer {
    public static final DriverByParamSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DriverByParamSerializer serializer = new DriverByParamSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.drivers.data.network.entities.DriverByParam",
                serializer,
                4
        );
        // Each true flag makes its element optional, so any of the four keys may be missing from
        // the input.
        descriptor2.addElement("id", true);
        descriptor2.addElement("employee_id", true);
        descriptor2.addElement("name", true);
        descriptor2.addElement("phone_number", true);
        descriptor = descriptor2;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order here must match the element indexes: two nullable longs, then two nullable
        // strings.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(longSerializer),
                BuiltinSerializersKt.getNullable(longSerializer),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // We'll store decoded values here (boxed because they're nullable).
        Object oldValue; // temporary for updating fields
        Object id = null;
        Object employeeId = null;
        Object name = null;
        Object phoneNumber = null;
        // Bit k is set once element k is read: 1 for id, 2 for employee_id, 4 for name, 8 for
        // phone_number.
        int mask = 0;

        SerialDescriptor descriptor2 = descriptor;
        // beginStructure must come before any element is read, and endStructure after the last
        // one.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);

        if (compositeDecoder.decodeSequentially()) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            id = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, longSerializer, null);
            employeeId = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, longSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
            phoneNumber = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
            // 15 sets all four bits, since sequential decoding reads every element.
            mask = 15;
        } else {
            boolean shouldDecode = true;
            while (shouldDecode) {
                // Keys may arrive in any order; for input that holds only name and id, the loop
                // sets mask 4 | 1 = 5 and leaves the other two values null.
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    // -1 marks the end of the structure and stops the loop.
                    case -1:
                        shouldDecode = false;
                        break;
                    case 0:
                        mask |= 1;
                        oldValue = id;
                        // If the key repeats, the value already read goes in as the old value.
                        id = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, oldValue);
                        break;
                    case 1:
                        mask |= 2;
                        oldValue = employeeId;
                        employeeId = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, oldValue);
                        break;
                    case 2:
                        mask |= 4;
                        oldValue = name;
                        name = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, oldValue);
                        break;
                    case 3:
                        mask |= 8;
                        oldValue = phoneNumber;
                        phoneNumber = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, oldValue);
                        break;
                    default:
                        // An index outside 0 to 3 fails the whole decode.
                        throw new UnknownFieldException(index);
                }
            }
        }

        compositeDecoder.endStructure(descriptor2);
        // The mask goes first, then the values in element order.
        return new DriverByParam(
                mask,
                (Long) id,
                (Long) employeeId,
                (String) name,
                (String) phoneNumber
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DriverByParam value = (DriverByParam) obj;
        // Throws NullPointerException for a null argument before any output is started.
        value.getClass();
        String phoneNumber = value.phoneNumber;
        String name = value.name;
        Long employeeId = value.employeeId;
        // The driverId field is written under the "id" element.
        Long id = value.driverId;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);

        // A null field is omitted unless the format asks for defaults, in which case null is
        // written explicitly.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || employeeId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, employeeId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || phoneNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, phoneNumber);
        }

        // Ends the object whether none or all four of the elements were written.
        compositeEncoder.endStructure(descriptor2);
    }
}
