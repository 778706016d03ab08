/*
 * Reads and writes ItemShortOffice through a static descriptor whose element indices tie together
 * the addElement calls, childSerializers, the decode branches and the encode sequence. Decoding
 * fills a five-bit presence mask and calls the ItemShortOffice constructor in that constructor's
 * own argument order. Encoding reads values through the object's getters and omits nulls unless
 * the format asks for defaults.
 */
package app.dto;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for ItemShortOffice with five optional, nullable elements: id, name, latitude,
 * longitude and ttn id, in that index order.
 */
public final class ItemShortOfficeSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Single shared instance, returned by ItemShortOfficeCompanion.serializer() and passed to the
     * descriptor.
     */
    public static final ItemShortOfficeSerializer INSTANCE;
    /**
     * Five-element descriptor built once in the static block and returned by getDescriptor.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // INSTANCE is created first because the descriptor constructor takes it, and the count 5
        // must equal the addElement calls.
        INSTANCE = new ItemShortOfficeSerializer();
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.ItemShortOffice", INSTANCE, 5);
        // Call order fixes the indices: office_id 0, office_name 1, latitude 2, longitude 3,
        // ttn_id 4. The true flag lets input omit any of them.
        serialDescriptor.addElement("office_id", true);
        serialDescriptor.addElement("office_name", true);
        serialDescriptor.addElement("latitude", true);
        serialDescriptor.addElement("longitude", true);
        serialDescriptor.addElement("ttn_id", true);
        descriptor = serialDescriptor;
    }

    /**
     * Array position must equal element index, so latitude's serializer sits at 2 and longitude's
     * at 3, although both are nullable Double.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.LongSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        Double d;
        Double d2;
        String k;
        int n;
        Integer i;
        Long l;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // In sequential mode the format supplies every element in index order, so each is read by
        // index without a lookup.
        if (composite.decodeSequentially()) {
            i = (Integer) composite.decodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, (Void) null);
            k = (String) composite.decodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, (Void) null);
            // One DoubleSerializer reference serves both coordinate elements, 2 and 3.
            kotlinx.serialization.internal.DoubleSerializer doubleSerializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
            d = (Double) composite.decodeNullableSerializableElement(descriptor2, 2, doubleSerializer, (Void) null);
            d2 = (Double) composite.decodeNullableSerializableElement(descriptor2, 3, doubleSerializer, (Void) null);
            l = (Long) composite.decodeNullableSerializableElement(descriptor2, 4, kotlinx.serialization.internal.LongSerializer.INSTANCE, (Void) null);
            // 31 is 2^5 - 1: all five elements are marked present in sequential mode.
            n = 31;
        } else {
            // All values start as null with mask 0, so an absent element reaches the constructor
            // as null with its bit clear.
            String str = null;
            Double d3 = null;
            Integer num = null;
            int i2 = 0;
            Double d4 = null;
            Long l2 = null;
            // An index of -1 ends the loop. Indices 0 to 4 each set bit 1 << index, for example
            // latitude at index 2 sets 4, and any other index is passed to throwUnknownField.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed as the previous value, and the newest decode
                    // result replaces it; a repeat leaves the bit already set.
                    num = (Integer) composite.decodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, num);
                    i2 |= 1;
                } else if (index == 1) {
                    str = (String) composite.decodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, str);
                    i2 |= 2;
                } else if (index == 2) {
                    d3 = (Double) composite.decodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, d3);
                    i2 |= 4;
                } else if (index == 3) {
                    d4 = (Double) composite.decodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, d4);
                    i2 |= 8;
                } else if (index == 4) {
                    l2 = (Long) composite.decodeNullableSerializableElement(descriptor2, 4, kotlinx.serialization.internal.LongSerializer.INSTANCE, l2);
                    i2 |= 16;
                } else {
                    // Any index outside 0 to 4 goes to throwUnknownField; the null return is
                    // reached only if that call returns.
                    errors.SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            // Copies loop results into the shared locals: k is the name, i the id, d and d2
            // latitude and longitude, l the ttn id.
            k = str;
            n = i2;
            d = d3;
            i = num;
            d2 = d4;
            l = l2;
        }
        // Closes the object opened by beginStructure, after the last element read.
        composite.endStructure(descriptor2);
        // The constructor order is mask, latitude, longitude, id, name, ttn id, which differs from
        // the element order. Swapping d and d2 would exchange the coordinates.
        return new app.dto.ItemShortOffice(n, d, d2, i, k, l);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        // Returns the same static descriptor on every call.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Longitude, latitude and name are read before beginStructure. d holds longitude and d2
        // latitude, so d2 is written at index 2 and d at index 3.
        ItemShortOffice itemShortOffice = (ItemShortOffice) obj;
        Double d = itemShortOffice.getLongitude();
        Double d2 = itemShortOffice.getLatitude();
        String str = itemShortOffice.getOfficeName();
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        // Opens the object; elements are written in index order 0 to 4.
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Integer num = itemShortOffice.getOfficeId();
        // An element is written when it is non-null, or as null when shouldEncodeElementDefault is
        // true for its index; otherwise its key is omitted. All five elements follow this rule.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || num != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, num);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || str != null) {
            composite.encodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, str);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 2) || d2 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, d2);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 3) || d != null) {
            composite.encodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, d);
        }
        Long ttnId = itemShortOffice.getTtnId();
        if (composite.shouldEncodeElementDefault(descriptor2, 4) || ttnId != null) {
            composite.encodeNullableSerializableElement(descriptor2, 4, kotlinx.serialization.internal.LongSerializer.INSTANCE, ttnId);
        }
        // Closes the object after the last element write.
        composite.endStructure(descriptor2);
    }
}
