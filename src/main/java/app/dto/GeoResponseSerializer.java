/*
 * Converts GeoResponse, a nullable string type plus a features list, to and from
 * kotlinx.serialization formats. The features serializer is not fixed here; it is taken from the
 * Lazy array GeoResponse.$childSerializers at index 1, and childSerializers, deserialize and
 * serialize each fetch it from there. deserialize gathers both values and a presence mask and
 * hands them to the GeoResponse mask constructor. serialize writes both elements unconditionally.
 */
package app.dto;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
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

public final class GeoResponseSerializer implements GeneratedSerializer {
    public static final GeoResponseSerializer INSTANCE = new GeoResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are marked non-optional, so serialize never skips either.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.GeoResponse", INSTANCE, 2);
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("features", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childLazies = GeoResponse.$childSerializers;
        // Index 0 wraps the string serializer as nullable, so an explicit null type is accepted;
        // index 1 resolves the lazy list serializer when it is first needed.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) childLazies[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GeoResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Read once per call; only slot 1 of this array is used by this serializer.
        Lazy[] childLazies = GeoResponse.$childSerializers;
        boolean sequential = composite.decodeSequentially();
        // Set to null up front because the keyed path may never assign it before the constructor
        // call.
        String type = null;
        List features;
        int seen;
        // Sequential formats supply both elements in order, so the mask is 3.
        if (sequential) {
            type = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            features = (List) composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) childLazies[1].getValue(), null);
            seen = 3;
        } else {
            int reading = 1;
            seen = 0;
            features = null;
            // seen collects one bit per field that was read
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The list read so far is passed as the previous value, so a repeated
                            // features key reaches the decoder with it.
                            features = (List) composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) childLazies[1].getValue(), features);
                            seen |= 2;
                            continue;
                        }
                        // Indices other than 0 and 1 go to SerializationErrors.unknownField.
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
        // For example, keyed input with only features gives seen 2 and type null.
        composite.endStructure(descriptor);
        // Constructor argument order matches the other types here: seen comes before type.
        return new GeoResponse(seen, type, features);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GeoResponse response = (GeoResponse) value;
        SerialDescriptor descriptor = GeoResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] childLazies = GeoResponse.$childSerializers;
        // type is written even when null, through the nullable path, since the element is not
        // optional.
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, response.getType());
        composite.encodeSerializableElement(descriptor, 1, (SerializationStrategy) childLazies[1].getValue(), response.getFeatures());
        composite.endStructure(descriptor);
    }
}
