/*
 * Converts the ViewJobOfferScreen route to and from a structure with one required element, offer,
 * whose contents are handled by JobOfferSerializer.INSTANCE directly rather than through a lazy
 * array. Decoding reads the offer sequentially or through an index loop, sets seen to show whether
 * it was read, and builds the route from seen and the offer.
 */
package app.navigation3;

import app.order.request.JobOffer;
import app.order.request.JobOfferSerializer;
import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ViewJobOfferScreenSerializer implements GeneratedSerializer {
    public static final ViewJobOfferScreenSerializer INSTANCE = new ViewJobOfferScreenSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.ViewJobOfferScreen", INSTANCE, 1);
        serialDescriptor.addElement("offer", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nested offer is serialized as its own structure by JobOfferSerializer.
        return new KSerializer[]{JobOfferSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ViewJobOfferScreenSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Set to 1 because the sequential path always reads the offer. The index loop resets it to
        // 0.
        int seen = 1;
        JobOffer offer = null;
        if (input.decodeSequentially()) {
            offer = (JobOffer) input.decodeSerializableElement(descriptor, 0, JobOfferSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            seen = 0;

            while (reading) {
                // Stops when decodeElementIndex returns -1.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Any index but 0 reaches throwUnknownField.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    // If offer repeats, the earlier one is passed to JobOfferSerializer as the
                    // previous value.
                    offer = (JobOffer) input.decodeSerializableElement(descriptor, 0, JobOfferSerializer.INSTANCE, offer);
                    seen = 1;
                } else {
                    reading = false;
                }
            }
        }

        // The structure is closed before the route is built from the collected values.
        input.endStructure(descriptor);
        // Example: an empty structure gives seen 0 and a null offer.
        return new ViewJobOfferScreen(seen, offer);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ViewJobOfferScreen screen = (ViewJobOfferScreen) value;
        SerialDescriptor descriptor = ViewJobOfferScreenSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // offer is required, so it is always written.
        output.encodeSerializableElement(descriptor, 0, JobOfferSerializer.INSTANCE, screen.offer);
        output.endStructure(descriptor);
    }
}
