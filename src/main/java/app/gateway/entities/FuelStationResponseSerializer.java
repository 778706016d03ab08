/*
 * Reads and writes a fuel station object with five optional, nullable elements: four strings (id,
 * label, name, provider_id) and a nested coordinates object. deserialize collects whatever
 * elements arrive plus a bitmask of them, then builds a FuelStationResponse from both. Coordinates
 * are handled by CoordinatesResponseSerializer, so a station's coordinates, when present, must
 * still hold both lat and lon. serialize leaves out null fields unless the format asks for
 * optional elements. The descriptor, childSerializers and both methods must keep the same index
 * order.
 */
package app.gateway.entities;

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

public final class FuelStationResponseSerializer implements GeneratedSerializer {
    public static final FuelStationResponseSerializer INSTANCE = new FuelStationResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches descriptor indices 0 to 4: id, label, name, provider_id, then coordinates.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(CoordinatesResponseSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int seen;
        CoordinatesResponse coordinatesResponse;
        String id;
        String label;
        String name;
        String providerId;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // In sequential mode every element arrives in index order, so all five are read and the
        // mask is 31 (bits 1, 2, 4, 8 and 16).
        if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = (String) input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            label = (String) input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            name = (String) input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            providerId = (String) input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            coordinatesResponse = (CoordinatesResponse) input.decodeNullableSerializableElement(desc, 4, CoordinatesResponseSerializer.INSTANCE, null);
            seen = 31;
        } else {
            int mask = 0;
            boolean decoding = true;
            id = null;
            label = null;
            name = null;
            providerId = null;
            coordinatesResponse = null;
            // A loop handles keys in any order or missing; it stops when decodeElementIndex
            // returns -1.
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // Each branch passes the current value as the old value, so a repeated key
                    // gives the decoder the earlier result.
                    id = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                    // Bits: 1 id, 2 label, 4 name, 8 provider_id, 16 coordinates; for example,
                    // input with only id and coordinates gives 1 | 16 = 17.
                    mask |= 1;
                } else if (index == 1) {
                    label = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, label);
                    mask |= 2;
                } else if (index == 2) {
                    name = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, name);
                    mask |= 4;
                } else if (index == 3) {
                    providerId = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, providerId);
                    mask |= 8;
                } else if (index != 4) {
                    // Indices outside 0 to 4 raise the unknown-field error and decoding stops.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    // A present coordinates object goes through CoordinatesResponseSerializer,
                    // whose constructor check fails if lat or lon is missing inside it.
                    coordinatesResponse = (CoordinatesResponse) input.decodeNullableSerializableElement(desc, 4, CoordinatesResponseSerializer.INSTANCE, coordinatesResponse);
                    mask |= 16;
                }
            }
            seen = mask;
        }
        input.endStructure(desc);
        return new FuelStationResponse(seen, id, label, name, providerId, coordinatesResponse);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FuelStationResponse station = (FuelStationResponse) value;
        CoordinatesResponse coordinates = station.coordinates;
        String providerId = station.providerId;
        String name = station.name;
        String label = station.label;
        String id = station.id;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Each null field is skipped unless the format asks for optional elements; non-null fields
        // are always written.
        if (output.shouldEncodeElementDefault(desc, 0) || id != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || label != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, label);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || name != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, name);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || providerId != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, providerId);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || coordinates != null) {
            output.encodeNullableSerializableElement(desc, 4, CoordinatesResponseSerializer.INSTANCE, coordinates);
        }
        output.endStructure(desc);
    }

    static {
        // INSTANCE is declared before this block, so it is already constructed when passed to the
        // descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.clientGatewayRoute.data.network.entities.FuelStationResponse", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("label", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        // The serialized key is provider_id, while the class field is providerId.
        pluginGeneratedSerialDescriptor.addElement("provider_id", true);
        // true marks every element optional, so a station with no fields at all still decodes,
        // with mask 0.
        pluginGeneratedSerialDescriptor.addElement("coordinates", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
