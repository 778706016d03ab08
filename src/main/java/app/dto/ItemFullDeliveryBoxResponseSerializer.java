/*
 * Encodes and decodes ItemFullDeliveryBoxResponse as a four-element structure: a required long
 * transfer_box_id, followed by the optional nullable dt_arrival, item_type and return_box_type,
 * which map to acceptDt, itemType and returnTareType. The static initializer creates the shared
 * INSTANCE and the descriptor whose addElement order fixes the indices 0 to 3 used by every decode
 * and encode call. deserialize gathers the values plus a presence bitmask and passes them to the
 * ItemFullDeliveryBoxResponse constructor. serialize reads the getters, writes the id
 * unconditionally and writes the other three only when they are non-null or the format wants
 * defaults.
 */
package app.dto;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ItemFullDeliveryBoxResponseSerializer implements GeneratedSerializer {
    public static final ItemFullDeliveryBoxResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 is a plain LongSerializer because the id is a primitive long; indices 1 to 3 are
        // nullable wrappers. The same StringSerializer instance serves indices 1 and 3.
        return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int seen;
        long transferBoxId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        String acceptDt = null;
        Integer itemType;
        String returnTareType;
        // Sequential input fills all four elements in order and sets seen to 15, which is bits 1,
        // 2, 4 and 8 together.
        if (c.decodeSequentially()) {
            transferBoxId = c.decodeLongElement(serialDescriptor, 0);
            acceptDt = (String) c.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            itemType = (Integer) c.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
            returnTareType = (String) c.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            seen = 15;
        } else {
            boolean reading = true;
            int mask = 0;
            // These starting values are what the constructor receives for elements absent from the
            // input. transferBoxId stays 0L, with bit 0 clear, when transfer_box_id is missing.
            transferBoxId = 0L;
            itemType = null;
            returnTareType = null;
            while (reading) {
                int index = c.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        transferBoxId = c.decodeLongElement(serialDescriptor, 0);
                        // Example: input with only transfer_box_id and item_type ends with mask 1
                        // | 4 = 5, leaving acceptDt and returnTareType null.
                        mask |= 1;
                    } else if (index == 1) {
                        acceptDt = (String) c.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, acceptDt);
                        mask |= 2;
                    } else if (index == 2) {
                        itemType = (Integer) c.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, itemType);
                        mask |= 4;
                    } else if (index != 3) {
                        // Indices outside 0 to 3 go to SerializationErrors.throwUnknownField, and
                        // the method returns without endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    } else {
                        returnTareType = (String) c.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, returnTareType);
                        mask |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            seen = mask;
        }
        c.endStructure(serialDescriptor);
        // The constructor takes acceptDt before itemType, matching their element indices 1
        // and 2.
        return new ItemFullDeliveryBoxResponse(seen, transferBoxId, acceptDt, itemType, returnTareType);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ItemFullDeliveryBoxResponse itemFullDeliveryBoxResponse = (ItemFullDeliveryBoxResponse) obj;
        itemFullDeliveryBoxResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        // The getters may be read in any order, but the encode calls below run in index order 0 to
        // 3.
        long transferBoxId = itemFullDeliveryBoxResponse.getTransferBoxId();
        String returnTareType = itemFullDeliveryBoxResponse.getReturnTareType();
        Integer itemType = itemFullDeliveryBoxResponse.getItemType();
        String acceptDt = itemFullDeliveryBoxResponse.getAcceptDt();
        // The required id is always written, with no default check, since a long has no null
        // state.
        c.encodeLongElement(serialDescriptor, 0, transferBoxId);
        // Each nullable element is skipped when null unless the format requests default values, so
        // a null acceptDt produces no dt_arrival key.
        if (c.shouldEncodeElementDefault(serialDescriptor, 1) || acceptDt != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, acceptDt);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 2) || itemType != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, itemType);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 3) || returnTareType != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, returnTareType);
        }
        c.endStructure(serialDescriptor);
    }

    static {
        ItemFullDeliveryBoxResponseSerializer itemFullDeliveryBoxResponseSerializer = new ItemFullDeliveryBoxResponseSerializer();
        INSTANCE = itemFullDeliveryBoxResponseSerializer;
        // 4 is the element count and must match the four addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.ItemFullDeliveryBoxResponse", itemFullDeliveryBoxResponseSerializer, 4);
        serialDescriptor.addElement("transfer_box_id", false);
        // The serial name dt_arrival differs from the field name acceptDt; input keys are matched
        // against this string, not against the field.
        serialDescriptor.addElement("dt_arrival", true);
        serialDescriptor.addElement("item_type", true);
        serialDescriptor.addElement("return_box_type", true);
        descriptor = serialDescriptor;
    }
}
