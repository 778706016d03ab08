/*
 * Converts PrefetchTtn, which holds one optional nullable string pdf, to and from
 * kotlinx.serialization formats. deserialize reads pdf from a sequential or keyed stream and
 * builds a PrefetchTtn from it alone. serialize omits pdf when it is null unless the encoder asks
 * for defaults. The static descriptor is built once, right after INSTANCE, and every method shares
 * it.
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

public final class PrefetchTtnSerializer implements GeneratedSerializer {
    public static final PrefetchTtnSerializer INSTANCE = new PrefetchTtnSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.PrefetchTTN", INSTANCE, 1);
        // Marked optional, so input without pdf still decodes and leaves pdf null.
        pluginDescriptor.addElement("pdf", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper lets an explicit null pdf pass through.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PrefetchTtnSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean sequential = composite.decodeSequentially();
        int seen = 1;
        String pdf = null;
        // Sequential decoders supply the element, so pdf is read exactly once.
        if (sequential) {
            pdf = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
        } else {
            int reading = 1;
            seen = 0;
            while (reading != 0) {
                // The loop runs until -1, and index 0 is the only element this type has.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        pdf = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, pdf);
                        seen = 1;
                        continue;
                    }
                    // Any other index goes to SerializationErrors.unknownField.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        // Only pdf reaches the constructor, so an empty keyed input yields a PrefetchTtn whose pdf
        // is null.
        return new PrefetchTtn(pdf);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PrefetchTtn ttn = (PrefetchTtn) value;
        // pdf is read once through getPdf, so the null check and the write below use the same
        // value.
        String pdf = ttn.getPdf();
        SerialDescriptor descriptor = PrefetchTtnSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // optional field: written when set or when defaults are encoded
        if (composite.shouldEncodeElementDefault(descriptor, 0) || pdf != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, pdf);
        }
        composite.endStructure(descriptor);
    }
}
