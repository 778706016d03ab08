/*
 * Converts CancellationReasonsResponse to and from a structure with one optional, nullable element
 * named data, whose value is handled by CancellationReasonsSerializer.instance. deserialize opens
 * the structure and reads the element, either in fixed order or by polling indexes. It then closes
 * the structure and builds the response from a presence mask plus the decoded value, and serialize
 * does the reverse. Every method uses the static descriptor built at class load, so element
 * indexes here must match its order.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CancellationReasonsResponseSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * below.
     */
    public static final CancellationReasonsResponseSerializer INSTANCE = new CancellationReasonsResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 is wrapped as nullable, matching the nullable decode and encode calls below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(CancellationReasonsSerializer.instance)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        CancellationReasons cancellationReasons = null;
        // Presence mask for the single element. The sequential path reads data unconditionally and
        // keeps 1; polling resets it to 0 and sets it again only if the key appears.
        int seen = 1;
        if (beginStructure.decodeSequentially()) {
            cancellationReasons = (CancellationReasons) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, CancellationReasonsSerializer.instance, null);
        } else {
            boolean running = true;
            seen = 0;
            while (running) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 signals that the input has no more elements.
                if (decodeElementIndex == -1) {
                    running = false;
                } else if (decodeElementIndex != 0) {
                    // This descriptor has only index 0, so any other index aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // Passing the value read so far means a repeated data key is decoded against
                    // the earlier value instead of null.
                    cancellationReasons = (CancellationReasons) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, CancellationReasonsSerializer.instance, cancellationReasons);
                    seen = 1;
                }
            }
        }
        // Must come after every element read so the decoder can finish the object before the
        // response is built.
        beginStructure.endStructure(serialDescriptor);
        return new CancellationReasonsResponse(seen, cancellationReasons);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CancellationReasonsResponse response = (CancellationReasonsResponse) obj;
        response.getClass();
        CancellationReasons data = response.data;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When the format does not encode defaults, a null data is left out entirely; a non-null
        // value is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || data != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, CancellationReasonsSerializer.instance, data);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // Element count 1 must match the single addElement call; true marks data as optional, so
        // input without it still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.CancellationReasonsResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
