/*
 * Reads and writes the two-field coordinate object through kotlinx.serialization. The static
 * descriptor lists lat and lon as required elements 0 and 1, and deserialize records which ones
 * arrived in a bitmask. The bitmask goes to the CoordinatesResponse constructor, which rejects any
 * mask other than 3. serialize writes both doubles every time.
 */
package app.gateway.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CoordinatesResponseSerializer implements GeneratedSerializer {
    public static final CoordinatesResponseSerializer INSTANCE = new CoordinatesResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Array order must match the element indices in the descriptor: index 0 is lat, index 1 is
        // lon.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    static {
        // INSTANCE is declared above this block, so it already exists when passed in; moving the
        // block above that field would pass null.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.clientGatewayRoute.data.network.entities.CoordinatesResponse", INSTANCE, 2);
        // false marks the element as non-optional, matching the constructor's check that both bits
        // are set.
        pluginGeneratedSerialDescriptor.addElement("lat", false);
        pluginGeneratedSerialDescriptor.addElement("lon", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        double lat;
        double lon;
        int seen;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // In sequential mode the format supplies every element in index order, so both are read
        // directly and the mask is set to 3 without tracking.
        if (input.decodeSequentially()) {
            lat = input.decodeDoubleElement(desc, 0);
            lon = input.decodeDoubleElement(desc, 1);
            seen = 3;
        } else {
            // Bitmask of the elements that were present in the input.
            int mask = 0;
            double lonValue = 0.0d;
            double latValue = 0.0d;
            boolean decoding = true;
            while (decoding) {
                // Each call returns the next element's index, or -1 when the object has no more
                // elements.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    latValue = input.decodeDoubleElement(desc, 0);
                    mask |= 1;
                } else if (index != 1) {
                    // Any index other than 0, 1 or -1 is an error, so decoding stops here.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    lonValue = input.decodeDoubleElement(desc, 1);
                    mask |= 2;
                }
            }
            lat = latValue;
            lon = lonValue;
            // Example: input with only lat gives mask 1, and the constructor then throws for the
            // missing lon.
            seen = mask;
        }
        // The structure must be closed before the object is built, so the decoder finishes
        // consuming the object.
        input.endStructure(desc);
        return new CoordinatesResponse(seen, lat, lon);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CoordinatesResponse coordinates = (CoordinatesResponse) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeDoubleElement(desc, 0, coordinates.lat);
        output.encodeDoubleElement(desc, 1, coordinates.lon);
        output.endStructure(desc);
    }
}
