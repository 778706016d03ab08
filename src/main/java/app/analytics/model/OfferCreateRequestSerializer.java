/*
 * Reads and writes OfferCreateRequest as a structure with one element, driver_id, encoded as a
 * long. serialize always writes that element. deserialize records in a one-bit mask whether the
 * element appeared and hands the mask to the OfferCreateRequest constructor, which rejects input
 * where the bit is clear.
 */
package app.analytics.model;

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

public final class OfferCreateRequestSerializer implements GeneratedSerializer {
    public static final OfferCreateRequestSerializer serializer = new OfferCreateRequestSerializer();
    /**
     * Built in the static block once serializer exists, since the descriptor takes that instance.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long driverId;
        int seen1;
        SerialDescriptor descriptor = OfferCreateRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        if (input.decodeSequentially()) {
            driverId = input.decodeLongElement(descriptor, 0);
            // Sequential decoding always reads the element, so the mask is 1.
            seen1 = 1;
        } else {
            int seen = 0;
            // If the input has no driver_id, the loop leaves this value at 0 and the mask at 0,
            // and the constructor then throws for the missing field.
            driverId = 0;
            boolean continueLoop = true;
            while (continueLoop) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    continueLoop = false;
                } else if (index == 0) {
                    driverId = input.decodeLongElement(descriptor, 0);
                    // Plain assignment works instead of OR because there is only one element; a
                    // repeated driver_id overwrites the earlier value.
                    seen = 1;
                } else {
                    // Any index other than 0 goes to SerializationErrors.throwUnknownField, and no
                    // request is built.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            seen1 = seen;
        }
        input.endStructure(descriptor);
        return new OfferCreateRequest(seen1, driverId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OfferCreateRequest self = (OfferCreateRequest) value;
        SerialDescriptor descriptor = OfferCreateRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, self.driverId);
        output.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.customer.data.network.entities.OfferCreateRequest", serializer, 1);
        // false makes driver_id required.
        pluginGeneratedSerialDescriptor.addElement("driver_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
