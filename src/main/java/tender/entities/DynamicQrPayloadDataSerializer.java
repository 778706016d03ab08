/*
 * Converts PayloadData to and from kotlinx.serialization formats as eight optional, nullable
 * elements at indices 0 to 7: app, dstOffices, freelancerId, isFreeTrack, shipmentId, type,
 * warehouseId and prileRiaId. The descriptor built once in the static block fixes those indices,
 * and childSerializers, deserialize and serialize all rely on them. The serializer for dstOffices
 * comes from the entity's lazily built $childSerializers array rather than from a built-in, and
 * all three methods use it. Decoding records each element seen in an eight-bit mask that goes to
 * the constructor, and encoding skips null values unless the format wants defaults.
 */
package tender.entities;

import errors.SerializationErrors;
import java.util.List;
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

public final class DynamicQrPayloadDataSerializer implements GeneratedSerializer {
    public static final DynamicQrPayloadDataSerializer INSTANCE = new DynamicQrPayloadDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Eight elements; each addElement call takes the next index, so reordering these lines
        // renumbers the elements.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.DynamicQrResponse.PayloadData", DynamicQrPayloadDataSerializer.INSTANCE, 8);
        // The true flag marks every element as optional, so any of them may be absent from input.
        pluginGeneratedSerialDescriptor.addElement("app", true);
        pluginGeneratedSerialDescriptor.addElement("dstOffices", true);
        pluginGeneratedSerialDescriptor.addElement("freelancerId", true);
        pluginGeneratedSerialDescriptor.addElement("isFreeTrack", true);
        pluginGeneratedSerialDescriptor.addElement("shipmentId", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("warehouseId", true);
        pluginGeneratedSerialDescriptor.addElement("prileRiaId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 1 of the entity's lazy serializer array is used here, for the dstOffices list;
        // getValue builds it on first access.
        Lazy[] serializers = PayloadData.$childSerializers;
        // The order must match the descriptor: nullable string, list, int, boolean, int, string,
        // int, int.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()), BuiltinSerializersKt.getNullable(
                IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(
                IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DynamicQrPayloadDataSerializer.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Presence mask, with bit n set once element n has been read.
        int seen;
        boolean decodeSequentially;
        SerialDescriptor descriptor = DynamicQrPayloadDataSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(DynamicQrPayloadDataSerializer.descriptor);
        Lazy[] serializers = PayloadData.$childSerializers;
        // app starts as null here because the loop below passes it as the old value before any
        // assignment; the other locals are cleared inside the loop branch instead.
        String app = null;
        List dstOffices;
        Integer freelancerId;
        Boolean isFreeTrack;
        Integer shipmentId;
        String type;
        Integer warehouseId;
        Integer prileRiaId;
        // With a sequential format all eight elements are read in index order, and the mask
        // becomes 255, that is 0xFF, with every bit set.
        if (beginStructure.decodeSequentially()) {
            app = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            dstOffices = (List) beginStructure.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            freelancerId = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
            isFreeTrack = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, null);
            shipmentId = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);
            type = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
            warehouseId = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, null);
            prileRiaId = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, null);
            seen = 255;
        } else {
            // Otherwise all values start null, and elements may arrive in any order until index
            // -1.
            seen = 0;
            dstOffices = null;
            freelancerId = null;
            isFreeTrack = null;
            shipmentId = null;
            type = null;
            warehouseId = null;
            prileRiaId = null;
            decodeSequentially = true;
            while (decodeSequentially) {
                final int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 signals the end of the structure and stops the loop.
                    case -1: {
                        decodeSequentially = false;
                        continue;
                    }
                    case 0: {
                        // Each case passes the value decoded so far as the old value and then sets
                        // that element's bit; input holding only app and type ends with seen = 0x1
                        // | 0x20 = 33.
                        app = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, app);
                        seen |= 0x1;
                        continue;
                    }
                    case 1: {
                        // Uses the same lazily built list serializer as childSerializers, cast to
                        // a decoding strategy.
                        dstOffices = (List) beginStructure.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), dstOffices);
                        seen |= 0x2;
                        continue;
                    }
                    case 2: {
                        freelancerId = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, freelancerId);
                        seen |= 0x4;
                        continue;
                    }
                    case 3: {
                        isFreeTrack = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isFreeTrack);
                        seen |= 0x8;
                        continue;
                    }
                    case 4: {
                        shipmentId = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, shipmentId);
                        seen |= 0x10;
                        continue;
                    }
                    case 5: {
                        type = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, type);
                        seen |= 0x20;
                        continue;
                    }
                    case 6: {
                        warehouseId = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, warehouseId);
                        seen |= 0x40;
                        continue;
                    }
                    case 7: {
                        // Bit 7, 0x80, is the highest bit, so the 255 from the sequential path
                        // equals all eight bits set.
                        prileRiaId = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, prileRiaId);
                        seen |= 0x80;
                        continue;
                    }
                    default: {
                        // An index outside 0..7 is reported through SerializationErrors, and null
                        // is returned only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        // The structure is closed on both paths before the entity is constructed.
        beginStructure.endStructure(descriptor);
        // Values pass in descriptor order after the mask, so a missing element arrives as null
        // with its bit clear.
        return new PayloadData(seen, app, dstOffices, freelancerId, isFreeTrack, shipmentId, type, warehouseId, prileRiaId);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PayloadData payloadData = (PayloadData) value;
        // Throws NullPointerException at once if value is null.
        payloadData.getClass();
        SerialDescriptor descriptor = DynamicQrPayloadDataSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(DynamicQrPayloadDataSerializer.descriptor);
        Lazy[] serializers = PayloadData.$childSerializers;
        // Each element is written only if the format encodes defaults or the field is non-null, so
        // when the format does not encode defaults, a payload with only type set yields a single
        // key.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || payloadData.app != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, payloadData.app);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || payloadData.dstOffices != null) {
            // The list goes through the same lazy serializer in slot 1, cast to an encoding
            // strategy.
            beginStructure.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) serializers[1].getValue(), payloadData.dstOffices);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || payloadData.freelancerId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, payloadData.freelancerId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || payloadData.isFreeTrack != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, payloadData.isFreeTrack);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || payloadData.shipmentId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, payloadData.shipmentId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || payloadData.type != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, payloadData.type);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || payloadData.warehouseId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, payloadData.warehouseId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || payloadData.prileRiaId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, payloadData.prileRiaId);
        }
        beginStructure.endStructure(descriptor);
    }
}
