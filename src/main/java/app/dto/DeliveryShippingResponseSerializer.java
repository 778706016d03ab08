/*
 * Maps DeliveryShippingResponse to a structure of three optional, nullable elements: shipping_id
 * and src_office_id as Long, and close_dt as String. Decoding leaves any absent element null and
 * reports which ones arrived through a bit mask passed to the response constructor. Encoding skips
 * a null element unless the format asks for defaults, so null is treated as each element's default
 * value.
 */
package app.dto;

import errors.SerializationErrors;

public final class DeliveryShippingResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer<DeliveryShippingResponse> {
    public static final DeliveryShippingResponseSerializer INSTANCE;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        DeliveryShippingResponseSerializer serializer = new DeliveryShippingResponseSerializer();
        INSTANCE = serializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.DeliveryShippingResponse", serializer, 3);
        // The true flag marks each element optional, so the input may omit any of the three.
        generatedDescriptor.addElement("shipping_id", true);
        generatedDescriptor.addElement("close_dt", true);
        generatedDescriptor.addElement("src_office_id", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.LongSerializer longSerializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
        // Each child serializer is wrapped to accept null, matching the Long and String fields
        // that may hold null.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public final DeliveryShippingResponse deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // id starts as null here, before the branch; the other two are initialised only in the
        // loop branch, which needs them.
        Long id = null;
        String closeDt;
        Long srcOfficeId;
        // bit mask of the fields that were decoded
        int seen;
        // Sequential input supplies all three elements in order, so the mask is 7 (bits 0, 1 and
        // 2).
        if (compositeDecoder.decodeSequentially()) {
            kotlinx.serialization.internal.LongSerializer longSerializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
            id = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
            closeDt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, null);
            srcOfficeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, longSerializer, null);
            seen = 7;
        } else {
            boolean reading = true;
            seen = 0;
            closeDt = null;
            srcOfficeId = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The value read so far is passed as the previous value, and bit 1 <<
                        // index records presence.
                        id = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, id);
                        seen |= 1;
                    } else if (index == 1) {
                        closeDt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, closeDt);
                        seen |= 2;
                    } else if (index == 2) {
                        srcOfficeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.LongSerializer.INSTANCE, srcOfficeId);
                        seen |= 4;
                    } else {
                        // Any index other than -1, 0, 1 or 2 goes to the unknown-field error
                        // helper.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Argument order is mask, id, srcOfficeId, closeDt, which differs from descriptor order,
        // where close_dt is index 1 and src_office_id is index 2.
        return new DeliveryShippingResponse(seen, id, srcOfficeId, closeDt);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, DeliveryShippingResponse obj) {
        DeliveryShippingResponse response = (DeliveryShippingResponse) obj;
        // A null response fails here with NullPointerException before the structure is opened.
        response.getClass();
        Long srcOfficeId = response.srcOfficeId;
        String closeDt = response.closeDt;
        Long id = response.id;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Example: when id is null and the format does not encode defaults, shipping_id is left
        // out entirely; a non-null id is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || closeDt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, closeDt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || srcOfficeId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.LongSerializer.INSTANCE, srcOfficeId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
