/*
 * Serializes the ScToPupLoadingOfficeDetailScreen route as a structure with one required element,
 * officesIds. This list is handled by a serializer from slot 0 of that route's lazy
 * childSerializers array. Decoding reads the list sequentially or via an index loop, notes in seen
 * whether it was read, and builds the route with the list first and the mask second. Encoding
 * writes the list unconditionally.
 */
package app.navigation3;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScToPupLoadingOfficeDetailScreenSerializer implements GeneratedSerializer {
    public static final ScToPupLoadingOfficeDetailScreenSerializer INSTANCE = new ScToPupLoadingOfficeDetailScreenSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // There is one element only, so its index is always 0.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupLoadingOfficeDetailScreen", INSTANCE, 1);
        serialDescriptor.addElement("officesIds", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Resolves the lazy list serializer, and decoding and encoding read the same slot.
        return new KSerializer[]{(KSerializer) ScToPupLoadingOfficeDetailScreen.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ScToPupLoadingOfficeDetailScreenSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = ScToPupLoadingOfficeDetailScreen.childSerializers;
        // 1 fits the sequential path, which always reads the list. The loop resets it to 0.
        int seen = 1;
        List officesIds = null;
        if (input.decodeSequentially()) {
            officesIds = (List) input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
        } else {
            boolean reading = true;
            seen = 0;

            while (reading) {
                // -1 from decodeElementIndex ends the loop.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Any index except 0 is handed to throwUnknownField.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    // A repeated element passes the list read so far as the previous value.
                    officesIds = (List) input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), officesIds);
                    seen = 1;
                } else {
                    reading = false;
                }
            }
        }

        input.endStructure(descriptor);
        // The argument order here is list then mask, unlike the other routes. Example: an empty
        // structure passes null and 0.
        return new ScToPupLoadingOfficeDetailScreen(officesIds, seen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ScToPupLoadingOfficeDetailScreen screen = (ScToPupLoadingOfficeDetailScreen) value;
        SerialDescriptor descriptor = ScToPupLoadingOfficeDetailScreenSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The list is always written with the same lazy serializer used for decoding.
        output.encodeSerializableElement(descriptor, 0, (SerializationStrategy) ScToPupLoadingOfficeDetailScreen.childSerializers[0].getValue(), screen.officesIds);
        output.endStructure(descriptor);
    }
}
