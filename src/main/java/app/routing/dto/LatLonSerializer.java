/*
 * Encodes and decodes LatLon as a two-element structure of doubles, with lat at index 0 and lon at
 * index 1. When the decoder is sequential, decoding reads both elements in order. Otherwise it
 * loops over the indices the decoder reports. Either way it records each element in a presence
 * mask that the LatLon mask constructor checks. Encoding always writes both elements.
 */
package app.routing.dto;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class LatLonSerializer implements GeneratedSerializer<LatLon> {
    public static final LatLonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new LatLonSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.LatLon", INSTANCE, 2);
        // Both elements are required, and neither has a default.
        serialDescriptor.addElement("lat", false);
        serialDescriptor.addElement("lon", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // One DoubleSerializer instance fills both slots, one per element index.
        DoubleSerializer serializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{serializer, serializer};
    }

    @Override
    public final LatLon deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Holds the index the decoder reported most recently; DECODE_DONE ends the loop.
        int index_ = 0;
        // Zero is only a starting value. Whether lat actually arrived is recorded by the mask, not
        // by this value.
        double lat = 0;
        double lon = 0;

        // Bit 1 is lat and bit 2 is lon. Input with only lon gives mask 2 and leaves lat at 0, and
        // the constructor rejects that mask.
        int bitMask = 0;
        int index = 1;
        if (composite.decodeSequentially()) {
            lat = composite.decodeDoubleElement(descriptor, 0);
            lon = composite.decodeDoubleElement(descriptor, 1);
            bitMask = 3;
        } else {
            while (index != 0) {
                index_ = composite.decodeElementIndex(descriptor);
                switch (index_) {
                    case CompositeDecoder.DECODE_DONE:
                        index = 0;
                        break;
                    case 0:
                        lat = composite.decodeDoubleElement(descriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        lon = composite.decodeDoubleElement(descriptor, 1);
                        bitMask |= 2;
                        break;
                    default:
                        // Unknown indices go to throwUnknownField, and the method then returns
                        // null without closing the structure.
                        SerializationErrors.throwUnknownField(index_);
                        return null;
                }
            }
        }

        composite.endStructure(descriptor);
        return new LatLon(bitMask, lat, lon);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LatLon value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);

        double lat = value.lat;
        double lon = value.lon;
        // Both coordinates are written every time, lat before lon.
        composite.encodeDoubleElement(descriptor, 0, lat);
        composite.encodeDoubleElement(descriptor, 1, lon);
        composite.endStructure(descriptor);
    }
}
