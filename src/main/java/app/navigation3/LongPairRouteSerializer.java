/*
 * Shares the encode and decode logic for routes made of two required long values. A subclass
 * supplies the serial name and the two element names, plus create, first and second to build the
 * route and read it back. deserialize collects both values and a bit mask of what it saw, then
 * hands everything to create. serialize writes both values in index order.
 */
package app.navigation3;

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

/**
 * Serializer of a route holding two required longs (elements 0 and 1), in the form the
 * serialization plugin writes; a missing one fails in the route's own constructor, which gets the
 * mask of the elements seen.
 */
public abstract class LongPairRouteSerializer<T> implements GeneratedSerializer<T> {
    private final PluginGeneratedSerialDescriptor descriptor;

    protected LongPairRouteSerializer(String serialName, String first, String second) {
        // this is passed to the descriptor while the subclass constructor has not yet run its own
        // body. 2 is the element count.
        descriptor = new PluginGeneratedSerialDescriptor(serialName, this, 2);
        descriptor.addElement(first, false);
        descriptor.addElement(second, false);
    }

    /**
     * seen is a bit mask, with 1 for the first element and 2 for the second. For example, input
     * holding only the second element gives seen 2, first 0 and the decoded second value.
     */
    protected abstract T create(int seen, long first, long second);

    protected abstract long first(T value);

    protected abstract long second(T value);

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Routes here have no type parameters, so there are none to serialize.
        return new KSerializer[0];
    }

    @Override
    public T deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        long first = 0;
        long second = 0;
        int seen = 0;
        // Elements may arrive in any order, and the loop runs until the decoder returns
        // DECODE_DONE.
        for (int index = in.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = in.decodeElementIndex(descriptor)) {
            if (index == 0) {
                first = in.decodeLongElement(descriptor, 0);
                // OR keeps the bit set on a repeat, while the value is overwritten by the later
                // one.
                seen |= 1;
            } else if (index == 1) {
                second = in.decodeLongElement(descriptor, 1);
                seen |= 2;
            } else {
                // An index other than 0 or 1 is passed to SerializationErrors.throwUnknownField.
                SerializationErrors.throwUnknownField(index);
            }
        }
        in.endStructure(descriptor);
        return create(seen, first, second);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // Both elements are always written, first at index 0 and then at index 1.
        out.encodeLongElement(descriptor, 0, first(value));
        out.encodeLongElement(descriptor, 1, second(value));
        out.endStructure(descriptor);
    }
}
