package app.courier.data;

import app.ui4.MultiTypeDelegate;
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
 * Serializer for PointData2: eighteen optional fields, each keyed by its position in the
 * descriptor. The same index is used in childSerializers, deserialize and serialize, so adding,
 * removing or reordering a field means changing all three together.
 */
public final class PointData implements GeneratedSerializer {
    public static final PointData INSTANCE = new PointData();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the field count 0x12 (18) are part of the format; changing either
        // changes what input this serializer accepts.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.PointData", PointData.INSTANCE, 0x12);
        // The second argument true marks the field optional, so input may omit it and decoding
        // still succeeds, leaving it null.
        generatedDescriptor.d("address", true);
        generatedDescriptor.d("addressComment", true);
        generatedDescriptor.d("bookId", true);
        generatedDescriptor.d("bookOwnerId", true);
        generatedDescriptor.d("coordinates", true);
        generatedDescriptor.d("countryCode", true);
        generatedDescriptor.d("geoCoordinates", true);
        generatedDescriptor.d("geoPointId", true);
        generatedDescriptor.d("name", true);
        generatedDescriptor.d("officeType", true);
        generatedDescriptor.d("pointId", true);
        generatedDescriptor.d("pointType", true);
        generatedDescriptor.d("schedule", true);
        generatedDescriptor.d("isSeller", true);
        generatedDescriptor.d("timezoneOffset", true);
        generatedDescriptor.d("phoneCode", true);
        generatedDescriptor.d("scheduleV2", true);
        generatedDescriptor.d("extraPhoneCode", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slots 9 and 11 (officeType and pointType) take their serializers from the lazy array on
        // PointData2; the other slots here stay unused.
        Lazy[] lazySerializers = PointData2.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order must match the descriptor indices 0 to 17; every entry is wrapped nullable,
        // so null is a legal value for each field.
        return new KSerializer[]{BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(CoordinatesSerializer.INSTANCE), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(CoordinatesSerializer.INSTANCE), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q((KSerializer) lazySerializers[9].getValue()), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q((KSerializer) lazySerializers[11].getValue()), BuiltinSerializersKt.Q(ScheduleData.INSTANCE), BuiltinSerializersKt.Q(BooleanSerializer.INSTANCE), BuiltinSerializersKt.Q(IntSerializer.INSTANCE), BuiltinSerializersKt.Q(IntSerializer.INSTANCE), BuiltinSerializersKt.Q(ScheduleV2Data.INSTANCE), BuiltinSerializersKt.Q(IntSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = PointData.descriptor;
        // Every path that finishes reading calls w on this decoder; an unknown index throws before
        // reaching it.
        CompositeDecoder compositeDecoder = decoder.s(serialDescriptor);
        Lazy[] lazySerializers = PointData2.childSerializers;
        // each set bit marks a field that was read from the input
        int mask;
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
        // Sequential mode: the format promises every field in index order, so each is read once
        // without a loop and all 18 bits are set.
        if(compositeDecoder.b1()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            address = (String)compositeDecoder.U(serialDescriptor, 0, stringSerializer, null);
            addressComment = (String)compositeDecoder.U(serialDescriptor, 1, stringSerializer, null);
            bookId = (String)compositeDecoder.U(serialDescriptor, 2, stringSerializer, null);
            bookOwnerId = (String)compositeDecoder.U(serialDescriptor, 3, stringSerializer, null);
            coordinates = (CoordinatesData)compositeDecoder.U(serialDescriptor, 4, CoordinatesSerializer.INSTANCE, null);
            countryCode = (String)compositeDecoder.U(serialDescriptor, 5, stringSerializer, null);
            geoCoordinates = (CoordinatesData)compositeDecoder.U(serialDescriptor, 6, CoordinatesSerializer.INSTANCE, null);
            geoPointId = (String)compositeDecoder.U(serialDescriptor, 7, stringSerializer, null);
            name = (String)compositeDecoder.U(serialDescriptor, 8, stringSerializer, null);
            officeType = (PickupType)compositeDecoder.U(serialDescriptor, 9, ((DeserializationStrategy)lazySerializers[9].getValue()), null);
            pointId = (String)compositeDecoder.U(serialDescriptor, 10, stringSerializer, null);
            pointType = (HandoverParty)compositeDecoder.U(serialDescriptor, 11, ((DeserializationStrategy)lazySerializers[11].getValue()), null);
            schedule = (ScheduleData2)compositeDecoder.U(serialDescriptor, 12, ScheduleData.INSTANCE, null);
            isSeller = (Boolean)compositeDecoder.U(serialDescriptor, 13, BooleanSerializer.INSTANCE, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            timezoneOffset = (Integer)compositeDecoder.U(serialDescriptor, 14, intSerializer, null);
            phoneCode = (Integer)compositeDecoder.U(serialDescriptor, 15, intSerializer, null);
            scheduleV2 = (ScheduleV2Data2)compositeDecoder.U(serialDescriptor, 16, ScheduleV2Data.INSTANCE, null);
            extraPhoneCode = (Integer)compositeDecoder.U(serialDescriptor, 17, intSerializer, null);
            // 0x3FFFF is 18 low bits set, one per field.
            mask = 0x3FFFF;
        }
        else {
            // Fields the input leaves out stay null, and their mask bits stay clear.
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
            mask = 0;
            boolean reading = true;
            while(reading) {
                // J1 returns the next field index, or -1 once the structure is finished.
                int index = compositeDecoder.J1(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The current value is passed as the previous one, so a repeated key is
                        // decoded again on top of the earlier value rather than failing.
                        address = (String)compositeDecoder.U(serialDescriptor, 0, StringSerializer.INSTANCE, address);
                        // Bit n marks field n; for example, name at index 8 sets 0x100.
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        addressComment = (String)compositeDecoder.U(serialDescriptor, 1, StringSerializer.INSTANCE, addressComment);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        bookId = (String)compositeDecoder.U(serialDescriptor, 2, StringSerializer.INSTANCE, bookId);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        bookOwnerId = (String)compositeDecoder.U(serialDescriptor, 3, StringSerializer.INSTANCE, bookOwnerId);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        coordinates = (CoordinatesData)compositeDecoder.U(serialDescriptor, 4, CoordinatesSerializer.INSTANCE, coordinates);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        countryCode = (String)compositeDecoder.U(serialDescriptor, 5, StringSerializer.INSTANCE, countryCode);
                        mask |= 0x20;
                        break;
                    }
                    case 6: {
                        geoCoordinates = (CoordinatesData)compositeDecoder.U(serialDescriptor, 6, CoordinatesSerializer.INSTANCE, geoCoordinates);
                        mask |= 0x40;
                        break;
                    }
                    case 7: {
                        geoPointId = (String)compositeDecoder.U(serialDescriptor, 7, StringSerializer.INSTANCE, geoPointId);
                        mask |= 0x80;
                        break;
                    }
                    case 8: {
                        name = (String)compositeDecoder.U(serialDescriptor, 8, StringSerializer.INSTANCE, name);
                        mask |= 0x100;
                        break;
                    }
                    case 9: {
                        officeType = (PickupType)compositeDecoder.U(serialDescriptor, 9, ((DeserializationStrategy)lazySerializers[9].getValue()), officeType);
                        mask |= 0x200;
                        break;
                    }
                    case 10: {
                        pointId = (String)compositeDecoder.U(serialDescriptor, 10, StringSerializer.INSTANCE, pointId);
                        mask |= 0x400;
                        break;
                    }
                    case 11: {
                        pointType = (HandoverParty)compositeDecoder.U(serialDescriptor, 11, ((DeserializationStrategy)lazySerializers[11].getValue()), pointType);
                        mask |= 0x800;
                        break;
                    }
                    case 12: {
                        schedule = (ScheduleData2)compositeDecoder.U(serialDescriptor, 12, ScheduleData.INSTANCE, schedule);
                        mask |= 0x1000;
                        break;
                    }
                    case 13: {
                        isSeller = (Boolean)compositeDecoder.U(serialDescriptor, 13, BooleanSerializer.INSTANCE, isSeller);
                        mask |= 0x2000;
                        break;
                    }
                    case 14: {
                        timezoneOffset = (Integer)compositeDecoder.U(serialDescriptor, 14, IntSerializer.INSTANCE, timezoneOffset);
                        mask |= 0x4000;
                        break;
                    }
                    case 15: {
                        phoneCode = (Integer)compositeDecoder.U(serialDescriptor, 15, IntSerializer.INSTANCE, phoneCode);
                        mask |= 0x8000;
                        break;
                    }
                    case 16: {
                        scheduleV2 = (ScheduleV2Data2)compositeDecoder.U(serialDescriptor, 16, ScheduleV2Data.INSTANCE, scheduleV2);
                        mask |= 0x10000;
                        break;
                    }
                    case 17: {
                        extraPhoneCode = (Integer)compositeDecoder.U(serialDescriptor, 17, IntSerializer.INSTANCE, extraPhoneCode);
                        mask |= 0x20000;
                        break;
                    }
                    default: {
                        // An index outside 0 to 17 is rejected here; the null return is only
                        // reached if the call returns.
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }

        compositeDecoder.w(serialDescriptor);
        // The mask tells PointData2 which fields came from input and which were absent.
        return new PointData2(mask, address, addressComment, bookId, bookOwnerId, coordinates, countryCode, geoCoordinates, geoPointId, name, officeType, pointId, pointType, schedule, isSeller, timezoneOffset, phoneCode, scheduleV2, extraPhoneCode);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return PointData.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PointData2 pointData = (PointData2)value;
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
        CompositeEncoder compositeEncoder = encoder.s(serialDescriptor);
        Lazy[] lazySerializers = PointData2.childSerializers;
        // A field is written when it is non-null or when the encoder asks for defaults (l);
        // otherwise a null field is left out of the output.
        if(compositeEncoder.l(serialDescriptor, 0) || address != null) {
            compositeEncoder.i(serialDescriptor, 0, StringSerializer.INSTANCE, address);
        }

        if(compositeEncoder.l(serialDescriptor, 1) || addressComment != null) {
            compositeEncoder.i(serialDescriptor, 1, StringSerializer.INSTANCE, addressComment);
        }

        if(compositeEncoder.l(serialDescriptor, 2) || bookId != null) {
            compositeEncoder.i(serialDescriptor, 2, StringSerializer.INSTANCE, bookId);
        }

        if(compositeEncoder.l(serialDescriptor, 3) || bookOwnerId != null) {
            compositeEncoder.i(serialDescriptor, 3, StringSerializer.INSTANCE, bookOwnerId);
        }

        // Fields 4 and 6 share this serializer.
        CoordinatesSerializer coordinatesSerializer = CoordinatesSerializer.INSTANCE;
        if(compositeEncoder.l(serialDescriptor, 4) || coordinates != null) {
            compositeEncoder.i(serialDescriptor, 4, coordinatesSerializer, coordinates);
        }

        if(compositeEncoder.l(serialDescriptor, 5) || countryCode != null) {
            compositeEncoder.i(serialDescriptor, 5, StringSerializer.INSTANCE, countryCode);
        }

        if(compositeEncoder.l(serialDescriptor, 6) || geoCoordinates != null) {
            compositeEncoder.i(serialDescriptor, 6, coordinatesSerializer, geoCoordinates);
        }

        if(compositeEncoder.l(serialDescriptor, 7) || geoPointId != null) {
            compositeEncoder.i(serialDescriptor, 7, StringSerializer.INSTANCE, geoPointId);
        }

        if(compositeEncoder.l(serialDescriptor, 8) || name != null) {
            compositeEncoder.i(serialDescriptor, 8, StringSerializer.INSTANCE, name);
        }

        if(compositeEncoder.l(serialDescriptor, 9) || officeType != null) {
            compositeEncoder.i(serialDescriptor, 9, ((SerializationStrategy)lazySerializers[9].getValue()), officeType);
        }

        if(compositeEncoder.l(serialDescriptor, 10) || pointId != null) {
            compositeEncoder.i(serialDescriptor, 10, StringSerializer.INSTANCE, pointId);
        }

        if(compositeEncoder.l(serialDescriptor, 11) || pointType != null) {
            compositeEncoder.i(serialDescriptor, 11, ((SerializationStrategy)lazySerializers[11].getValue()), pointType);
        }

        if(compositeEncoder.l(serialDescriptor, 12) || schedule != null) {
            compositeEncoder.i(serialDescriptor, 12, ScheduleData.INSTANCE, schedule);
        }

        if(compositeEncoder.l(serialDescriptor, 13) || isSeller != null) {
            compositeEncoder.i(serialDescriptor, 13, BooleanSerializer.INSTANCE, isSeller);
        }

        IntSerializer intSerializer = IntSerializer.INSTANCE;
        if(compositeEncoder.l(serialDescriptor, 14) || timezoneOffset != null) {
            compositeEncoder.i(serialDescriptor, 14, intSerializer, timezoneOffset);
        }

        if(compositeEncoder.l(serialDescriptor, 15) || phoneCode != null) {
            compositeEncoder.i(serialDescriptor, 15, intSerializer, phoneCode);
        }

        if(compositeEncoder.l(serialDescriptor, 16) || scheduleV2 != null) {
            compositeEncoder.i(serialDescriptor, 16, ScheduleV2Data.INSTANCE, scheduleV2);
        }

        if(compositeEncoder.l(serialDescriptor, 17) || extraPhoneCode != null) {
            compositeEncoder.i(serialDescriptor, 17, intSerializer, extraPhoneCode);
        }

        compositeEncoder.w(serialDescriptor);
    }
}
