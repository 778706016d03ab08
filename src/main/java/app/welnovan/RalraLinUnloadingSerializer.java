/*
 * Writes a RalraLinUnloading as a structure with its string at index 0 and reads it back into a
 * new instance. serialize and deserialize share the descriptor filled in the static block.
 * deserialize hands the RalraLinUnloading constructor a presence mask together with the decoded
 * value.
 */
package app.welnovan;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for RalraLinUnloading with one required string, shipmentId.
 */
public final class RalraLinUnloadingSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * This must be initialized before the static block below, which passes INSTANCE to the
     * descriptor. In Java's textual order, a block placed earlier would see null.
     */
    public static final RalraLinUnloadingSerializer INSTANCE = new RalraLinUnloadingSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.RalraLinUnloading", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("shipmentId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RalraLinUnloading value = (RalraLinUnloading) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value.shipmentId);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        String shipmentId;
        int bitMask0 = 0;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        if (!input.decodeSequentially()) {
            // Stays null when no shipmentId element arrives, and the mask bit stays clear in that
            // case.
            String string = null;
            boolean isDone = false;
            while (!isDone) {
                index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    // decodeElementIndex returns -1 once the structure has no more elements.
                    break;
                } else if (index == 0) {
                    bitMask0 |= 1;
                    string = input.decodeStringElement(serialDesc, 0);
                } else {
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
            shipmentId = string;
        } else {
            int bitMask02 = 1;
            // Sequential formats supply every element in order, so index 0 is read directly and
            // the mask is set to 1.
            shipmentId = input.decodeStringElement(serialDesc, 0);
            bitMask0 = bitMask02;
        }
        input.endStructure(serialDesc);
        // Example: input with shipmentId yields mask 1, and input without it yields mask 0 and a
        // null shipmentId.
        return new RalraLinUnloading(bitMask0, shipmentId);
    }
}
