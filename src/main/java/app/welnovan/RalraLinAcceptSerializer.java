/*
 * Converts RalraLinAccept to and from a structure whose elements are, in index order, a string, a
 * long and a boolean. Decoding records which elements arrived as mask bits 1, 2 and 4, then passes
 * the mask with the values to the RalraLinAccept constructor. Serializing writes all three
 * elements unconditionally. INSTANCE and the descriptor are built once in the static block and
 * reused.
 */
package app.welnovan;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for RalraLinAccept with three required elements: shipmentId, startedAt and
 * startNewFlow.
 */
public final class RalraLinAcceptSerializer implements GeneratedSerializer {

    public static final RalraLinAcceptSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RalraLinAcceptSerializer ralraLinAcceptSerializer = new RalraLinAcceptSerializer();
        INSTANCE = ralraLinAcceptSerializer;
        // The element count of 3 must match the three addElement calls below and the length of
        // childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.RalraLinAccept", ralraLinAcceptSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("shipmentId", false);
        pluginGeneratedSerialDescriptor.addElement("startedAt", false);
        pluginGeneratedSerialDescriptor.addElement("startNewFlow", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches element indices: 0 is a string, 1 a long and 2 a boolean. The
        // descriptor and this array must list elements in the same order.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String shipmentId;
        long startedAt;
        boolean startNewFlow;
        int mask;
        // In sequential mode the elements are read in index order without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            shipmentId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            startedAt = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            startNewFlow = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
            // 7 is binary 111, which marks all three elements present.
            mask = 7;
        } else {
            // These values are placeholders until an element is read. Example: input holding only
            // startedAt and startNewFlow ends with mask 2 | 4 = 6 and shipmentId still null, so
            // the constructor sees bit 1 clear.
            shipmentId = null;
            startedAt = 0L;
            startNewFlow = false;
            mask = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and stops the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    shipmentId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Bits are OR-ed in, so elements may arrive in any order, and a repeated index
                    // leaves the mask unchanged.
                    mask |= 1;
                } else if (index == 1) {
                    startedAt = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    startNewFlow = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    // An index outside 0 to 2 is passed to unknownIndex, and no object is
                    // returned.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
        }
        // Closes the structure before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes mask, startedAt, shipmentId, startNewFlow, which is not element
        // order. Keep this order when changing either side.
        return new RalraLinAccept(mask, startedAt, shipmentId, startNewFlow);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RalraLinAccept ralraLinAccept = (RalraLinAccept) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // All three elements are written in index order 0, 1, 2.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, ralraLinAccept.shipmentId);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, ralraLinAccept.startedAt);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, ralraLinAccept.startNewFlow);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
