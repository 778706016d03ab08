/*
 * Converts FuelStationItemDto to and from kotlinx.serialization formats as five optional, nullable
 * elements: id, provider, partner_name, a nested location handled by LocationDtoSerializer, and
 * status. Four of them are plain strings that share StringSerializer, and only location delegates
 * to another serializer. The static descriptor fixes indices 0 to 4. The decode loop, the mask
 * bits and the encode order all follow those indices, so adding or reordering an element means
 * changing every one of these places together.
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

public final class FuelStationItemDtoSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, so the descriptor can reference it.
     */
    public static final FuelStationItemDtoSerializer INSTANCE = new FuelStationItemDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.FuelStationItemDto", INSTANCE, 5);
        // Every element is optional; a key absent from the input leaves that field null and its
        // mask bit clear.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("provider", true);
        pluginGeneratedSerialDescriptor.addElement("partner_name", true);
        pluginGeneratedSerialDescriptor.addElement("location", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match the descriptor indices: strings at 0, 1, 2 and 4, and
        // LocationDto at 3.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LocationDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Only id is initialized here; both branches below assign the other locals, so all five
        // are definitely assigned before the constructor call.
        String id = null;
        String provider;
        String partnerName;
        LocationDto location;
        String status;
        // bit n is set once element n has been read
        int seen;
        // Sequential formats supply all five elements in order, so the mask is 31, binary 11111.
        if (composite.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = (String) composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            provider = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            partnerName = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            location = (LocationDto) composite.decodeNullableSerializableElement(descriptor, 3, LocationDtoSerializer.INSTANCE, null);
            status = (String) composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            seen = 31;
        } else {
            provider = null;
            partnerName = null;
            location = null;
            status = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                // Yields -1 when the structure has no more elements; any other value is a
                // descriptor index in input order.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                    } else if (index == 1) {
                        provider = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, provider);
                        seen |= 2;
                    } else if (index == 2) {
                        partnerName = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, partnerName);
                        seen |= 4;
                    } else if (index == 3) {
                        location = (LocationDto) composite.decodeNullableSerializableElement(descriptor, 3, LocationDtoSerializer.INSTANCE, location);
                        // Bit values double with each index: 1, 2, 4, 8 and 16 for indices 0 to 4.
                        seen |= 8;
                    } else if (index == 4) {
                        status = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, status);
                        seen |= 16;
                    } else {
                        // Reached for any index above 4 or below -1; if this call returns, the
                        // method returns null.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        composite.endStructure(descriptor);
        // Example: input with only id and status yields mask 1 | 16 = 17, and provider,
        // partnerName and location stay null.
        return new FuelStationItemDto(seen, id, provider, partnerName, location, status);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FuelStationItemDto fuelStationItemDto = (FuelStationItemDto) obj;
        String status = fuelStationItemDto.status;
        LocationDto location = fuelStationItemDto.location;
        String partnerName = fuelStationItemDto.partnerName;
        String provider = fuelStationItemDto.provider;
        String id = fuelStationItemDto.id;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null field is written only when the format asks for default values; a non-null field
        // is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || provider != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, provider);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || partnerName != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, partnerName);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || location != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, LocationDtoSerializer.INSTANCE, location);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || status != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, status);
        }
        // Closes the structure opened by beginStructure; every element call above must come before
        // it.
        composite.endStructure(descriptor);
    }
}
