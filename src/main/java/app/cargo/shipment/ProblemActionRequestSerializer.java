/*
 * Maps ProblemActionRequest to and from kotlinx.serialization formats as a structure of three
 * required elements: a comment string, an interval handled by IntervalResponseSerializer and a
 * reason string. Unlike the response serializers nearby, its elements use non-nullable serializers
 * and are always written. Decoding fills a three-bit presence mask and passes it with the values
 * to the ProblemActionRequest constructor.
 */
package app.cargo.shipment;

public final class ProblemActionRequestSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Defined before the static block so the descriptor receives a built instance.
     */
    public static final ProblemActionRequestSerializer instance = new ProblemActionRequestSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ProblemActionRequest", instance, 3);
        // false marks each of the three elements as required rather than optional; their order
        // sets indices 0, 1 and 2.
        generatedDescriptor.addElement("comment", false);
        generatedDescriptor.addElement("interval", false);
        generatedDescriptor.addElement("reason", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // No getNullable wrapping here: slots 0 and 2 share the plain string serializer and slot 1
        // is the interval serializer.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, IntervalResponseSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        String comment = null;
        IntervalResponse intervalResponse;
        String reason;
        int seenMask;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // On the sequential path all three elements are read in order, strings via
        // decodeStringElement and the interval with no previous value, and the mask is set to 7,
        // binary 111.
        if (compositeDecoder.decodeSequentially()) {
            comment = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            intervalResponse = (IntervalResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, IntervalResponseSerializer.INSTANCE, null);
            reason = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            seenMask = 7;
        } else {
            reason = null;
            intervalResponse = null;
            // The index-driven path starts with no bits set, so an element missing from the input
            // leaves its bit clear and its value null; the mask then goes to the constructor.
            seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    comment = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // The interval read so far is passed as previousValue when index 1 repeats.
                    intervalResponse = (IntervalResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, IntervalResponseSerializer.INSTANCE, intervalResponse);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        // Indexes past 2 are reported via SerializationFailures.unknownField and
                        // decoding returns null.
                        failures.SerializationFailures.unknownField(index);
                        return null;
                    }
                    reason = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ProblemActionRequest(seenMask, comment, intervalResponse, reason);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ProblemActionRequest problemActionRequest = (ProblemActionRequest) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // All three elements are written every time, with no default or null check, in index order
        // comment, interval, reason.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, problemActionRequest.comment);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, IntervalResponseSerializer.INSTANCE, problemActionRequest.interval);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, problemActionRequest.reason);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
