/*
 * Converts ScScArrivedRequest values to and from kotlinx.serialization formats as two required
 * longs, office_id and prileria_id. Decoding reads them with decodeLongElement, either in
 * declaration order or by index, and tracks presence in a two-bit mask. That mask goes to the
 * ScScArrivedRequest mask constructor, which rejects incomplete input. Encoding writes both
 * elements every time.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class ScScArrivedRequestSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that INSTANCE is non-null when it is passed to the
     * descriptor.
     */
    public static final ScScArrivedRequestSerializer INSTANCE = new ScScArrivedRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ScScArrivedRequest", INSTANCE, 2);
        // false marks each element required. office_id takes index 0 and prileria_id takes index
        // 1.
        pluginGeneratedSerialDescriptor.addElement("office_id", false);
        pluginGeneratedSerialDescriptor.addElement("prileria_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // KSerializer, SerializationStrategy, DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Two non-null longs, office_id then prileria_id.
        return new KSerializer[]{longSerializer, longSerializer};
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        long officeId = 0;
        long prileRiaId = 0;
        // Bit 1 marks office_id and bit 2 marks prileria_id.
        int seen = 0;
        boolean reading = true;
        if (input.decodeSequentially()) {
            // Elements arrive in declaration order
            officeId = input.decodeLongElement(serialDescriptor, 0);
            prileRiaId = input.decodeLongElement(serialDescriptor, 1);
            // Both elements are read in sequential mode, so both bits are set.
            seen = 3;
        } else {
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure marker.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // A repeated key overwrites the earlier long.
                    officeId = input.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index != 1) {
                    // Indices other than -1, 0 and 1 go to SerializationErrors.throwUnknownField,
                    // and null is then returned without endStructure.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    prileRiaId = input.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // Example: empty input leaves seen at 0, and the constructor's check fails because 0 & 3
        // is not 3, so the input is rejected.
        return new ScScArrivedRequest(seen, officeId, prileRiaId);
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ScScArrivedRequest request = (ScScArrivedRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Both longs are written unconditionally, in index order.
        output.encodeLongElement(serialDescriptor, 0, request.officeId);
        output.encodeLongElement(serialDescriptor, 1, request.prileRiaId);
        output.endStructure(serialDescriptor);
    }
}
