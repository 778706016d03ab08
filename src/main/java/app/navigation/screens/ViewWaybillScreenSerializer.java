/*
 * kotlinx.serialization serializer for ViewWaybillScreen with one optional boolean element,
 * isCommercialRequest, at index 0. Decoding reads it in sequence or through the element-index loop
 * and records in seen whether it arrived. The ViewWaybillScreen constructor maps a missing flag to
 * false. Encoding writes the flag only when it is true or the encoder asks for default values, and
 * otherwise leaves the structure empty.
 */
package app.navigation.screens;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ViewWaybillScreenSerializer implements GeneratedSerializer {

    public static final ViewWaybillScreenSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        final ViewWaybillScreenSerializer viewWaybillScreenSerializer = new ViewWaybillScreenSerializer();
        INSTANCE = viewWaybillScreenSerializer;
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.ViewWaybillScreen", viewWaybillScreenSerializer, 1);
        // true marks the element optional, which matches the default-skipping write in serialize.
        pluginGeneratedSerialDescriptor.addElement("isCommercialRequest", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single entry, matching the one element at index 0.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor2 = descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        boolean isCommercialRequest2;
        // seen starts at 1 for the sequential branch, where the element is always read; the loop
        // branch resets it to 0.
        int seen = 1;
        if (compositeDecoder.decodeSequentially()) {
            isCommercialRequest2 = compositeDecoder.decodeBooleanElement(descriptor2, 0);
        } else {
            // This start value equals the constructor's default, so a missing element gives false
            // either way.
            isCommercialRequest2 = false;
            seen = 0;
            boolean reading = true;
            while (reading) {
                // Only index 0 is known: -1 ends reading and any other index goes to
                // throwUnknownField. A repeated index 0 just overwrites the flag.
                final int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    isCommercialRequest2 = compositeDecoder.decodeBooleanElement(descriptor2, 0);
                    seen |= 1;
                } else {
                    reading = false;
                }
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // seen is passed on so the constructor can tell a decoded false from an absent element.
        return new ViewWaybillScreen(seen, isCommercialRequest2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ViewWaybillScreen src = (ViewWaybillScreen) o;
        // Dereferences src so a null value fails here with NullPointerException before the
        // structure is opened.
        src.getClass();
        final boolean isCommercialRequest = src.isCommercialRequest;
        final SerialDescriptor descriptor2 = descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // For example, with the flag false and default encoding off, nothing is written; decoding
        // that gives seen 0 and so false again, which restores the value.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || isCommercialRequest) {
            compositeEncoder.encodeBooleanElement(descriptor2, 0, isCommercialRequest);
        }
        compositeEncoder.endStructure(descriptor2);
    }
}
