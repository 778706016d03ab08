/*
 * Converts the ViewPartnershipScreen route, a structure with one required element, partnership,
 * handled by UserPartnershipSerializer. Decoding takes a sequential or an index-driven path and
 * passes a one-bit presence mask with the value to the route's constructor. Encoding writes the
 * element unconditionally.
 */
package app.navigation3;

import app.order.request.UserPartnership;
import app.order.request.UserPartnershipSerializer;
import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ViewPartnershipScreenSerializer implements GeneratedSerializer {
    /**
     * Initialized in its declaration, which runs before the static block below, so the descriptor
     * receives a non-null serializer.
     */
    public static final ViewPartnershipScreenSerializer INSTANCE = new ViewPartnershipScreenSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.ViewPartnershipScreen", INSTANCE, 1);
        // Required, so a structure without it ends with bit 1 clear.
        generatedDescriptor.addElement("partnership", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Not wrapped in getNullable, because the element is declared non-null.
        return new KSerializer[]{UserPartnershipSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.s(serialDescriptor);
        boolean sequential = compositeDecoder.b1();
        // bit set of the fields that were read
        int seen = 1;
        // Stays null if index 0 never arrives, which the mask then shows as 0.
        UserPartnership partnership = null;
        if (sequential) {
            // seen keeps its initial 1 on this path, which reads index 0 without any check.
            partnership = (UserPartnership) compositeDecoder.O(serialDescriptor, 0, UserPartnershipSerializer.INSTANCE, null);
        } else {
            boolean decoding = true;
            // Reset so that an empty structure yields seen = 0.
            seen = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is DECODE_DONE: no further elements.
                if (index == -1) {
                    decoding = false;
                    continue;
                }
                if (index == 0) {
                    partnership = (UserPartnership) compositeDecoder.O(serialDescriptor, 0, UserPartnershipSerializer.INSTANCE, partnership);
                    // With one element, bit 1 is the whole mask, so assignment is enough.
                    seen = 1;
                    continue;
                }
                // Indices other than 0 reach this call; the return null runs only if it returns.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.w(serialDescriptor);
        // Example: empty input gives (0, null); input with a partnership gives (1, that
        // partnership).
        return new ViewPartnershipScreen(seen, partnership);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        SerialDescriptor serialDescriptor = descriptor;
        return serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ViewPartnershipScreen self = (ViewPartnershipScreen) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.s(serialDescriptor);
        // Written without a null check, matching the non-nullable child serializer.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, UserPartnershipSerializer.INSTANCE, self.partnership);
        compositeEncoder.endStructure(serialDescriptor);
    }

}
