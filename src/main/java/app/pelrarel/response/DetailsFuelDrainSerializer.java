/*
 * Converts DetailsFuelDrain to and from a structure with no elements, through one static instance
 * and a descriptor built once in the static block. Encoding writes only the opening and closing of
 * the structure. Decoding reads past the structure and builds a new DetailsFuelDrain that carries
 * no data.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class DetailsFuelDrainSerializer implements GeneratedSerializer {

    public static final DetailsFuelDrainSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor takes the serializer it
        // belongs to.
        DetailsFuelDrainSerializer serializer = new DetailsFuelDrainSerializer();
        INSTANCE = serializer;

        // A count of 0 and no addElement calls give an element count of zero, so childSerializers
        // returns an empty array to match.
        PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsWithFinesByShipmentResponse.DetailsFuelDrain", serializer, 0);

        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);

        // the structure has no elements, so any index other than the end marker is unknown
        if (!input.decodeSequentially()) {
            int elementIndex = input.decodeElementIndex(serialDescriptor);
            if (elementIndex != -1) {
                SerializationErrors.throwUnknownField(elementIndex);
                return null;
            }
        }

        // Reached when decoding is sequential or the first index is the end marker -1 (the
        // library's DECODE_DONE); no field values are carried into the new object.
        input.endStructure(serialDescriptor);
        return new DetailsFuelDrain();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SerialDescriptor serialDescriptor = descriptor;
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }
}
