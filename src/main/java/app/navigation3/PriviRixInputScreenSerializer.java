/*
 * Serializes the PriviRixInputScreen route as a structure with one required long, shipmentId, at
 * index 0. Deserialization reads it either straight through or in a keyed loop, records in seen
 * whether it was read, and passes seen with the value to the PriviRixInputScreen constructor.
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

public final class PriviRixInputScreenSerializer implements GeneratedSerializer {
    public static final PriviRixInputScreenSerializer INSTANCE = new PriviRixInputScreenSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.PriviRixInputScreen", INSTANCE, 1);
        serialDescriptor.addElement("shipmentId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, matching the single descriptor element.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PriviRixInputScreenSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Starts at 1 because the sequential path always reads the id. The keyed path resets it to
        // 0.
        int seen = 1;
        long shipmentId = 0L;
        if (input.decodeSequentially()) {
            shipmentId = input.decodeLongElement(descriptor, 0);
        } else {
            boolean reading = true;
            seen = 0;

            while (reading) {
                // Loops until -1 marks the end, and only index 0 is accepted.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Any other index goes to throwUnknownField.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    shipmentId = input.decodeLongElement(descriptor, 0);
                    // Assigned rather than or-ed, since bit 1 is the only bit.
                    seen = 1;
                } else {
                    reading = false;
                }
            }
        }

        input.endStructure(descriptor);
        // Example: an empty structure leaves seen 0 and shipmentId 0, so the constructor receives
        // the id as unread.
        return new PriviRixInputScreen(seen, shipmentId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PriviRixInputScreen screen = (PriviRixInputScreen) value;
        SerialDescriptor descriptor = PriviRixInputScreenSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The single required element is always written.
        output.encodeLongElement(descriptor, 0, screen.shipmentId);
        output.endStructure(descriptor);
    }
}
