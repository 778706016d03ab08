/*
 * Converts PointResponse objects to and from kotlinx.serialization formats as a structure of
 * eighteen elements, each nullable and optional. They cover address text, booking ids, two
 * coordinate objects, names and types, two schedule forms, a seller flag, and integer offsets and
 * phone codes. Nested values are handed to CoordinatesResponseSerializer,
 * ScheduleResponseSerializer and ScheduleV2ResponseSerializer. The static descriptor fixes element
 * indices 0 to 17, and childSerializers, deserialize and serialize all use those same indices.
 * Adding or reordering a field therefore means changing the descriptor, the serializer array, both
 * decode branches, the mask bits, the constructor call and the encode sequence together.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class PointResponseSerializer implements GeneratedSerializer {
    /**
     * Sole instance, returned by PointResponseCompanion.serializer() and referenced by the
     * descriptor built in the static block.
     */
    public static final PointResponseSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor(); element indices follow the
     * addElement order.
     */
    private static final SerialDescriptor descriptor;

    static {
        PointResponseSerializer pointResponseSerializer = new PointResponseSerializer();
        // Assigned before the descriptor is created, since the descriptor constructor is handed
        // this serializer object.
        INSTANCE = pointResponseSerializer;
        // The element count 18 must equal the number of addElement calls that follow. Each is
        // added with true, marking it optional so input may leave it out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.courierTask.data.network.entities.PointResponse", pointResponseSerializer, 18);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("address_comment", true);
        pluginGeneratedSerialDescriptor.addElement("book_id", true);
        pluginGeneratedSerialDescriptor.addElement("book_owner_id", true);
        // coordinates (index 4) and geo_coordinates (index 6) share the same nested coordinates
        // serializer.
        pluginGeneratedSerialDescriptor.addElement("coordinates", true);
        pluginGeneratedSerialDescriptor.addElement("country_code", true);
        pluginGeneratedSerialDescriptor.addElement("geo_coordinates", true);
        pluginGeneratedSerialDescriptor.addElement("geo_point_id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("office_type", true);
        pluginGeneratedSerialDescriptor.addElement("point_id", true);
        pluginGeneratedSerialDescriptor.addElement("point_type", true);
        pluginGeneratedSerialDescriptor.addElement("schedule", true);
        pluginGeneratedSerialDescriptor.addElement("seller", true);
        pluginGeneratedSerialDescriptor.addElement("timezone_offset", true);
        pluginGeneratedSerialDescriptor.addElement("phone_code", true);
        // schedule_v2 is a separate element from schedule (index 12), and each is decoded with its
        // own serializer, so either or both may be present.
        pluginGeneratedSerialDescriptor.addElement("schedule_v2", true);
        pluginGeneratedSerialDescriptor.addElement("extra_phone_code", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The first four string wrappers are named locals, but the returned array still lists
        // serializers strictly in descriptor order 0 to 17.
        KSerializer addressSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer addressCommentSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer bookIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer bookOwnerIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // One coordinates serializer reference serves both index 4 and index 6.
        CoordinatesResponseSerializer coordinatesResponseSerializer = CoordinatesResponseSerializer.instance;
        return new KSerializer[]{
                addressSerializer,
                addressCommentSerializer,
                bookIdSerializer,
                bookOwnerIdSerializer,
                BuiltinSerializersKt.getNullable(coordinatesResponseSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(coordinatesResponseSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(ScheduleResponseSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ScheduleV2ResponseSerializer.instance),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // each bit of mask marks an element that was read
        int mask;
        String address;
        String addressComment;
        String bookId;
        String bookOwnerId;
        CoordinatesResponse coordinates;
        String countryCode;
        CoordinatesResponse geoCoordinates;
        String geoPointId;
        String name;
        String officeType;
        String pointId;
        String pointType;
        ScheduleResponse schedule;
        Boolean seller;
        Integer timezoneOffset;
        Integer phoneCode;
        ScheduleV2Response scheduleV2;
        Integer extraPhoneCode;
        // Fetched once and passed to every decoder call so that element indices resolve against
        // the same structure.
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // With sequential decoding the format delivers all 18 elements in descriptor order, so
        // each is read exactly once with null as its previous value.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            address = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
            addressComment = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
            bookId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
            bookOwnerId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
            // Reused for both coordinate elements, 4 and 6.
            CoordinatesResponseSerializer coordinatesResponseSerializer = CoordinatesResponseSerializer.instance;
            coordinates = (CoordinatesResponse) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, coordinatesResponseSerializer, null);
            countryCode = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
            geoCoordinates = (CoordinatesResponse) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, coordinatesResponseSerializer, null);
            geoPointId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
            name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null);
            officeType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null);
            pointId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 10, stringSerializer, null);
            pointType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 11, stringSerializer, null);
            schedule = (ScheduleResponse) compositeDecoder.decodeNullableSerializableElement(descriptor2, 12, ScheduleResponseSerializer.INSTANCE, null);
            seller = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor2, 13, BooleanSerializer.INSTANCE, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            timezoneOffset = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 14, intSerializer, null);
            phoneCode = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 15, intSerializer, null);
            scheduleV2 = (ScheduleV2Response) compositeDecoder.decodeNullableSerializableElement(descriptor2, 16, ScheduleV2ResponseSerializer.instance, null);
            extraPhoneCode = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 17, intSerializer, null);
            // 262143 is 2^18 − 1, eighteen one bits in binary, marking every element 0 to 17 as
            // read.
            mask = 262143;
        } else {
            // Every local starts as null, so an element absent from input reaches the constructor
            // as null with its mask bit clear.
            address = null;
            addressComment = null;
            bookId = null;
            bookOwnerId = null;
            coordinates = null;
            countryCode = null;
            geoCoordinates = null;
            geoPointId = null;
            name = null;
            officeType = null;
            pointId = null;
            pointType = null;
            schedule = null;
            seller = null;
            timezoneOffset = null;
            phoneCode = null;
            scheduleV2 = null;
            extraPhoneCode = null;
            mask = 0;
            boolean reading = true;
            // Runs until decodeElementIndex returns -1; elements can arrive in any order and in
            // any subset.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passing the current value lets a repeated key decode against the earlier
                        // value instead of a fresh null.
                        address = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, address);
                        // Each case sets bit 2^index: index 0 sets 1, index 10 sets 1024, index 17
                        // sets 131072. For example, input holding only name (8) and point_id (10)
                        // ends with mask 256 | 1024 = 1280.
                        mask |= 1;
                        break;
                    case 1:
                        addressComment = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, addressComment);
                        mask |= 2;
                        break;
                    case 2:
                        bookId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, bookId);
                        mask |= 4;
                        break;
                    case 3:
                        bookOwnerId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, bookOwnerId);
                        mask |= 8;
                        break;
                    case 4:
                        // Nested objects are decoded by the coordinates serializer. An explicit
                        // null here leaves coordinates null but still sets bit 16, so the mask
                        // records presence of the key, not a non-null value.
                        coordinates = (CoordinatesResponse) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, CoordinatesResponseSerializer.instance, coordinates);
                        mask |= 16;
                        break;
                    case 5:
                        countryCode = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, countryCode);
                        mask |= 32;
                        break;
                    case 6:
                        geoCoordinates = (CoordinatesResponse) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, CoordinatesResponseSerializer.instance, geoCoordinates);
                        mask |= 64;
                        break;
                    case 7:
                        geoPointId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, geoPointId);
                        mask |= 128;
                        break;
                    case 8:
                        name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, name);
                        mask |= 256;
                        break;
                    case 9:
                        officeType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, officeType);
                        mask |= 512;
                        break;
                    case 10:
                        pointId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, pointId);
                        mask |= 1024;
                        break;
                    case 11:
                        pointType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, pointType);
                        mask |= 2048;
                        break;
                    case 12:
                        // schedule and scheduleV2 (case 16) are independent, and reading one does
                        // not affect the other.
                        schedule = (ScheduleResponse) compositeDecoder.decodeNullableSerializableElement(descriptor2, 12, ScheduleResponseSerializer.INSTANCE, schedule);
                        mask |= 4096;
                        break;
                    case 13:
                        // seller is a Boolean object, so it has three states: true, false, or null
                        // when absent or explicitly null.
                        seller = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor2, 13, BooleanSerializer.INSTANCE, seller);
                        mask |= 8192;
                        break;
                    case 14:
                        timezoneOffset = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 14, IntSerializer.INSTANCE, timezoneOffset);
                        mask |= 16384;
                        break;
                    case 15:
                        phoneCode = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 15, IntSerializer.INSTANCE, phoneCode);
                        mask |= 32768;
                        break;
                    case 16:
                        scheduleV2 = (ScheduleV2Response) compositeDecoder.decodeNullableSerializableElement(descriptor2, 16, ScheduleV2ResponseSerializer.instance, scheduleV2);
                        mask |= 65536;
                        break;
                    case 17:
                        extraPhoneCode = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 17, IntSerializer.INSTANCE, extraPhoneCode);
                        mask |= 131072;
                        break;
                    default:
                        // Any index outside 0 to 17 goes to SerializationErrors.unknownField, and
                        // the method returns null.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        // Closes the structure after the last element, before the entity is built.
        compositeDecoder.endStructure(descriptor2);
        // Constructor arguments follow descriptor order 0 to 17 with the mask first, unlike the
        // defect-reason serializer, whose arguments are reordered.
        return new PointResponse(mask, address, addressComment, bookId, bookOwnerId, coordinates, countryCode, geoCoordinates, geoPointId, name, officeType, pointId, pointType, schedule, seller, timezoneOffset, phoneCode, scheduleV2, extraPhoneCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Every field is read into a local before the structure is opened. seller is the one value
        // read through the isSeller() accessor rather than a field.
        PointResponse pointResponse = (PointResponse) obj;
        Integer extraPhoneCode = pointResponse.extraPhoneCode;
        ScheduleV2Response scheduleV2 = pointResponse.scheduleV2;
        Integer phoneCode = pointResponse.phoneCode;
        Integer timezoneOffset = pointResponse.timezoneOffset;
        Boolean seller = pointResponse.isSeller();
        ScheduleResponse schedule = pointResponse.schedule;
        String pointType = pointResponse.pointType;
        String pointId = pointResponse.pointId;
        String officeType = pointResponse.officeType;
        String name = pointResponse.name;
        String geoPointId = pointResponse.geoPointId;
        CoordinatesResponse geoCoordinates = pointResponse.geoCoordinates;
        String countryCode = pointResponse.countryCode;
        CoordinatesResponse coordinates = pointResponse.coordinates;
        String bookOwnerId = pointResponse.bookOwnerId;
        String bookId = pointResponse.bookId;
        String addressComment = pointResponse.addressComment;
        String address = pointResponse.address;
        SerialDescriptor descriptor2 = getDescriptor();
        // Elements are written in descriptor order 0 to 17, the same order the sequential decode
        // branch reads them.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Each element is written only when the encoder asks for defaults or the value is
        // non-null. With defaults off, a point whose only non-null fields are name and pointId
        // produces just the name and point_id keys.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || address != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, address);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || addressComment != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, addressComment);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || bookId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, bookId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || bookOwnerId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, bookOwnerId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || coordinates != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, CoordinatesResponseSerializer.instance, coordinates);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 5) || countryCode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, countryCode);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 6) || geoCoordinates != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 6, CoordinatesResponseSerializer.instance, geoCoordinates);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 7) || geoPointId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, geoPointId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 8) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 9) || officeType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, officeType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 10) || pointId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, pointId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 11) || pointType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, pointType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 12) || schedule != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 12, ScheduleResponseSerializer.INSTANCE, schedule);
        }
        // A false seller is non-null and so is always written; only null is skipped when defaults
        // are off.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 13) || seller != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 13, BooleanSerializer.INSTANCE, seller);
        }
        // timezoneOffset, phoneCode and extraPhoneCode all use the Int serializer, so a zero value
        // is written like any other non-null number.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 14) || timezoneOffset != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 14, IntSerializer.INSTANCE, timezoneOffset);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 15) || phoneCode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 15, IntSerializer.INSTANCE, phoneCode);
        }
        // scheduleV2 is written independently of schedule at index 12, and both may appear in one
        // output.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 16) || scheduleV2 != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 16, ScheduleV2ResponseSerializer.instance, scheduleV2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 17) || extraPhoneCode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 17, IntSerializer.INSTANCE, extraPhoneCode);
        }
        // Closes the structure opened by beginStructure; every conditional write must sit between
        // the two calls.
        compositeEncoder.endStructure(descriptor2);
    }
}
