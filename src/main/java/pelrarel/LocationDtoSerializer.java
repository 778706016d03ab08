/*
 * Converts LocationDto to and from kotlinx.serialization formats as two optional, nullable
 * elements: an address string and a nested coordinates object handled by CoordinatesDtoSerializer.
 * FuelStationItemDtoSerializer uses this serializer for its location element, so this descriptor
 * also shapes that nested part. Decoding records which keys appeared in a two-bit mask, and
 * encoding omits null elements unless the format asks for defaults.
 */
package pelrarel;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LocationDtoSerializer implements GeneratedSerializer {
    public static final LocationDtoSerializer INSTANCE = new LocationDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.LocationDto", INSTANCE, 2);
        // Both elements are optional; a missing key leaves a null value and a clear mask bit.
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("coordinates", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is address and index 1 is coordinates, the same order as the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CoordinatesDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String address = null;
        CoordinatesDto coordinates;
        // bit n is set once element n has been read
        int seen;
        // Formats that read in order take both elements once and set mask 3.
        if (composite.decodeSequentially()) {
            address = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            coordinates = (CoordinatesDto) composite.decodeNullableSerializableElement(descriptor, 1, CoordinatesDtoSerializer.INSTANCE, null);
            seen = 3;
        } else {
            coordinates = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                // The loop continues until -1; keys may come in either order or repeat.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        address = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, address);
                        seen |= 1;
                    } else if (index == 1) {
                        coordinates = (CoordinatesDto) composite.decodeNullableSerializableElement(descriptor, 1, CoordinatesDtoSerializer.INSTANCE, coordinates);
                        seen |= 2;
                    } else {
                        // Any unexpected index lands here; if the call returns, deserialize
                        // returns null.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        composite.endStructure(descriptor);
        // Example: input with only coordinates gives mask 2 and a null address.
        return new LocationDto(seen, address, coordinates);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LocationDto locationDto = (LocationDto) obj;
        CoordinatesDto coordinates = locationDto.coordinates;
        String address = locationDto.address;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Skips a null address unless the format writes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || address != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, address);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || coordinates != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, CoordinatesDtoSerializer.INSTANCE, coordinates);
        }
        composite.endStructure(descriptor);
    }
}
