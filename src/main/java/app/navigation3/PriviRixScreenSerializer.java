/*
 * Converts route objects with two required long ids and three nullable optional fields to and from
 * kotlinx.serialization formats. One static descriptor lists the five elements by index, and
 * serialize, deserialize and childSerializers all address elements by those indexes, so they must
 * stay in step. Encoding always writes the two ids and skips a null optional field unless the
 * format asks for defaults. Decoding reads elements in order or loops over reported indexes,
 * recording each one in a bit mask passed to the route constructor.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class PriviRixScreenSerializer implements GeneratedSerializer {
    public static final PriviRixScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PriviRixScreenSerializer priviRixScreenSerializer = new PriviRixScreenSerializer();
        INSTANCE = priviRixScreenSerializer;
        // Declares five elements; the second argument of each addElement says whether the element
        // is optional, so only indexes 2 to 4 are marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.PriviRixScreen", priviRixScreenSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("shipmentId", false);
        pluginGeneratedSerialDescriptor.addElement("warehouseId", false);
        pluginGeneratedSerialDescriptor.addElement("tareId", true);
        pluginGeneratedSerialDescriptor.addElement("tareType", true);
        pluginGeneratedSerialDescriptor.addElement("onlyPhoto", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Entries follow element indexes 0 to 4: two plain longs, then nullable wrappers for the
        // long, string and boolean optional fields.
        return new KSerializer[]{longSerializer, longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PriviRixScreen screen = (PriviRixScreen) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // Fields are read into locals before encoding; the ids at indexes 0 and 1 are written
        // unconditionally.
        long shipmentId = screen.shipmentId;
        Boolean onlyPhoto = screen.onlyPhoto;
        String tareType = screen.tareType;
        Long tareId = screen.tareId;
        beginStructure.encodeLongElement(desc, 0, shipmentId);
        beginStructure.encodeLongElement(desc, 1, screen.warehouseId);
        // optional elements are written only when set or when defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || tareId != null) {
            beginStructure.encodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, tareId);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 3) || tareType != null) {
            beginStructure.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, tareType);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 4) || onlyPhoto != null) {
            beginStructure.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, onlyPhoto);
        }
        beginStructure.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        Long tareId = null;
        String tareType;
        Boolean onlyPhoto;
        // bit mask of the elements that were read
        int seen;
        long warehouseId;
        long shipmentId;
        // The decoder reports sequential mode when elements arrive in index order, so every value
        // is read directly and the mask is set to 31, bits 0 through 4.
        if (beginStructure.decodeSequentially()) {
            shipmentId = beginStructure.decodeLongElement(desc, 0);
            warehouseId = beginStructure.decodeLongElement(desc, 1);
            tareId = (Long) beginStructure.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, null);
            tareType = (String) beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
            onlyPhoto = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, null);
            seen = 31;
        } else {
            // Defaults used for any element the input omits: 0 for the ids and null for the
            // optional fields.
            warehouseId = 0L;
            boolean reading = true;
            seen = 0;
            tareType = null;
            onlyPhoto = null;
            shipmentId = 0L;
            while (reading) {
                // A result of -1 ends the loop; each other index selects one branch, which stores
                // the value and sets the bit of value 1 << index.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    shipmentId = beginStructure.decodeLongElement(desc, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    warehouseId = beginStructure.decodeLongElement(desc, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    // The value read so far is passed as the previous value, so a repeated key
                    // hands the decoder the earlier result.
                    tareId = (Long) beginStructure.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, tareId);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    tareType = (String) beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, tareType);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    onlyPhoto = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, onlyPhoto);
                    seen |= 16;
                } else {
                    // Any index outside 0 to 4 goes to SerializationErrors.throwUnknownField; the
                    // null return is reached only if that call comes back.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(desc);
        // The constructor receives the mask before the values; for input with only shipmentId and
        // tareType it is 1 | 8 = 9, leaving bit 1 for warehouseId clear.
        return new PriviRixScreen(seen, shipmentId, warehouseId, tareId, tareType, onlyPhoto);
    }
}
