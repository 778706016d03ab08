/*
 * Writes and reads a one-element structure through a static descriptor shared by every call.
 * Decoding takes either the sequential path, reading index 0 directly, or a loop over indexes
 * reported by the format, and then passes a presence mask with the value to the ReopenTaskScreen
 * constructor.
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

/**
 * Serializer for a route with one required long element, prileRiaId, at index 0.
 */
public final class ReopenTaskScreenSerializer implements GeneratedSerializer {
    public static final ReopenTaskScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReopenTaskScreenSerializer reopenTaskScreenSerializer = new ReopenTaskScreenSerializer();
        INSTANCE = reopenTaskScreenSerializer;
        // Built once in the static block together with INSTANCE; serialize and deserialize both
        // fetch it through getDescriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.BalanceNavRoutes.ReopenTaskScreen", reopenTaskScreenSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("prileRiaId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReopenTaskScreen screen = (ReopenTaskScreen) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // The id is written on every call; there is no default check.
        output.encodeLongElement(desc, 0, screen.prileRiaId);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // bit mask of the elements that were read
        int seen = 1;
        long prileRiaId;
        if (input.decodeSequentially()) {
            prileRiaId = input.decodeLongElement(desc, 0);
        } else {
            // Stays 0 if the input never mentions the element.
            prileRiaId = 0L;
            boolean reading = true;
            // Cleared so that input without prileRiaId leaves bit 0 unset and is rejected later.
            seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    prileRiaId = input.decodeLongElement(desc, 0);
                    // Assigned rather than OR-ed because bit 0 is the only bit; a duplicate key
                    // keeps the last value read.
                    seen = 1;
                } else {
                    // Unknown indexes go to SerializationErrors.throwUnknownField; null is
                    // returned only if that call comes back.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        input.endStructure(desc);
        return new ReopenTaskScreen(seen, prileRiaId);
    }
}
