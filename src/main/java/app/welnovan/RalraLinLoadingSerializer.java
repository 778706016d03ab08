/*
 * Encodes RalraLinLoading as a structure with a single string element and decodes it back.
 * Decoding marks in mask whether shipmentId was read and passes mask and value to the
 * RalraLinLoading(mask, shipmentId) constructor. The shared static descriptor is used by every
 * call.
 */
package app.welnovan;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for RalraLinLoading with one required string element, shipmentId.
 */
public final class RalraLinLoadingSerializer implements GeneratedSerializer {

    public static final RalraLinLoadingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RalraLinLoadingSerializer ralraLinLoadingSerializer = new RalraLinLoadingSerializer();
        INSTANCE = ralraLinLoadingSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.RalraLinLoading", ralraLinLoadingSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("shipmentId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The only child serializer is the string serializer for index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String shipmentId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        // In sequential mode shipmentId is read directly and marked present with mask 1.
        if (compositeDecoder.decodeSequentially()) {
            shipmentId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            mask = 1;
        } else {
            boolean reading = true;
            // If the element never arrives, shipmentId stays null and mask stays 0. Example: an
            // empty object ends the loop at once and reaches the constructor as (0, null).
            shipmentId = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    shipmentId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask = 1;
                } else {
                    // Any index other than 0 goes to unknownIndex, and decoding returns null.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
        }
        // Closes the structure opened above before building the object.
        compositeDecoder.endStructure(serialDescriptor);
        return new RalraLinLoading(mask, shipmentId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RalraLinLoading ralraLinLoading = (RalraLinLoading) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // shipmentId is always written as a string element at index 0.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, ralraLinLoading.shipmentId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
