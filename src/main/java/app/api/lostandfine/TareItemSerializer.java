/*
 * Converts TareItem to and from kotlinx.serialization structures with three optional, nullable
 * elements: tare_id and dst_office_id as longs, and price as a double. The static block fixes the
 * index order 0, 1, 2, which childSerializers, deserialize and serialize all follow. Decoding
 * collects the values plus a presence mask for the TareItem constructor. Encoding reads the values
 * back through getters.
 */
package app.api.lostandfine;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TareItemSerializer implements GeneratedSerializer {

    /**
     * The singleton is created before the static block, so the descriptor can be given this
     * instance.
     */
    public static final TareItemSerializer instance = new TareItemSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // One LongSerializer serves indices 0 and 1, and index 2 uses DoubleSerializer, matching
        // the descriptor order.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) longSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) longSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) DoubleSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        Long tareId = null;
        Long dstOfficeId;
        Double price;
        // bit mask of the elements that were read
        int mask;
        // Sequential mode supplies all three elements in order, so each is read once and the mask
        // is 7, bits 0 to 2.
        if (sequential) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            tareId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
            dstOfficeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
            price = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, null);
            mask = 7;
        } else {
            // In keyed mode any element may be missing or out of order. Keys price then tare_id
            // give a mask of 4|1 = 5 and leave dstOfficeId null.
            mask = 0;
            dstOfficeId = null;
            price = null;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    tareId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, tareId);
                    mask |= 1;
                } else if (index == 1) {
                    dstOfficeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, dstOfficeId);
                    mask |= 2;
                } else if (index == 2) {
                    price = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, price);
                    mask |= 4;
                } else {
                    // An index above 2 goes to SerializationErrors.unknownIndex. If that call
                    // returns, null is returned and endStructure is not called.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, followed by the values in index order.
        return new TareItem(mask, tareId, dstOfficeId, price);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        TareItem value = (TareItem) obj;

        // Dereferencing value makes a null argument throw NullPointerException before any
        // structure is begun.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null element is written only when shouldEncodeElementDefault returns true. For tareId
        // 5, dstOfficeId null and price 1.5 under a default-skipping encoder, only tare_id and
        // price are written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.getTareId() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, value.getTareId());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.getDstOfficeId() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, value.getDstOfficeId());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.getPrice() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, value.getPrice());
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // The count 3 must match the number of addElement calls. Their order sets the indices, and
        // true marks each key as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.lostAndFoundTares.data.network.entities.LostAndFineResponseData.LostAndFineResponseItem.TareItem", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("tare_id", true);
        pluginGeneratedSerialDescriptor.addElement("dst_office_id", true);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
