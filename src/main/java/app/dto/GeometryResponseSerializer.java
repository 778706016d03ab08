/*
 * Converts GeometryResponse, a nullable string type plus a coordinates value, to and from
 * kotlinx.serialization formats. The coordinates element is handled by mt.p_2.a in
 * childSerializers, deserialize and serialize alike, so changing it means changing all three.
 * deserialize records which elements arrived in a mask for the GeometryResponse constructor.
 * serialize always writes both elements in index order.
 */
package app.dto;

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
import errors.SerializationErrors;

public final class GeometryResponseSerializer implements GeneratedSerializer {
    public static final GeometryResponseSerializer INSTANCE = new GeometryResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 must match the addElement calls, and both elements are non-optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.GeometryResponse", INSTANCE, 2);
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("coordinates", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must follow the element indices: the nullable string for type at 0, and mt.p_2.a
        // for coordinates at 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), mt.p_2.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GeometryResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean sequential = composite.decodeSequentially();
        String type = null;
        mt.n_2 coordinates;
        int seen;
        // Sequential decoding reads both elements in order and sets both bits, giving 3.
        if (sequential) {
            type = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            coordinates = (mt.n_2) composite.decodeSerializableElement(descriptor, 1, mt.p_2.a, null);
            seen = 3;
        } else {
            int reading = 1;
            seen = 0;
            // The keyed path starts empty; an element that never appears leaves its value null and
            // its bit clear.
            coordinates = null;
            // seen collects one bit per field that was read
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // Passing the current coordinates as the previous value lets a
                            // repeated key reach the decoder with the earlier result.
                            coordinates = (mt.n_2) composite.decodeSerializableElement(descriptor, 1, mt.p_2.a, coordinates);
                            seen |= 2;
                            continue;
                        }
                        // Any index other than 0 and 1 is passed to
                        // SerializationErrors.unknownField.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    type = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, type);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        // For example, keyed input with type and then coordinates sets bits 1 and 2, so seen is 3,
        // the same as on the sequential path.
        return new GeometryResponse(seen, type, coordinates);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GeometryResponse response = (GeometryResponse) value;
        SerialDescriptor descriptor = GeometryResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null type is still written through the nullable path, because the element is required.
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, response.getType());
        composite.encodeSerializableElement(descriptor, 1, mt.p_2.a, response.getCoordinates());
        composite.endStructure(descriptor);
    }
}
