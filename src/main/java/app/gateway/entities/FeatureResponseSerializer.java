/*
 * Reads and writes a three-field feature object (type, geometry, properties) through
 * kotlinx.serialization. The descriptor marks every element optional, and each uses a nullable
 * child serializer. deserialize collects present fields and a bitmask of them, then passes both to
 * the FeatureResponse constructor. serialize leaves out null fields unless the format asks for
 * optional elements to be written. Element indices 0, 1 and 2 must stay in the same order in the
 * descriptor, childSerializers, deserialize and serialize.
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

public final class FeatureResponseSerializer implements GeneratedSerializer {
    public static final FeatureResponseSerializer INSTANCE = new FeatureResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Order matches descriptor indices: 0 type string, 1 geometry, 2 properties, each allowed
        // to be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GeometryResponseSerializer2.INSTANCE), BuiltinSerializersKt.getNullable(PropertyResponseSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String type;
        int seen;
        GeometryResponse2 geometry;
        PropertiesResponse properties;
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        if (input.decodeSequentially()) {
            // Sequential mode guarantees all three elements in order, so each is read directly and
            // the mask becomes 7 (bits 1, 2 and 4).
            type = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            geometry = (GeometryResponse2) input.decodeNullableSerializableElement(descriptor, 1, GeometryResponseSerializer2.INSTANCE, null);
            properties = (PropertiesResponse) input.decodeNullableSerializableElement(descriptor, 2, PropertyResponseSerializer.INSTANCE, null);
            seen = 7;
        } else {
            boolean decoding = true;
            int mask = 0;
            geometry = null;
            PropertiesResponse decodedProperties = null;
            String decodedType = null;
            while (decoding) {
                // A loop is needed because formats like JSON may send keys in any order or leave
                // some out; -1 ends the object.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The previous value is passed as the old value, so a repeated key hands the
                    // earlier result back to the decoder rather than starting from null.
                    decodedType = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, decodedType);
                    // Bits: 1 for type, 2 for geometry, 4 for properties; for example, input with
                    // only geometry and properties yields mask 6.
                    mask |= 1;
                } else if (index == 1) {
                    geometry = (GeometryResponse2) input.decodeNullableSerializableElement(descriptor, 1, GeometryResponseSerializer2.INSTANCE, geometry);
                    mask |= 2;
                } else if (index != 2) {
                    // Indices outside 0 to 2 raise the unknown-field error instead of being
                    // skipped.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    decodedProperties = (PropertiesResponse) input.decodeNullableSerializableElement(descriptor, 2, PropertyResponseSerializer.INSTANCE, decodedProperties);
                    mask |= 4;
                }
            }
            type = decodedType;
            properties = decodedProperties;
            seen = mask;
        }
        input.endStructure(descriptor);
        return new FeatureResponse(seen, type, geometry, properties);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FeatureResponse feature = (FeatureResponse) value;
        PropertiesResponse properties = feature.properties;
        GeometryResponse2 geometry = feature.geometry;
        String type = feature.type;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // A null field is written only when the format asks for optional elements to be encoded; a
        // non-null field is always written.
        if (output.shouldEncodeElementDefault(desc, 0) || type != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, type);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || geometry != null) {
            output.encodeNullableSerializableElement(desc, 1, GeometryResponseSerializer2.INSTANCE, geometry);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || properties != null) {
            output.encodeNullableSerializableElement(desc, 2, PropertyResponseSerializer.INSTANCE, properties);
        }
        output.endStructure(desc);
    }

    static {
        // INSTANCE is declared before this block, so it is already constructed when handed to the
        // descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.clientGatewayRoute.data.network.entities.FeatureResponse", INSTANCE, 3);
        // true marks each element optional, so input missing any of them still decodes.
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("geometry", true);
        pluginGeneratedSerialDescriptor.addElement("properties", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
