/*
 * Converts CheckInOnTheRouteRequest to and from any kotlinx.serialization format. The static
 * descriptor lists the two elements, and childSerializers supplies one serializer per element
 * index. deserialize builds a request from either an ordered stream or keyed elements, and
 * serialize writes the elements back. All methods share the one static descriptor, which the
 * static block builds right after INSTANCE exists. Deserialization records which elements arrived
 * in a bit mask and hands that mask to the request constructor.
 */
package app.dto;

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
import errors.SerializationErrors;

/**
 * Serializer for CheckInOnTheRouteRequest; elements are read and written by index, 0 is
 * prileria_id and 1 is office_id.
 */
public final class CheckInOnTheRouteRequestSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so it is already set when it is passed to the descriptor
     * constructor; Java runs static initializers in text order.
     */
    public static final CheckInOnTheRouteRequestSerializer INSTANCE = new CheckInOnTheRouteRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final argument 2 is the element count and must equal the number of addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.CheckInOnTheRouteRequest", INSTANCE, 2);
        // The second argument marks prileria_id as optional, so it may be absent from input and
        // skipped on output.
        pluginDescriptor.addElement("prileria_id", true);
        pluginDescriptor.addElement("office_id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Array order matches element indices; prileria_id is nullable, office_id is a plain long.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CheckInOnTheRouteRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Long prileriaId;
        long officeId;
        int seen;
        // Sequential formats deliver every element in index order, so both are read directly and
        // the mask is set to 3, with both bits on.
        if (composite.decodeSequentially()) {
            prileriaId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
            officeId = composite.decodeLongElement(descriptor, 1);
            seen = 3;
        } else {
            officeId = 0L;
            int reading = 1;
            prileriaId = null;
            seen = 0;
            // seen collects one bit per field that was read
            while (reading != 0) {
                // Yields the index of the next element found in the input, or -1 once the
                // structure is exhausted, which ends the loop.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            officeId = composite.decodeLongElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        // Any index other than 0 and 1 is passed to
                        // SerializationErrors.unknownField.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    // The value read so far is passed as the previous value, so a repeated key
                    // reaches the decoder with the earlier result.
                    prileriaId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, prileriaId);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        // The structure is closed before the object is built; for example, input holding only
        // office_id leaves seen at 2 and prileriaId null.
        composite.endStructure(descriptor);
        // The mask goes in as the first argument, ahead of the values in the order officeId,
        // prileriaId.
        return new CheckInOnTheRouteRequest(seen, officeId, prileriaId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CheckInOnTheRouteRequest request = (CheckInOnTheRouteRequest) value;
        Long prileriaId = request.prileriaId;
        SerialDescriptor descriptor = CheckInOnTheRouteRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // optional field: written when set or when defaults are encoded
        if (composite.shouldEncodeElementDefault(descriptor, 0) || prileriaId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, prileriaId);
        }
        // office_id is written every time, with no default check, because the descriptor does not
        // mark it optional.
        composite.encodeLongElement(descriptor, 1, request.officeId);
        composite.endStructure(descriptor);
    }
}
