/*
 * Maps PointResponse, a route point with eleven optional nullable elements, to and from
 * kotlinx.serialization formats. The static descriptor fixes each element's index, and
 * childSerializers, both decode paths, the mask bits and the encode order all follow that same
 * order. Strings use StringSerializer, coordinates go through LatLngSerializer as LatLng2, the
 * timezone offset through IntSerializer and the schedule through ScheduleResponseSerializer.
 * Decoding gathers the values plus an eleven-bit presence mask into the PointResponse constructor;
 * encoding writes each element in index order, skipping nulls unless the encoder asks for
 * defaults.
 */
package app.cargo.shipment;

import app.model.LatLng2;
import app.model.LatLngSerializer;

public final class PointResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Initialized ahead of the static block, which passes it into the descriptor; moving it below
     * would hand the descriptor null.
     */
    public static final PointResponseSerializer instance = new PointResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // 11 is the element count and must equal the addElement calls that follow; each call's
        // position is that element's index, 0 for id through 10 for schedule.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.PointResponse", instance, 11);
        // Every element is marked optional with true, so any of them may be missing from the
        // input.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("geo_point_id", true);
        generatedDescriptor.addElement("coordinates", true);
        generatedDescriptor.addElement("country_code", true);
        generatedDescriptor.addElement("address", true);
        generatedDescriptor.addElement("book_id", true);
        generatedDescriptor.addElement("book_type", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("timezone_offset", true);
        generatedDescriptor.addElement("office_type", true);
        generatedDescriptor.addElement("schedule", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One StringSerializer reference is reused for all eight string slots.
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Entries follow descriptor index order: slot 2 is coordinates, slot 8 the integer
        // timezone offset and slot 10 the schedule, with every other slot a string; all are
        // wrapped nullable.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LatLngSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ScheduleResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Only id gets an initial value here; every other local is assigned in both branches below
        // before it is read, which Java's definite-assignment rules accept.
        String id = null;
        String geoPointId;
        LatLng2 coordinates;
        String countryCode;
        String address;
        String bookId;
        String bookType;
        String name;
        Integer timezoneOffset;
        String officeType;
        ScheduleResponse schedule;
        int seenMask;
        // When the format promises all elements in declaration order, each index 0 to 10 is read
        // once in turn with no previous value.
        if (compositeDecoder.decodeSequentially()) {
            kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
            id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            geoPointId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            // Index 2 is the one element decoded as LatLng2 through LatLngSerializer.
            coordinates = (LatLng2) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LatLngSerializer.INSTANCE, null);
            countryCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            address = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            bookId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            bookType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            // Index 8 comes back as an Integer rather than a String, matching IntSerializer in
            // childSerializers.
            timezoneOffset = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, kotlinx.serialization.internal.IntSerializer.INSTANCE, null);
            officeType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            schedule = (ScheduleResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, ScheduleResponseSerializer.INSTANCE, null);
            // 2047 is binary 11111111111, one set bit per element, marking all eleven as read.
            seenMask = 2047;
        } else {
            boolean decoding = true;
            // The index-driven path starts with no bits set and null for every value, so elements
            // absent from the input reach the constructor as null with their bit clear.
            seenMask = 0;
            officeType = null;
            timezoneOffset = null;
            name = null;
            bookId = null;
            schedule = null;
            bookType = null;
            address = null;
            countryCode = null;
            coordinates = null;
            geoPointId = null;
            while (decoding) {
                // The decoder supplies the index of the next element present, in whatever order
                // the input holds them.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 signals that no elements remain; continue re-tests the loop condition,
                    // which is now false.
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // The id decoded so far is passed as previousValue in case the same key
                        // appears again; every case below does the same for its own element.
                        id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, id);
                        // Each case ORs in bit 1 << index; for example, input holding only id and
                        // name gives 1 | 128 = 129.
                        seenMask |= 1;
                        continue;
                    case 1:
                        geoPointId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, geoPointId);
                        seenMask |= 2;
                        continue;
                    case 2:
                        coordinates = (LatLng2) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LatLngSerializer.INSTANCE, coordinates);
                        seenMask |= 4;
                        continue;
                    case 3:
                        countryCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, countryCode);
                        seenMask |= 8;
                        continue;
                    case 4:
                        address = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, address);
                        seenMask |= 16;
                        continue;
                    case 5:
                        bookId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, bookId);
                        seenMask |= 32;
                        continue;
                    case 6:
                        bookType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, bookType);
                        seenMask |= 64;
                        continue;
                    case 7:
                        name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, kotlinx.serialization.internal.StringSerializer.INSTANCE, name);
                        seenMask |= 128;
                        continue;
                    case 8:
                        timezoneOffset = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, kotlinx.serialization.internal.IntSerializer.INSTANCE, timezoneOffset);
                        seenMask |= 256;
                        continue;
                    case 9:
                        officeType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, kotlinx.serialization.internal.StringSerializer.INSTANCE, officeType);
                        seenMask |= 512;
                        continue;
                    case 10:
                        // Case 10 sets bit 1024, the highest of the eleven, so all cases together
                        // add up to 2047.
                        schedule = (ScheduleResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, ScheduleResponseSerializer.INSTANCE, schedule);
                        seenMask |= 1024;
                        continue;
                    default:
                        // An index outside 0 to 10 is reported through
                        // SerializationFailures.unknownField and the method returns null instead
                        // of a PointResponse.
                        failures.SerializationFailures.unknownField(index);
                        return null;
                }
            }
        }
        // endStructure is reached only after the sequential reads or the loop have consumed every
        // element.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first, then the values in descriptor index order.
        return new PointResponse(seenMask, id, geoPointId, coordinates, countryCode, address, bookId, bookType, name, timezoneOffset, officeType, schedule);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // All eleven fields are read into locals before the structure is opened; the writes below
        // still go in index order 0 to 10.
        PointResponse pointResponse = (PointResponse) value;
        ScheduleResponse schedule = pointResponse.schedule;
        String officeType = pointResponse.officeType;
        Integer timezoneOffset = pointResponse.timezoneOffset;
        String name = pointResponse.name;
        String bookType = pointResponse.bookType;
        String bookId = pointResponse.bookId;
        String address = pointResponse.address;
        String countryCode = pointResponse.countryCode;
        LatLng2 coordinates = pointResponse.coordinates;
        String geoPointId = pointResponse.geoPointId;
        String id = pointResponse.id;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        // beginStructure opens the one composite that every element write below goes into, and
        // endStructure at the end closes it.
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The same rule holds for every element: null is treated as the default and is written
        // only when shouldEncodeElementDefault asks for it, while a non-null value is always
        // written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || geoPointId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, geoPointId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || coordinates != null) {
            // Coordinates are written through LatLngSerializer, matching the decode side.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LatLngSerializer.INSTANCE, coordinates);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || countryCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, countryCode);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || address != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, address);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || bookId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, bookId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || bookType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, bookType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, kotlinx.serialization.internal.StringSerializer.INSTANCE, name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || timezoneOffset != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, kotlinx.serialization.internal.IntSerializer.INSTANCE, timezoneOffset);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || officeType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, kotlinx.serialization.internal.StringSerializer.INSTANCE, officeType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || schedule != null) {
            // Schedule is encoded by ScheduleResponseSerializer as the last element, index 10.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, ScheduleResponseSerializer.INSTANCE, schedule);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
