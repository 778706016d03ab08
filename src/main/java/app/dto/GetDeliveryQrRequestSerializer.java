/*
 * Encodes and decodes GetDeliveryQrRequest as a structure holding a single required integer
 * element, office_id. The static block builds the shared INSTANCE and a one-element descriptor.
 * deserialize reads the element, collects its presence bit and hands both to
 * GetDeliveryQrRequest's bitmask constructor, which rejects input where office_id is missing.
 * serialize always writes the value, since a primitive int cannot be null.
 */
package app.dto;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetDeliveryQrRequestSerializer implements GeneratedSerializer {
    public static final GetDeliveryQrRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int seen;
        int officeId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // On the sequential path the single element is read directly and its bit is set, giving
        // seen 1.
        if (input.decodeSequentially()) {
            seen = 1;
            officeId = input.decodeIntElement(serialDescriptor, 0);
        } else {
            // decodedOfficeId starts at 0. If office_id never appears, mask stays 0 and the
            // constructor throws rather than keeping this placeholder.
            int decodedOfficeId = 0;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    // Only index 0 exists; any other index goes to
                    // SerializationErrors.throwUnknownField, and decoding ends without
                    // endStructure.
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    decodedOfficeId = input.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    reading = false;
                }
            }
            officeId = decodedOfficeId;
            seen = mask;
        }
        input.endStructure(serialDescriptor);
        return new GetDeliveryQrRequest(seen, officeId);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        GetDeliveryQrRequest getDeliveryQrRequest = (GetDeliveryQrRequest) obj;
        getDeliveryQrRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Written without a shouldEncodeElementDefault check because the element is required and
        // has no default.
        output.encodeIntElement(serialDescriptor, 0, getDeliveryQrRequest.officeId);
        output.endStructure(serialDescriptor);
    }

    static {
        GetDeliveryQrRequestSerializer getDeliveryQrRequestSerializer = new GetDeliveryQrRequestSerializer();
        INSTANCE = getDeliveryQrRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.GetDeliveryQrRequest", getDeliveryQrRequestSerializer, 1);
        // false marks office_id as required, matching the bit 0 check in GetDeliveryQrRequest's
        // constructor.
        serialDescriptor.addElement("office_id", false);
        descriptor = serialDescriptor;
    }
}
