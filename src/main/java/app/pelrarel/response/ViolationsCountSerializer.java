/*
 * Converts GetViolationsAwaitingDriverCommentCountResponse values to and from a
 * kotlinx.serialization structure with one element, count_fines_dispute, a nullable Int. The
 * descriptor marks it required rather than optional, so serialize always writes it, null included.
 * deserialize tracks its presence in a one-bit mask passed to the response constructor.
 */
package app.pelrarel.response;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ViolationsCountSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block, so it is already set when handed to the descriptor.
     */
    public static final ViolationsCountSerializer INSTANCE = new ViolationsCountSerializer();

    private static final SerialDescriptor descriptor;

    static
    {
        // The element count is 1, so the only valid index is 0.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsAwaitingDriverCommentCountResponse", INSTANCE, 1);
        // The false flag makes the element required, although its serializer below still accepts
        // null.
        serialDescriptor.addElement("count_fines_dispute", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        // Single entry at index 0, wrapped nullable so null values can be read and written.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor descriptor = ViolationsCountSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // bit mask of the elements read, handed to the generated constructor
        int seen = 1;
        // Stays null unless the element is actually decoded.
        Integer countFinesDispute = null;
        // In sequential mode the element is read once at index 0, and seen keeps its starting
        // value 1.
        if (composite.decodeSequentially()) {
            countFinesDispute = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
        } else {
            // Indexed mode starts from 0 so the mask shows whether the element really appeared.
            // Empty input leaves it 0 with a null count.
            seen = 0;
            boolean reading = true;
            while (reading) {
                // Returns 0 for the element, or -1 once the object has no more elements.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the previous one, so a repeated key hands
                        // the decoder the earlier result.
                        countFinesDispute = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, countFinesDispute);
                        // Set rather than ORed because bit 1 is the only bit, so reading the key
                        // twice still gives 1.
                        seen = 1;
                        break;
                    default:
                        // Any index other than 0 is reported to SerializationErrors.unknownField.
                        // If that returns, the method yields null before endStructure.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        composite.endStructure(descriptor);
        // seen is 1 when the count was read and 0 otherwise. The count itself may still be null
        // even when seen is 1.
        return new GetViolationsAwaitingDriverCommentCountResponse(seen, countFinesDispute);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return ViolationsCountSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value)
    {
        // Fails with ClassCastException if value is not this response type.
        GetViolationsAwaitingDriverCommentCountResponse response = (GetViolationsAwaitingDriverCommentCountResponse) value;
        SerialDescriptor descriptor = ViolationsCountSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Written with no shouldEncodeElementDefault check because the element is required. A null
        // count goes out as a null element instead of being omitted.
        composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, response.countFinesDispute);
        composite.endStructure(descriptor);
    }
}
