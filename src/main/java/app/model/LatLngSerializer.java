/*
 * Converts LatLng2 to and from a structure with two required double elements: latitude at index 0
 * and longitude at index 1. A single INSTANCE and its descriptor are built in the static block.
 * serialize writes both elements in index order. deserialize reads them either sequentially or by
 * index, records which ones it saw as a bit mask, and passes that mask to the LatLng2 mask
 * constructor, which rejects missing fields.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LatLngSerializer implements GeneratedSerializer<LatLng2> {
    public static final LatLngSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer<?>[] childSerializers() {
        // One DoubleSerializer per element, in index order.
        KSerializer<?>[] serializers = new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public LatLng2 deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        double latitude = (double)0.0F;
        double longitude = (double)0.0F;
        int seen = 0;
        // In sequential mode the format supplies both elements in order, so both are read directly
        // and the mask is set to 3.
        if (composite.decodeSequentially()) {
            latitude = composite.decodeDoubleElement(descriptor, 0);
            longitude = composite.decodeDoubleElement(descriptor, 1);
            seen = 3;
        } else {
            int mask = 0;

            // Reads until decodeElementIndex returns -1, ORing in bit 1 for latitude and bit 2 for
            // longitude. Example: input with only longitude gives mask 2, and the LatLng2
            // constructor then throws.
            while(reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    latitude = composite.decodeDoubleElement(descriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    longitude = composite.decodeDoubleElement(descriptor, 1);
                    mask |= 2;
                }
            }

            seen = mask;
        }

        // Closes the structure opened by beginStructure before the value is built.
        composite.endStructure(descriptor);
        return new LatLng2(seen, latitude, longitude);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, LatLng2 value) {
        LatLng2 latLng = (LatLng2) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeDoubleElement(descriptor, 0, latLng.latitude);
        output.encodeDoubleElement(descriptor, 1, latLng.longitude);
        output.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor that refers to it is created. The count 2
        // matches the two elements added, and false marks each element as not optional.
        LatLngSerializer serializer = new LatLngSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.entities.model.LatLng", serializer, 2);
        serialDescriptor.addElement("latitude", false);
        serialDescriptor.addElement("longitude", false);
        descriptor = serialDescriptor;
    }
}
