/*
 * Maps UserInfoResponse to and from kotlinx.serialization formats through an eleven-element
 * descriptor in which every key is optional and every value nullable. The static block builds one
 * serializer and the descriptor it owns, and attaches alternative-name annotations to the first
 * two elements. One index order links the descriptor, childSerializers, both decode branches and
 * serialize: longs at 0, 2, 4 and 8, strings at 1 and 3, and booleans at 5, 6, 7, 9 and 10.
 * Decoding records which indexes arrived as a bit mask passed to the UserInfoResponse constructor.
 * Encoding leaves out null fields unless the format wants defaults.
 */
package app.data.entities;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

public final class UserInfoResponseSerializer implements GeneratedSerializer {

    public static final UserInfoResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // Created before the descriptor, which takes it as its owner. The count 11 must equal the
        // number of addElement calls, and the mask bits go up to 1 << 10.
        UserInfoResponseSerializer serializer = new UserInfoResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.drivers.data.network.entities.UserInfoResponse", serializer, 11);
        // Each true flag makes the key optional, so a payload may omit any of the eleven keys.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        // "id" and "name" also accept the driver group keys
        pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"id", "driver_group_id"}, 0));
        pluginGeneratedSerialDescriptor.addElement("name", true);
        // The same ordering rule holds for index 1: the annotation goes on right after name is
        // added.
        pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"name", "driver_group_name"}, 0));
        pluginGeneratedSerialDescriptor.addElement("driver_id", true);
        pluginGeneratedSerialDescriptor.addElement("driver_name", true);
        pluginGeneratedSerialDescriptor.addElement("supplier_id", true);
        pluginGeneratedSerialDescriptor.addElement("is_self", true);
        pluginGeneratedSerialDescriptor.addElement("is_titul", true);
        pluginGeneratedSerialDescriptor.addElement("is_warehouse", true);
        pluginGeneratedSerialDescriptor.addElement("driver_employee_id", true);
        pluginGeneratedSerialDescriptor.addElement("is_last_mile", true);
        pluginGeneratedSerialDescriptor.addElement("is_car_rent", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each entry wraps its base serializer with getNullable, so a null value decodes to a null
        // field instead of failing. The locals only hold reused values. What matters is the array
        // position, which must equal the descriptor index of the element it describes.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer longOptional = BuiltinSerializersKt.getNullable(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer stringOptional = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer longOptional2 = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer stringOptional2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer longOptional3 = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer booleanOptional = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        return new KSerializer[]{
                longOptional,
                stringOptional,
                longOptional2,
                stringOptional2,
                longOptional3,
                booleanOptional,
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(longSerializer),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder inputComposite = decoder.beginStructure(serialDescriptor);
        // In-order decoding reads all eleven indexes and reports 2047, which is 2^11 - 1 with
        // every bit set.
        if (inputComposite.decodeSequentially()) {
            Long id = (Long) inputComposite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
            String name = (String) inputComposite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            Long driverId = (Long) inputComposite.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, null);
            String driverName = (String) inputComposite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            Long supplierId = (Long) inputComposite.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, null);
            Boolean isSelf = (Boolean) inputComposite.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, null);
            Boolean isTitul = (Boolean) inputComposite.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, null);
            Boolean isWarehouse = (Boolean) inputComposite.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, null);
            Long driverEmployeeId = (Long) inputComposite.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, null);
            Boolean isLastMile = (Boolean) inputComposite.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, null);
            Boolean isCarRent = (Boolean) inputComposite.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, null);

            inputComposite.endStructure(serialDescriptor);
            return new UserInfoResponse(2047, id, name, driverId, driverName, supplierId, isSelf, isTitul, isWarehouse, driverEmployeeId, isLastMile, isCarRent);
        } else {
            boolean loop = true;
            // bit n is set once element n has been read
            int flags = 0;
            Long id = null;
            Long driverId = null;

            String name = null;
            String driverName = null;

            Long supplierId = null;

            Boolean isSelf = null;
            Boolean isTitul = null;
            Boolean isWarehouse = null;
            Boolean isLastMile = null;
            Long driverEmployeeId = null;
            Boolean isCarRent = null;
            int index;
            while (loop) {
                // Indexes come in input order, with an alternative key mapped to its element's
                // index. A value of -1 stops the loop, and anything above 10 throws
                // UnknownFieldException. Bit n of flags is 1 << n. A payload with only id and
                // is_car_rent gives 1 | 1024 = 1025 and leaves the other nine fields null. A
                // payload with driver_group_id and driver_group_name gives flags = 3.
                index = inputComposite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        // The current value is passed as the old value on every read, the same for
                        // each index below.
                        id = (Long) inputComposite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
                        flags |= 1;
                        break;
                    case 1:
                        name = (String) inputComposite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                        flags |= 2;
                        break;
                    case 2:
                        driverId = (Long) inputComposite.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, driverId);
                        flags |= 4;
                        break;
                    case 3:
                        driverName = (String) inputComposite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, driverName);
                        flags |= 8;
                        break;
                    case 4:
                        supplierId = (Long) inputComposite.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, supplierId);
                        flags |= 16;
                        break;
                    case 5:
                        isSelf = (Boolean) inputComposite.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, isSelf);
                        flags |= 32;
                        break;
                    case 6:
                        isTitul = (Boolean) inputComposite.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, isTitul);
                        flags |= 64;
                        break;
                    case 7:
                        isWarehouse = (Boolean) inputComposite.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, isWarehouse);
                        flags |= 128;
                        break;

                    case 8:
                        driverEmployeeId = (Long) inputComposite.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, driverEmployeeId);
                        flags |= 256;
                        break;
                    case 9:
                        isLastMile = (Boolean) inputComposite.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, isLastMile);
                        flags |= 512;
                        break;
                    case 10:
                        isCarRent = (Boolean) inputComposite.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, isCarRent);
                        flags |= 1024;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            inputComposite.endStructure(serialDescriptor);
            // Unseen fields reach the constructor as null, with their mask bits clear.
            return new UserInfoResponse(flags, id, name, driverId, driverName, supplierId, isSelf, isTitul, isWarehouse, driverEmployeeId, isLastMile, isCarRent);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserInfoResponse userInfoResponse = (UserInfoResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder outputComposite = encoder.beginStructure(serialDescriptor);


        // A field is written when shouldEncodeElementDefault is true for its index or its value is
        // non-null. Output uses the element's own key, such as id or name, because the alternative
        // names only widen what decoding accepts.
        if (outputComposite.shouldEncodeElementDefault(serialDescriptor, 0) || userInfoResponse.id != null) {
            outputComposite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userInfoResponse.id);
        }
        if (outputComposite.shouldEncodeElementDefault(serialDescriptor, 1) || userInfoResponse.name != null) {
            outputComposite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userInfoResponse.name);
        }
        if (outputComposite.shouldEncodeElementDefault(serialDescriptor, 2) || userInfoResponse.driverId != null) {
            outputComposite.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, userInfoResponse.driverId);
        }
        if (outputComposite.shouldEncodeElementDefault(serialDescriptor, 3) || userInfoResponse.driverName != null) {
            outputComposite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, userInfoResponse.driverName);
        }
        if (outputComposite.shouldEncodeElementDefault(serialDescriptor, 4) || userInfoResponse.supplierId != null) {
            outputComposite.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, userInfoResponse.supplierId);
        }
        if (outputComposite.shouldEncodeElementDefault(serialDescriptor, 5) || userInfoResponse.isSelf != null) {
            outputComposite.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, userInfoResponse.isSelf);
        }
        if (outputComposite.shouldEncodeElementDefault(serialDescriptor, 6) || userInfoResponse.isTitul != null) {
            outputComposite.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, userInfoResponse.isTitul);
        }
        if (outputComposite.shouldEncodeElementDefault(serialDescriptor, 7) || userInfoResponse.isWarehouse != null) {
            outputComposite.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, userInfoResponse.isWarehouse);
        }
        // Index 8 is a long again, so it uses LongSerializer even though its neighbours are
        // booleans.
        if (outputComposite.shouldEncodeElementDefault(serialDescriptor, 8) || userInfoResponse.driverEmployeeId != null) {
            outputComposite.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, userInfoResponse.driverEmployeeId);
        }
        if (outputComposite.shouldEncodeElementDefault(serialDescriptor, 9) || userInfoResponse.isLastMile != null) {
            outputComposite.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, userInfoResponse.isLastMile);
        }
        if (outputComposite.shouldEncodeElementDefault(serialDescriptor, 10) || userInfoResponse.isCarRent != null) {
            outputComposite.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, userInfoResponse.isCarRent);
        }

        outputComposite.endStructure(serialDescriptor);
    }
}
