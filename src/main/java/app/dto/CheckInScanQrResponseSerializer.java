/*
 * Serializes a one-element structure whose single required string, status, is carried in both
 * directions by a SingleStringRequest object. The static descriptor names the element. deserialize
 * reads it in sequential or keyed form and builds a SingleStringRequest with a presence mask.
 * serialize writes the object's value field as element 0.
 */
package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class CheckInScanQrResponseSerializer implements GeneratedSerializer {
    public static final CheckInScanQrResponseSerializer INSTANCE = new CheckInScanQrResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.CheckInScanQrResponse", INSTANCE, 1);
        pluginDescriptor.addElement("status", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CheckInScanQrResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean sequential = composite.decodeSequentially();
        // Starts at 1 for the sequential path, where the element is always present; the keyed path
        // resets it to 0.
        int seen = 1;
        String status;
        if (sequential) {
            status = composite.decodeStringElement(descriptor, 0);
        } else {
            status = null;
            int reading = 1;
            seen = 0;
            while (reading != 0) {
                // The loop runs until -1, and index 0 is the only valid element here.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        status = composite.decodeStringElement(descriptor, 0);
                        // With a single element the mask is just 1 once status is seen, so a plain
                        // assignment does the job of an OR.
                        seen = 1;
                        continue;
                    }
                    SerializationErrors.unknownField(index);
                    return null;
                }
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        // If status never appeared in keyed input, seen is still 0 and status null when the object
        // is built.
        return new SingleStringRequest(seen, status);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SingleStringRequest response = (SingleStringRequest) value;
        SerialDescriptor descriptor = CheckInScanQrResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Status is always written, because the element is non-optional.
        composite.encodeStringElement(descriptor, 0, response.value);
        composite.endStructure(descriptor);
    }
}
