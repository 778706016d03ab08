/*
 * Reads and writes the CallClientScreen route as a two-element structure: a string routePointId at
 * index 0 and a boolean hasExtraPhone at index 1. The static block builds the single INSTANCE and
 * the descriptor that names both elements. deserialize, serialize and childSerializers all use
 * that one descriptor, so element order and indices must stay the same across them. Decoding
 * records which elements arrived in a bit mask and passes it, with the values, to the
 * CallClientScreen constructor.
 */
package app.caldarel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class CallClientScreenSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final CallClientScreenSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the descriptor indices: String for element 0 and Boolean for element
        // 1.
        return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CallClientScreenSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean shouldBreak = true;
        // Bit 1 marks routePointId as read and bit 2 marks hasExtraPhone, so a full read gives 1 |
        // 2 = 3.
        int bitMask = 0;
        String routePointId = null;
        boolean hasExtraPhone = false;
        // In sequential mode the decoder supplies both elements in index order without giving
        // indices, so the mask is set to 3 at once.
        if (composite.decodeSequentially()) {
            routePointId = composite.decodeStringElement(descriptor, 0);
            hasExtraPhone = composite.decodeBooleanElement(descriptor, 1);
            bitMask = 3;
        } else {
            while (shouldBreak) {
                int index = composite.decodeElementIndex(descriptor);
                // An index of -1 means the decoder has no more elements, which ends the loop.
                if (index != -1) {
                    if (index == 0) {
                        routePointId = composite.decodeStringElement(descriptor, 0);
                        bitMask |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0, 1 or -1 goes to throwUnknownField, and the
                            // method returns null without calling endStructure.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }

                        hasExtraPhone = composite.decodeBooleanElement(descriptor, 1);
                        bitMask |= 2;
                    }
                } else {
                    shouldBreak = false;
                }
            }
        }

        composite.endStructure(descriptor);
        return new CallClientScreen(bitMask, routePointId, hasExtraPhone);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CallClientScreen screen = (CallClientScreen)value;
        SerialDescriptor descriptor = CallClientScreenSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both elements are always written, since neither is marked optional in the descriptor.
        composite.encodeStringElement(descriptor, 0, screen.routePointId);
        composite.encodeBooleanElement(descriptor, 1, screen.hasExtraPhone);
        composite.endStructure(descriptor);
    }

    static {
        CallClientScreenSerializer serializer = new CallClientScreenSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.CallClientScreen", (GeneratedSerializer)serializer, 2);
        generatedDescriptor.addElement("routePointId", false);
        generatedDescriptor.addElement("hasExtraPhone", false);
        descriptor = (SerialDescriptor)generatedDescriptor;
    }
}
