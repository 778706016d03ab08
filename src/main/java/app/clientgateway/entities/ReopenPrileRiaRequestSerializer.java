/*
 * Turns a ReopenPrileRiaRequest into a two-element structure and back. Instead of nullable
 * serializable calls, it uses the primitive decodeLongElement, decodeStringElement,
 * encodeLongElement and encodeStringElement calls for prileria_id and comment. The static instance
 * and descriptor are shared by all methods, and indices 0 and 1 must stay aligned across them.
 */
package app.clientgateway.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ReopenPrileRiaRequest with two required elements: a long prileria_id and a string
 * comment.
 */
public final class ReopenPrileRiaRequestSerializer implements GeneratedSerializer {
    public static final ReopenPrileRiaRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final ReopenPrileRiaRequestSerializer instance = new ReopenPrileRiaRequestSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.ReopenPrileRiaRequest", instance, 2);
        // false marks the element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("prileria_id", false);
        pluginGeneratedSerialDescriptor.addElement("comment", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Plain, non-nullable serializers in index order: long for index 0 and string for index 1.
        return new KSerializer[] { LongSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ReopenPrileRiaRequestSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        long prileRiaId;
        String comment;
        // bit mask of the fields that were present in the input
        int mask;
        // Sequential formats deliver both elements in order, so both are read and mask is 3 (bits
        // 1 and 2).
        if (composite.decodeSequentially()) {
            prileRiaId = composite.decodeLongElement(descriptor, 0);
            comment = composite.decodeStringElement(descriptor, 1);
            mask = 3;
        }
        else {
            comment = null;
            int reading = 1;
            // The defaults of 0L and null stand until the matching key is read. For example, input
            // with only prileria_id 42 ends with prileRiaId 42, comment null and mask 1.
            prileRiaId = 0L;
            mask = 0;
            while (reading != 0) {
                final int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            comment = composite.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            continue;
                        }
                        // Any index other than 0 or 1 goes to
                        // SerializationErrors.throwUnknownField; the null return follows only if
                        // that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    prileRiaId = composite.decodeLongElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        // The constructor takes comment, mask, prileRiaId, which is not the element order.
        return new ReopenPrileRiaRequest(comment, mask, prileRiaId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ReopenPrileRiaRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ReopenPrileRiaRequest reopenPrileRiaRequest = (ReopenPrileRiaRequest) o;
        final SerialDescriptor descriptor = ReopenPrileRiaRequestSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both elements are written in index order with no shouldEncodeElementDefault check, as
        // the descriptor marks neither one as optional.
        composite.encodeLongElement(descriptor, 0, reopenPrileRiaRequest.prileRiaId);
        composite.encodeStringElement(descriptor, 1, reopenPrileRiaRequest.comment);
        composite.endStructure(descriptor);
    }
}
