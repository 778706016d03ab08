/*
 * Converts AzsCoordinatesDto to and from a kotlinx.serialization format through a two-element
 * descriptor, with latitude at index 0 and longitude at index 1. deserialize collects both doubles
 * plus a seen bitmask and passes them to the DTO constructor, which zeroes any coordinate whose
 * bit is clear. serialize omits a coordinate equal to 0.0 unless the encoder asks for defaults, so
 * the pair still round-trips.
 */
package azs.fuelstations.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class AzsCoordinatesDtoSerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block because that block passes INSTANCE to the descriptor and
     * static initializers run in textual order; declared below, it would still be null there.
     */
    public static final AzsCoordinatesDtoSerializer INSTANCE = new AzsCoordinatesDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.fuelstations.AzsCoordinatesDto", INSTANCE, 2);
        // true marks the element optional, so a format may leave it out; deserialize then leaves
        // its seen bit clear.
        pluginGeneratedSerialDescriptor.addElement("latitude", true);
        pluginGeneratedSerialDescriptor.addElement("longitude", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match descriptor indices: 0 is latitude, 1 is longitude.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        double latitude;
        double longitude;
        int seen;
        // Sequential mode reads every element in index order without index lookups, so both bits
        // are set and seen = 3.
        if (compositeDecoder.decodeSequentially()) {
            latitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
            longitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
            seen = 3;
        } else {
            latitude = 0.0d;
            longitude = 0.0d;
            boolean running = true;
            seen = 0;
            while (running) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 means the structure has no more elements.
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    latitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index != 1) {
                    // Any index outside 0..1 goes to SerializationErrors.throwUnknownField; if
                    // control comes back, the method returns null before endStructure.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    longitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new AzsCoordinatesDto(seen, latitude, longitude);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        AzsCoordinatesDto value = (AzsCoordinatesDto) obj;
        double longitude = value.longitude;
        double latitude = value.latitude;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Example: latitude 0.0 with an encoder that skips defaults writes nothing, and on decode
        // bit 1 stays clear so the constructor restores 0.0; -0.0 is still written because
        // Double.compare separates it from 0.0.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || Double.compare(latitude, 0.0d) != 0) {
            compositeEncoder.encodeDoubleElement(serialDescriptor, 0, latitude);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || Double.compare(longitude, 0.0d) != 0) {
            compositeEncoder.encodeDoubleElement(serialDescriptor, 1, longitude);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
