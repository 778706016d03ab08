/*
 * Converts PrefetchBoxResponse to and from a structure with a required long transfer_box_id and
 * two optional nullable elements: dt_arrival as String and item_type as Integer. Decoding fills
 * locals, tracks presence in a bit mask and passes both to the response constructor. Encoding
 * reads the fields through getters, always writes transfer_box_id, and writes each nullable
 * element only when it is non-null or the format asks for defaults.
 */
package app.dto;

import errors.SerializationErrors;

public final class PrefetchBoxResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final PrefetchBoxResponseSerializer INSTANCE;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PrefetchBoxResponseSerializer serializer = new PrefetchBoxResponseSerializer();
        INSTANCE = serializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.PrefetchBoxResponse", serializer, 3);
        // Only transfer_box_id is required (false); the two nullable elements may be missing from
        // the input (true).
        generatedDescriptor.addElement("transfer_box_id", false);
        generatedDescriptor.addElement("dt_arrival", true);
        generatedDescriptor.addElement("item_type", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Index 0 uses the plain LongSerializer because the id is a primitive long; indexes 1 and
        // 2 use nullable wrappers.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.LongSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The dt_arrival value is held in acceptDt, initialised here for both branches, while
        // itemType and transferBoxId are set inside each branch.
        String acceptDt = null;
        Integer itemType;
        // bit mask of the fields that were decoded
        int seen;
        long transferBoxId;
        if (compositeDecoder.decodeSequentially()) {
            transferBoxId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            acceptDt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, null);
            itemType = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.IntSerializer.INSTANCE, null);
            // All three elements arrive in order, so bits 0 to 2 are set, giving 7.
            seen = 7;
        } else {
            boolean reading = true;
            seen = 0;
            // transferBoxId stays 0 if transfer_box_id never arrives, and bit 0 of seen stays
            // clear in that case.
            transferBoxId = 0L;
            itemType = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    transferBoxId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    acceptDt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, acceptDt);
                    seen |= 2;
                } else if (index == 2) {
                    itemType = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.IntSerializer.INSTANCE, itemType);
                    seen |= 4;
                } else {
                    // Unknown indexes go to the shared error helper.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with only transfer_box_id and item_type gives seen = 1 | 4 = 5 and leaves
        // acceptDt null.
        return new PrefetchBoxResponse(seen, transferBoxId, acceptDt, itemType);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        PrefetchBoxResponse response = (PrefetchBoxResponse) obj;
        // A null obj throws NullPointerException before anything is written.
        response.getClass();
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        long transferBoxId = response.getTransferBoxId();
        Integer itemType = response.getItemType();
        String acceptDt = response.getAcceptDt();
        // The required id is written unconditionally; the nullable elements below are skipped when
        // null unless the format encodes defaults.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, transferBoxId);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || acceptDt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, acceptDt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || itemType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.IntSerializer.INSTANCE, itemType);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
