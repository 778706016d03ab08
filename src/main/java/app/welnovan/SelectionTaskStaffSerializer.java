/*
 * Encodes SelectionTaskStaff as three optional elements and decodes it back. An element equal to
 * its default is left out unless the encoder asks for defaults. Decoding sets mask bits 1, 2 and 4
 * for step, isCommercialRequest and snackBarType, and the SelectionTaskStaff mask constructor puts
 * ROUTES, false or null in place of each clear bit. Child serializers come from
 * SelectionTaskStaff.SERIALIZERS, so both classes must keep the same index layout.
 */
package app.welnovan;

import errors.SerializationErrors;
import app.quatalio.flow.RouteGroup;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.model3.TripNotificationType;

public final class SelectionTaskStaffSerializer implements GeneratedSerializer {

    public static final SelectionTaskStaffSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SelectionTaskStaffSerializer selectionTaskStaffSerializer = new SelectionTaskStaffSerializer();
        INSTANCE = selectionTaskStaffSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.SelectionTaskStaff", selectionTaskStaffSerializer, 3);
        // The true flag marks each element optional, so input may omit it and decoding still
        // succeeds.
        pluginGeneratedSerialDescriptor.addElement("step", true);
        pluginGeneratedSerialDescriptor.addElement("isCommercialRequest", true);
        pluginGeneratedSerialDescriptor.addElement("snackBarType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = SelectionTaskStaff.SERIALIZERS;
        // The enum serializer for snackBarType is wrapped with getNullable so that a null value
        // can be written and read.
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = SelectionTaskStaff.SERIALIZERS;
        RouteGroup routeGroup;
        TripNotificationType tripNotificationType;
        boolean isCommercialRequest;
        int mask;
        // In sequential mode all three elements are read in index order and mask is set to 7,
        // marking every element present.
        if (compositeDecoder.decodeSequentially()) {
            routeGroup = (RouteGroup) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            isCommercialRequest = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
            tripNotificationType = (TripNotificationType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            mask = 7;
        } else {
            // These values are placeholders. The mask, not these values, tells the constructor
            // which elements were really read.
            routeGroup = null;
            tripNotificationType = null;
            isCommercialRequest = false;
            mask = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    // -1 is CompositeDecoder.DECODE_DONE and stops the loop.
                    reading = false;
                } else if (index == 0) {
                    routeGroup = (RouteGroup) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), routeGroup);
                    // Bits are OR-ed in, so elements may appear in any order.
                    mask |= 1;
                } else if (index == 1) {
                    isCommercialRequest = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    // The nullable read accepts an explicit null and still sets bit 4. An explicit
                    // null and an absent element both end as a null snackBarType.
                    tripNotificationType = (TripNotificationType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), tripNotificationType);
                    mask |= 4;
                } else {
                    // Any index outside 0 to 2 goes to unknownIndex, and decoding returns null.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input containing only isCommercialRequest=true yields mask 2, and the
        // constructor fills step ROUTES and snackBarType null.
        return new SelectionTaskStaff(mask, routeGroup, isCommercialRequest, tripNotificationType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SelectionTaskStaff selectionTaskStaff = (SelectionTaskStaff) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = SelectionTaskStaff.SERIALIZERS;
        // Each element is written when the encoder wants defaults or when the value differs from
        // its default. Example: an object holding ROUTES, false and null, under an encoder that
        // skips defaults, produces an empty structure, which decodes with mask 0 back to an equal
        // object.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || selectionTaskStaff.step != RouteGroup.ROUTES) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), selectionTaskStaff.step);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || selectionTaskStaff.isCommercialRequest) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 1, selectionTaskStaff.isCommercialRequest);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || selectionTaskStaff.snackBarType != null) {
            // The nullable write can encode the null case when defaults are requested.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), selectionTaskStaff.snackBarType);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
