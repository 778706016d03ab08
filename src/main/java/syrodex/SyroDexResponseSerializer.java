/*
 * Converts SyroDexResponse to and from a structure with one optional, nullable List element, data.
 * The list's own serializer is not held here; it is taken from the lazy childSerializers array on
 * SyroDexResponse and forced with getValue on each use. deserialize collects data and a presence
 * mask and builds the response from them. serialize omits a null list unless defaults are
 * requested.
 */
package syrodex;

import java.util.List;

import errors.SerializationErrors;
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

public final class SyroDexResponseSerializer implements GeneratedSerializer {
    public static final SyroDexResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SyroDexResponseSerializer serializer = new SyroDexResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.routeFacade.data.network.entities.SyroDexResponse", serializer, 1);
        // Because data is optional, a response without it decodes with data null and mask 0.
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue forces the lazy serializer for element 0, and the result is wrapped to accept
        // null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) SyroDexResponse.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Fetched once so both decoding paths share the same lazy entry.
        Lazy[] serializers = SyroDexResponse.childSerializers;
        List data = null;
        boolean reading = true;
        int mask = 0;
        // In sequential mode data is decoded directly as element 0 and mask becomes 1.
        if (compositeDecoder.decodeSequentially()) {
            data = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            mask = 1;
        } else {
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's signal that no elements remain.
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 exists; any other goes to throwUnknownField and no response is
                    // built.
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    // A repeated data key is decoded with the earlier list as the previous value,
                    // and the result replaces data.
                    data = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), data);
                    mask |= 1;
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // Unlike the other serializers in this package, this constructor takes the list before the
        // mask.
        return new SyroDexResponse(data, mask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SyroDexResponse response = (SyroDexResponse) value;
        List data = response.data;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = SyroDexResponse.childSerializers;
        // E.g. data null with defaults off writes an empty structure; an empty but non-null list
        // is still written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || data != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), data);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
