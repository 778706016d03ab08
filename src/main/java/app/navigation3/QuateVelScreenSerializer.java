/*
 * Converts the QuateVelScreen route to and from a one-element structure holding the required long
 * commercialRequestId. The decode side reads the id directly for sequential formats, or scans
 * element indices otherwise, and then builds the route from a read flag and the id. The encode
 * side writes just the id.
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

public final class QuateVelScreenSerializer implements GeneratedSerializer {
    public static final QuateVelScreenSerializer INSTANCE = new QuateVelScreenSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.CoreNavRoutes.QuateVelScreen", INSTANCE, 1);
        serialDescriptor.addElement("commercialRequestId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single long serializer for element 0.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = QuateVelScreenSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The default of 1 suits the sequential branch, which always reads element 0. The other
        // branch starts again from 0.
        int seen = 1;
        long commercialRequestId = 0L;
        if (input.decodeSequentially()) {
            commercialRequestId = input.decodeLongElement(descriptor, 0);
        } else {
            boolean reading = true;
            seen = 0;

            while (reading) {
                // Each pass gets the next index, and -1 ends the loop.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Indices other than 0 are passed to throwUnknownField.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    // If the id appears twice, the second value replaces the first.
                    commercialRequestId = input.decodeLongElement(descriptor, 0);
                    seen = 1;
                } else {
                    reading = false;
                }
            }
        }

        // endStructure runs after the loop, so the decoder has consumed the whole structure.
        input.endStructure(descriptor);
        // Example: input containing commercialRequestId 42 decodes to seen 1 and id 42.
        return new QuateVelScreen(seen, commercialRequestId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QuateVelScreen screen = (QuateVelScreen) value;
        SerialDescriptor descriptor = QuateVelScreenSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The required id is written unconditionally.
        output.encodeLongElement(descriptor, 0, screen.commercialRequestId);
        output.endStructure(descriptor);
    }
}
