/*
 * Converts PupInfo to and from a structure of four optional, nullable elements: a nested point,
 * handled by PointSerializer, and three Long counts, package_qty, items_qty and volume_ml. The
 * descriptor and instance are made once at class load. deserialize fills each field by index, sets
 * one mask bit per element read, then passes the mask and values to the PupInfo constructor.
 * serialize writes each element in index order and skips any null one unless the encoder requests
 * defaults.
 */
package syrodex;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PupInfoSerializer implements GeneratedSerializer {
    public static final PupInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PupInfoSerializer serializer = new PupInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.routeFacade.data.network.entities.SyroDexResponse.PupInfo", serializer, 4);
        // Element order fixes the indexes: point 0, package_qty 1, items_qty 2, volume_ml 3; all
        // four are optional.
        serialDescriptor.addElement("point", true);
        serialDescriptor.addElement("package_qty", true);
        serialDescriptor.addElement("items_qty", true);
        serialDescriptor.addElement("volume_ml", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the element indexes, with point first and then the three counts.
        KSerializer pointSerializer = BuiltinSerializersKt.getNullable(PointSerializer.INSTANCE);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{pointSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        Point2 point = null;
        Long volumeMl;
        Long itemsQty;
        Long packageQty;
        int mask;
        // Sequential formats deliver all four elements in index order, so each is read directly.
        if (sequential) {
            point = (Point2) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, PointSerializer.INSTANCE, null);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            packageQty = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
            itemsQty = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, longSerializer, null);
            volumeMl = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, longSerializer, null);
            // 15 has bits 0 to 3 set, marking all four elements as read.
            mask = 15;
        } else {
            boolean reading = true;
            // Fields start null and mask starts at 0, so elements absent from the input stay null
            // with their bits clear.
            mask = 0;
            packageQty = null;
            itemsQty = null;
            volumeMl = null;
            while (reading) {
                // -1 signals that the structure has no more elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // The nested checks send indexes 0 to 3 to their fields; any other index
                    // reaches throwUnknownField.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    SerializationErrors.throwUnknownField(index);
                                    return null;
                                }

                                volumeMl = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, volumeMl);
                                // Each element owns one bit: point 1, package_qty 2, items_qty 4,
                                // volume_ml 8; input carrying only point and items_qty gives mask
                                // 5.
                                mask |= 8;
                            } else {
                                itemsQty = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, itemsQty);
                                mask |= 4;
                            }
                        } else {
                            packageQty = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, packageQty);
                            mask |= 2;
                        }
                    } else {
                        // A repeated element is decoded again with the current value as the
                        // previous one, and the newer result replaces it.
                        point = (Point2) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, PointSerializer.INSTANCE, point);
                        mask |= 1;
                    }
                }
            }
        }

        // Reached only when decoding finishes normally; the unknown-field path returns before it.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first, then the values in element index order.
        return new PupInfo(mask, point, packageQty, itemsQty, volumeMl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PupInfo info = (PupInfo) value;
        Long volumeMl = info.volumeMl;
        Long itemsQty = info.itemsQty;
        Long packageQty = info.packageQty;
        Point2 point = info.point;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each block follows the same rule: a null element is left out unless the encoder asks for
        // defaults. E.g. point null and packageQty 3 writes only package_qty.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || point != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, PointSerializer.INSTANCE, point);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || packageQty != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, packageQty);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || itemsQty != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, itemsQty);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || volumeMl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, volumeMl);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
