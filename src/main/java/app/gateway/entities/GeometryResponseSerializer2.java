/*
 * Converts a geometry record, made of a nullable string type and a nullable coordinates value,
 * between its serialized form and GeometryResponse2. Coordinates are kept as a JsonElement tree,
 * so any JSON shape under that key is accepted as it is, without being mapped to a fixed type. The
 * descriptor puts type at index 0 and coordinates at index 1. Decoding fills both along with a
 * presence mask, and encoding writes each one unless it is null and the format does not want
 * defaults.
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class GeometryResponseSerializer2 implements GeneratedSerializer {
    public static final GeometryResponseSerializer2 INSTANCE = new GeometryResponseSerializer2();
    private static final SerialDescriptor descriptor;

    static {
        // Two elements, both optional through the true flag, so either key may be missing from the
        // input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.clientGatewayRoute.data.network.entities.GeometryResponseType", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("coordinates", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * The array order must match the descriptor: a nullable string for type, then a nullable
     * JsonElement for coordinates.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String type = null;
        JsonElement coordinates;
        // bit n of the mask marks element n as present
        int mask;
        if (composite.decodeSequentially()) {
            type = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            coordinates = (JsonElement) composite.decodeNullableSerializableElement(serialDescriptor, 1, JsonElementSerializer.INSTANCE, null);
            // Both elements were read in order, so both bits are set: 1 | 2 = 3.
            mask = 3;
        } else {
            coordinates = null;
            mask = 0;
            boolean reading = true;
            while (reading) {
                // Example: input holding only coordinates yields index 1 and then -1, leaving type
                // null and mask 2.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    type = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, type);
                    mask |= 1;
                } else if (index == 1) {
                    coordinates = (JsonElement) composite.decodeNullableSerializableElement(serialDescriptor, 1, JsonElementSerializer.INSTANCE, coordinates);
                    mask |= 2;
                } else {
                    // Indices other than -1, 0 and 1 go to throwUnknownField; null is returned
                    // only if that call comes back.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask comes first, then the values in index order, matching the order of the
        // GeometryResponse2 constructor's parameters.
        return new GeometryResponse2(mask, type, coordinates);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GeometryResponse2 geometryResponse = (GeometryResponse2) value;
        JsonElement coordinates = geometryResponse.coordinates;
        String type = geometryResponse.type;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null field is left out unless shouldEncodeElementDefault asks for it.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || type != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, type);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || coordinates != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, JsonElementSerializer.INSTANCE, coordinates);
        }
        composite.endStructure(serialDescriptor);
    }
}
