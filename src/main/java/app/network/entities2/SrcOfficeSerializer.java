/*
 * Converts SrcOffice objects to and from a five-element structure: id as a nullable Long, address
 * and city as nullable strings, and lat and lon as nullable Doubles, at indexes 0 to 4. A static
 * descriptor fixes those names and indexes for all three methods. Decoding has two paths. In
 * sequential mode it reads all five elements in order and returns at once with a full mask.
 * Otherwise it loops over reported indexes, setting a bit per element, then calls the same
 * constructor. Encoding writes each non-null field in index order, and null ones only when the
 * format asks for defaults.
 */
package app.network.entities2;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SrcOfficeSerializer implements GeneratedSerializer {

    /**
     * Kept above the static block, which passes this instance into the descriptor; static
     * initialization runs top to bottom.
     */
    public static final SrcOfficeSerializer INSTANCE = new SrcOfficeSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.SrcOffice", INSTANCE, 5);
        // Every element is optional; their order here fixes the indexes 0 to 4 used by all the
        // methods.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("city", true);
        pluginGeneratedSerialDescriptor.addElement("lat", true);
        pluginGeneratedSerialDescriptor.addElement("lon", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer idSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer addressSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer citySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Array positions: 0 Long, 1 and 2 String, 3 and 4 Double, each made nullable.
        return new KSerializer[]{idSerializer, addressSerializer, citySerializer, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seenFields;
        Object longitude;
        Object officeId;
        Object decodedId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        if (composite.decodeSequentially()) {
            Object idValue = composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            Object addressValue = composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            Object cityValue = composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            Object latitudeValue = composite.decodeNullableSerializableElement(serialDescriptor, 3, doubleSerializer, null);
            Object longitudeValue = composite.decodeNullableSerializableElement(serialDescriptor, 4, doubleSerializer, null);
            // This branch ends the structure itself and returns early, so the shared endStructure
            // call below serves only the loop path.
            composite.endStructure(serialDescriptor);
            // 31 is binary 11111, all five bits; note the constructor takes lat and lon first,
            // then id, address and city, not the element order.
            return new SrcOffice(31, (Double) latitudeValue, (Double) longitudeValue, (Long) idValue, (String) addressValue, (String) cityValue);
        }
        boolean decoding = true;
        Object decodedAddress = null;
        Object decodedLatitude = null;
        Object decodedLongitude = null;
        Object decodedCity = null;
        Object lastId = null;
        int fieldMask = 0;
        // The nested checks dispatch on the index: 4 is lon, 3 lat, 2 city, 1 address, 0 id, -1
        // ends the loop.
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index above 4, or another negative one, goes to
                                    // throwUnknownField; the return null runs only if that call
                                    // returns.
                                    SerializationErrors.throwUnknownField(index);
                                    return null;
                                }
                                decodedLongitude = composite.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, decodedLongitude);
                                fieldMask |= 16;
                            } else {
                                decodedLatitude = composite.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, decodedLatitude);
                                fieldMask |= 8;
                            }
                        } else {
                            decodedCity = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedCity);
                            fieldMask |= 4;
                        }
                    } else {
                        decodedAddress = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedAddress);
                        fieldMask |= 2;
                    }
                } else {
                    // lastId carries the previous id into each new decode so a repeated id key
                    // starts from the earlier value.
                    decodedId = composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, lastId);
                    // Bits run 1, 2, 4, 8, 16 for indexes 0 to 4; example: input holding id and
                    // lat gives 1 | 8 = 9.
                    fieldMask |= 1;
                    lastId = decodedId;
                }
            } else {
                decoding = false;
            }
        }
        officeId = lastId;
        seenFields = fieldMask;
        longitude = decodedLongitude;
        composite.endStructure(serialDescriptor);
        // Latitude and longitude go to the first two value slots, matching the sequential path;
        // swapping them would silently exchange the coordinates.
        return new SrcOffice(seenFields, (Double) decodedLatitude, (Double) longitude, (Long) officeId, (String) decodedAddress, (String) decodedCity);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SrcOffice srcOffice = (SrcOffice) obj;
        // getClass() throws NullPointerException for a null obj.
        srcOffice.getClass();
        Double longitude = srcOffice.longitude;
        Double latitude = srcOffice.latitude;
        String city = srcOffice.city;
        String address = srcOffice.address;
        // id is read through getId() while the other fields are read directly; whatever getId()
        // returns is what gets written at index 0.
        Long officeId = srcOffice.getId();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order 0 to 4 regardless of the order the fields were read
        // above.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || officeId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, officeId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || address != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, address);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || city != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, city);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || latitude != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, latitude);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || longitude != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, longitude);
        }
        composite.endStructure(serialDescriptor);
    }
}
