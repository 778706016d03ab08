/*
 * Converts PointData2 objects to and from any kotlinx.serialization format as a structure of
 * eighteen optional, nullable elements. A single descriptor, built once in the static block, fixes
 * each element's name and index. childSerializers, deserialize and serialize all depend on that
 * same index order, so all three must change together. Decoding either reads every element in
 * order, when the format allows it, or loops over whatever keys arrive. In both cases it records
 * each element read in a bit mask that is passed to the PointData2 constructor. Encoding writes
 * elements in index order and skips null ones unless the format asks for defaults.
 */
package app.courier.data;

import errors.SerializationErrors;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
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

/**
 * Keeps no per-call state in fields; each encode or decode works only on locals, so the one
 * INSTANCE serves every call.
 */
public final class PointData implements GeneratedSerializer {
    /**
     * Must stay declared above the static block: Java runs static initializers in textual order,
     * and the descriptor has to receive this instance already assigned rather than null.
     */
    public static final PointData INSTANCE = new PointData();
    /**
     * Built once in the static block and shared by every call; its element indices are the ones
     * used by the switch and by the encode calls below.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The third argument, 0x12 (18), is the element count and must equal the number of
        // addElement calls that follow; the first argument is the serial name formats see for this
        // type.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.PointData", PointData.INSTANCE, 0x12);
        // The true flag marks each element optional, so input may omit any of them; the order of
        // these calls fixes indices 0 to 17, e.g. address is 0, officeType is 9 and extraPhoneCode
        // is 17.
        generatedDescriptor.addElement("address", true);
        generatedDescriptor.addElement("addressComment", true);
        generatedDescriptor.addElement("bookId", true);
        generatedDescriptor.addElement("bookOwnerId", true);
        generatedDescriptor.addElement("coordinates", true);
        generatedDescriptor.addElement("countryCode", true);
        generatedDescriptor.addElement("geoCoordinates", true);
        generatedDescriptor.addElement("geoPointId", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("officeType", true);
        generatedDescriptor.addElement("pointId", true);
        generatedDescriptor.addElement("pointType", true);
        generatedDescriptor.addElement("schedule", true);
        generatedDescriptor.addElement("isSeller", true);
        generatedDescriptor.addElement("timezoneOffset", true);
        generatedDescriptor.addElement("phoneCode", true);
        generatedDescriptor.addElement("scheduleV2", true);
        generatedDescriptor.addElement("extraPhoneCode", true);
        descriptor = generatedDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor index order, each wrapped by getNullable
     * since every field may be null; entries 9 and 11 come from PointData2's lazy serializers, and
     * entries 4 and 6 both use the CoordinatesData serializer.
     */
    @Override
    public KSerializer[] childSerializers() {
        // getValue on a Kotlin Lazy creates the serializer on first access and returns that same
        // one afterwards.
        Lazy[] lazySerializers = PointData2.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(CoordinatesData.Companion.serializer()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(CoordinatesData.Companion.serializer()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[9].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[11].getValue()), BuiltinSerializersKt.getNullable(ScheduleData2.Companion.serializer()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ScheduleV2Data2.Companion.serializer()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    /**
     * Returns a PointData2 built from the decoded elements; any element absent from the input
     * stays null and its mask bit stays clear.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = PointData.descriptor;
        // This beginStructure must be matched by the endStructure call before the result is
        // returned.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Only slots 9 and 11 are used here, the officeType and pointType positions, matching
        // childSerializers and serialize.
        Lazy[] lazySerializers = PointData2.childSerializers;
        // each set bit marks a field that was read from the input
        int mask;
        // Declared without values so that each branch below must assign every one before the
        // constructor call; Java's definite assignment rules enforce this.
        String address;
        String addressComment;
        String bookId;
        String bookOwnerId;
        CoordinatesData coordinates;
        String countryCode;
        CoordinatesData geoCoordinates;
        String geoPointId;
        String name;
        PickupType officeType;
        String pointId;
        HandoverParty pointType;
        ScheduleData2 schedule;
        Boolean isSeller;
        Integer timezoneOffset;
        Integer phoneCode;
        ScheduleV2Data2 scheduleV2;
        Integer extraPhoneCode;
        // decodeSequentially is true only for formats that supply every element in index order, so
        // the decodeElementIndex loop can be skipped.
        if(compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // previousValue is null because each element is read exactly once in this branch.
            address = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            addressComment = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            bookId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            bookOwnerId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            coordinates = (CoordinatesData)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, CoordinatesData.Companion.serializer(), null);
            countryCode = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            geoCoordinates = (CoordinatesData)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, CoordinatesData.Companion.serializer(), null);
            geoPointId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            // Index 9 must use lazy slot 9, the same serializer serialize writes with, so that
            // reading matches how the value was written.
            officeType = (PickupType)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, ((DeserializationStrategy)lazySerializers[9].getValue()), null);
            pointId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            pointType = (HandoverParty)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, ((DeserializationStrategy)lazySerializers[11].getValue()), null);
            schedule = (ScheduleData2)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, ScheduleData2.Companion.serializer(), null);
            isSeller = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.INSTANCE, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            timezoneOffset = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, intSerializer, null);
            phoneCode = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, intSerializer, null);
            scheduleV2 = (ScheduleV2Data2)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, ScheduleV2Data2.Companion.serializer(), null);
            extraPhoneCode = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, intSerializer, null);
            // 0x3FFFF is 2^18 - 1, setting bits 0 through 17, because every element was read.
            mask = 0x3FFFF;
        }
        else {
            // Starting from null means an element missing from the input reaches the constructor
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
            isSeller = null;
            timezoneOffset = null;
            phoneCode = null;
            scheduleV2 = null;
            extraPhoneCode = null;
            // Bits are OR-ed in as elements arrive; e.g. input holding only address and pointId
            // ends with 1 | 0x400 = 0x401.
            mask = 0;
            boolean reading = true;
            while(reading) {
                // Yields the next element's index, or -1 once the structure has no more elements;
                // keys may arrive in any order.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    // -1 ends the loop, and the mask then shows exactly which elements appeared.
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The value read so far is passed as previousValue, so if a key repeats,
                        // the decoder receives the earlier value and the result of the later read
                        // is what is stored.
                        address = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, address);
                        // Bit n matches element n: bit 0 (1) for address, bit 4 (16) for
                        // coordinates, bit 17 (0x20000) for extraPhoneCode.
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        addressComment = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, addressComment);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        bookId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, bookId);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        bookOwnerId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, bookOwnerId);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        coordinates = (CoordinatesData)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, CoordinatesData.Companion.serializer(), coordinates);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        countryCode = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, countryCode);
                        mask |= 0x20;
                        break;
                    }
                    case 6: {
                        geoCoordinates = (CoordinatesData)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, CoordinatesData.Companion.serializer(), geoCoordinates);
                        mask |= 0x40;
                        break;
                    }
                    case 7: {
                        geoPointId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, geoPointId);
                        mask |= 0x80;
                        break;
                    }
                    case 8: {
                        name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, name);
                        mask |= 0x100;
                        break;
                    }
                    case 9: {
                        // Uses the same lazy slot 9 as the sequential branch and serialize.
                        officeType = (PickupType)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, ((DeserializationStrategy)lazySerializers[9].getValue()), officeType);
                        mask |= 0x200;
                        break;
                    }
                    case 10: {
                        pointId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, pointId);
                        mask |= 0x400;
                        break;
                    }
                    case 11: {
                        pointType = (HandoverParty)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, ((DeserializationStrategy)lazySerializers[11].getValue()), pointType);
                        mask |= 0x800;
                        break;
                    }
                    case 12: {
                        schedule = (ScheduleData2)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, ScheduleData2.Companion.serializer(), schedule);
                        mask |= 0x1000;
                        break;
                    }
                    case 13: {
                        isSeller = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.INSTANCE, isSeller);
                        mask |= 0x2000;
                        break;
                    }
                    case 14: {
                        timezoneOffset = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, timezoneOffset);
                        mask |= 0x4000;
                        break;
                    }
                    case 15: {
                        phoneCode = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, phoneCode);
                        mask |= 0x8000;
                        break;
                    }
                    case 16: {
                        scheduleV2 = (ScheduleV2Data2)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, ScheduleV2Data2.Companion.serializer(), scheduleV2);
                        mask |= 0x10000;
                        break;
                    }
                    case 17: {
                        extraPhoneCode = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, extraPhoneCode);
                        mask |= 0x20000;
                        break;
                    }
                    // Any index other than -1 and 0 to 17 is an element this descriptor does not
                    // declare.
                    default: {
                        // The index is handed to SerializationErrors.throwUnknownField; if that
                        // call returns, decoding stops with null and endStructure is never
                        // reached.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }

        // Closes the structure opened above; reached only after the loop saw -1 or after the
        // sequential reads.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the fields in descriptor index order; changing the descriptor
        // order means changing this argument list too.
        return new PointData2(mask, address, addressComment, bookId, bookOwnerId, coordinates, countryCode, geoCoordinates, geoPointId, name, officeType, pointId, pointType, schedule, isSeller, timezoneOffset, phoneCode, scheduleV2, extraPhoneCode);
    }

    /**
     * Returns the same descriptor object used while encoding and decoding.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return PointData.descriptor;
    }

    /**
     * Accepts only PointData2; any other object fails the cast with ClassCastException before
     * anything is written.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        PointData2 pointData = (PointData2)value;
        // Fields are copied into locals first; the writes below follow descriptor index order, not
        // the order of these reads.
        Integer extraPhoneCode = pointData.extraPhoneCode;
        ScheduleV2Data2 scheduleV2 = pointData.scheduleV2;
        Integer phoneCode = pointData.phoneCode;
        Integer timezoneOffset = pointData.timezoneOffset;
        Boolean isSeller = pointData.isSeller;
        ScheduleData2 schedule = pointData.schedule;
        HandoverParty pointType = pointData.pointType;
        String pointId = pointData.pointId;
        PickupType officeType = pointData.officeType;
        String name = pointData.name;
        String geoPointId = pointData.geoPointId;
        CoordinatesData geoCoordinates = pointData.geoCoordinates;
        String countryCode = pointData.countryCode;
        CoordinatesData coordinates = pointData.coordinates;
        String bookOwnerId = pointData.bookOwnerId;
        String bookId = pointData.bookId;
        String addressComment = pointData.addressComment;
        String address = pointData.address;
        SerialDescriptor serialDescriptor = PointData.descriptor;
        // Every element write below happens between this beginStructure and the endStructure at
        // the end.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = PointData2.childSerializers;
        // A non-null field is always written; a null field is written only if the format asks to
        // encode defaults for this index, e.g. a null address produces no address key under a
        // format that skips defaults.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || address != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, address);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || addressComment != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, addressComment);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || bookId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, bookId);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || bookOwnerId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, bookOwnerId);
        }

        // Fetched once and reused for both coordinates (index 4) and geoCoordinates (index 6).
        KSerializer coordinatesSerializer = CoordinatesData.Companion.serializer();
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || coordinates != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, coordinatesSerializer, coordinates);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || countryCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, countryCode);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || geoCoordinates != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, coordinatesSerializer, geoCoordinates);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || geoPointId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, geoPointId);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, name);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || officeType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, ((SerializationStrategy)lazySerializers[9].getValue()), officeType);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || pointId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, pointId);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || pointType != null) {
            // Lazy slot 11 serves pointType here and in deserialize alike.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, ((SerializationStrategy)lazySerializers[11].getValue()), pointType);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || schedule != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, ScheduleData2.Companion.serializer(), schedule);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || isSeller != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.INSTANCE, isSeller);
        }

        // One IntSerializer serves timezoneOffset, phoneCode and extraPhoneCode.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || timezoneOffset != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, intSerializer, timezoneOffset);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || phoneCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, intSerializer, phoneCode);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || scheduleV2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, ScheduleV2Data2.Companion.serializer(), scheduleV2);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || extraPhoneCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, intSerializer, extraPhoneCode);
        }

        // Closes the structure once all 18 elements have been considered in index order.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
