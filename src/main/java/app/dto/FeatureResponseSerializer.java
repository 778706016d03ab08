/*
 * Reads and writes FeatureResponse as three required elements, type, geometry and properties, each
 * of which may hold null. Geometry and properties are nested structures delegated to
 * GeometryResponseSerializer and PropertyResponseSerializer, so decoding and encoding hand them
 * off to those instances. Decoding returns the three values with a presence mask. Encoding always
 * writes all three, including nulls, reading them through the response's getters.
 */
package app.dto;

import errors.SerializationErrors;

public final class FeatureResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final FeatureResponseSerializer INSTANCE;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        FeatureResponseSerializer serializer = new FeatureResponseSerializer();
        INSTANCE = serializer;
        // The false flags make every element required, yet the child serializers below still
        // accept null, so an element must be present but its value may be null.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.FeatureResponse", serializer, 3);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("geometry", false);
        generatedDescriptor.addElement("properties", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Index order: nullable String for 0, nullable GeometryResponseSerializer for 1, nullable
        // PropertyResponseSerializer for 2, matching the descriptor indexes.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(GeometryResponseSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(PropertyResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        GeometryResponse geometry;
        PropertyResponse properties;
        String type;
        // bit mask of the fields that were decoded
        int seen;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential input delivers all three elements in order, so seen becomes 7 without setting
        // bits one by one.
        if(compositeDecoder.decodeSequentially()) {
            type = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, null);
            geometry = (GeometryResponse)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, GeometryResponseSerializer.INSTANCE, null);
            properties = (PropertyResponse)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, PropertyResponseSerializer.INSTANCE, null);
            seen = 7;
        }
        else {
            boolean reading = true;
            seen = 0;
            geometry = null;
            properties = null;
            type = null;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // Each case passes the value read so far as the previous value and sets
                        // bit 1 << index; for example, input with only type and properties gives
                        // seen = 1 | 4 = 5.
                        type = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, type);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        geometry = (GeometryResponse)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, GeometryResponseSerializer.INSTANCE, geometry);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        properties = (PropertyResponse)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, PropertyResponseSerializer.INSTANCE, properties);
                        seen |= 4;
                        break;
                    }
                    default: {
                        // Indexes beyond 2 go to the unknown-field error helper.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Constructor arguments follow descriptor order, with the mask first.
        return new FeatureResponse(seen, type, geometry, properties);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return FeatureResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        FeatureResponse response = (FeatureResponse)obj;
        // A null obj throws NullPointerException here, before beginStructure.
        response.getClass();
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = FeatureResponseSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // There is no default check: all three elements are written every time, since none is
        // optional, and a null value goes through the nullable element call.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, response.getType());
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, GeometryResponseSerializer.INSTANCE, response.getGeometry());
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, PropertyResponseSerializer.INSTANCE, response.getProperties());
        compositeEncoder.endStructure(serialDescriptor);
    }
}
