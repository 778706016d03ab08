/*
 * Serializes a route holding a single required warehouse id as a one-element structure. serialize
 * writes it at index 0; deserialize reads it either directly or through the index loop and hands a
 * mask plus the value to PupToScReadyRoutesScreen, whose constructor rejects a mask with bit 0
 * clear.
 */
package app.navigation3;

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

public final class PupToScReadyRoutesScreenSerializer implements GeneratedSerializer {
    public static final PupToScReadyRoutesScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PupToScReadyRoutesScreenSerializer pupToScReadyRoutesScreenSerializer = new PupToScReadyRoutesScreenSerializer();
        INSTANCE = pupToScReadyRoutesScreenSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.STNavRoutes.PupToScReadyRoutesScreen", pupToScReadyRoutesScreenSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("warehouseId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Single entry for index 0; must stay aligned with the descriptor.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PupToScReadyRoutesScreen screen = (PupToScReadyRoutesScreen) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeLongElement(desc, 0, screen.warehouseId);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // bit mask of the elements that were read
        int seen = 1;
        long warehouseId;
        if (input.decodeSequentially()) {
            warehouseId = input.decodeLongElement(desc, 0);
        } else {
            warehouseId = 0L;
            boolean reading = true;
            // Cleared for the loop so that input lacking warehouseId reaches the constructor with
            // 0 and fails its check.
            seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    warehouseId = input.decodeLongElement(desc, 0);
                    // Plain assignment suffices since only one bit exists; a repeated key leaves
                    // it at 1 and keeps the last value.
                    seen = 1;
                } else {
                    // Indexes other than 0 go to SerializationErrors.throwUnknownField; the null
                    // return follows only if that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        input.endStructure(desc);
        return new PupToScReadyRoutesScreen(seen, warehouseId);
    }
}
