/*
 * Reads and writes the CallPartnerScreen route as three elements: a routePointId string at index
 * 0, a hasExtraPhone boolean at index 1 and a showCallStatusButton boolean at index 2. Only the
 * last element is marked optional in the descriptor. The static block creates INSTANCE and the
 * descriptor that every method shares. Decoding fills locals and a bit mask of the elements seen,
 * then hands both to the CallPartnerScreen constructor. Encoding writes the two required elements
 * and may leave out the third.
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

public final class CallPartnerScreenSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final CallPartnerScreenSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CallPartnerScreenSerializer.descriptor;

        String routePointId;
        boolean hasExtraPhone;
        boolean showCallStatusButton;
        // Bits 1, 2 and 4 stand for elements 0, 1 and 2, so sequential mode sets all three, giving
        // 7.
        int bitMask;

        CompositeDecoder composite = decoder.beginStructure(descriptor);
        if (composite.decodeSequentially()) {
            routePointId = composite.decodeStringElement(descriptor, 0);
            hasExtraPhone = composite.decodeBooleanElement(descriptor, 1);
            showCallStatusButton = composite.decodeBooleanElement(descriptor, 2);
            bitMask = 7;
        } else {
            boolean shouldBreak = true;
            bitMask = 0;
            routePointId = null;
            // These starting values stay in place for any element the input leaves out. For
            // example, an input holding only indices 0 and 1 gives a mask of 3 and a
            // showCallStatusButton of false.
            showCallStatusButton = false;
            hasExtraPhone = false;

            while (shouldBreak) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index outside 0..2 that is not -1 goes to throwUnknownField,
                                // after which the method returns null without calling
                                // endStructure.
                                SerializationErrors.throwUnknownField(index);
                                return null;
                            }

                            showCallStatusButton = composite.decodeBooleanElement(descriptor, 2);
                            bitMask |= 4;
                        } else {
                            hasExtraPhone = composite.decodeBooleanElement(descriptor, 1);
                            bitMask |= 2;
                        }
                    } else {
                        routePointId = composite.decodeStringElement(descriptor, 0);
                        bitMask |= 1;
                    }
                } else {
                    shouldBreak = false;
                }
            }
        }

        composite.endStructure(descriptor);
        return new CallPartnerScreen(bitMask, routePointId, hasExtraPhone, showCallStatusButton);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CallPartnerScreen screen = (CallPartnerScreen)value;
        SerialDescriptor descriptor = CallPartnerScreenSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String routePointId = screen.routePointId;
        boolean showCallStatusButton = screen.showCallStatusButton;
        composite.encodeStringElement(descriptor, 0, routePointId);
        composite.encodeBooleanElement(descriptor, 1, screen.hasExtraPhone);
        // The optional flag is skipped while it holds its default (false)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || showCallStatusButton) {
            composite.encodeBooleanElement(descriptor, 2, showCallStatusButton);
        }
        composite.endStructure(descriptor);
    }

    static {
        CallPartnerScreenSerializer serializer = new CallPartnerScreenSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.CallPartnerScreen", (GeneratedSerializer)serializer, 3);
        generatedDescriptor.addElement("routePointId", false);
        generatedDescriptor.addElement("hasExtraPhone", false);
        // The true flag marks this element optional in the descriptor, which matches serialize
        // leaving it out when it is false.
        generatedDescriptor.addElement("showCallStatusButton", true);
        descriptor = (SerialDescriptor)generatedDescriptor;
    }
}
