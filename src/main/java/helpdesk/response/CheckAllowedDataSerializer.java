/*
 * Converts CheckAllowedData to and from kotlinx.serialization formats through a two-element
 * descriptor: a required is_allowed boolean and an optional nullable blocking_ticket_id long. The
 * static block creates INSTANCE and the descriptor that all methods share, so the child serializer
 * order, the decode indices and the encode indices must stay 0 then 1. Decoding records which
 * elements it read in a mask that it hands to the constructor. Encoding always writes the boolean,
 * and writes the ticket id when it is non-null or when defaults are requested.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;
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

public final class CheckAllowedDataSerializer implements GeneratedSerializer {
    public static final CheckAllowedDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Element 1 may be null, so LongSerializer is wrapped to accept it; element 0 uses the
        // plain boolean serializer.
        KSerializer nullableTicketId = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        return new KSerializer[]{BooleanSerializer.INSTANCE, nullableTicketId};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CheckAllowedDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean isAllowed;
        Long blockingTicketId;
        int seenMask;
        if (compositeDecoder.decodeSequentially()) {
            isAllowed = compositeDecoder.decodeBooleanElement(descriptor, 0);
            blockingTicketId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, null);
            // Both elements are read in order, so bits 0 and 1 are set: 1 + 2 = 3.
            seenMask = 3;
        } else {
            boolean reading = true;
            // These are the values for elements the input never names: false and null, with a mask
            // of 0 to record that nothing was read yet.
            isAllowed = false;
            blockingTicketId = null;
            seenMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    isAllowed = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index != 1) {
                    // Any index other than 0, 1 or the end marker -1 is rejected.
                    throw new UnknownFieldException(index);
                } else {
                    blockingTicketId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, blockingTicketId);
                    seenMask |= 2;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new CheckAllowedData(seenMask, isAllowed, blockingTicketId);
    }

    static {
        INSTANCE = new CheckAllowedDataSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.CheckAllowedData", CheckAllowedDataSerializer.INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("is_allowed", false);
        // true marks this element optional; is_allowed above is required.
        pluginGeneratedSerialDescriptor.addElement("blocking_ticket_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CheckAllowedData data = (CheckAllowedData) value;
        SerialDescriptor descriptor = CheckAllowedDataSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        boolean isAllowed = data.isAllowed;
        Long blockingTicketId = data.blockingTicketId;
        compositeEncoder.encodeBooleanElement(descriptor, 0, isAllowed);
        // A null id is omitted unless the encoder writes default values, in which case an explicit
        // null is emitted.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || blockingTicketId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, blockingTicketId);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
