/*
 * Converts GetLatestEvreTroResponse to and from a one-element structure whose data element is
 * handled by LatestEvreTroResponseSerializer. deserialize accepts ordered or keyed input and
 * passes a presence mask, together with the result, to the response constructor, while serialize
 * always writes data.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

/**
 * Serializer for GetLatestEvreTroResponse with a single required element, "data"; one shared
 * instance is used for both directions.
 */
public final class GetLatestEvreTroSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so the descriptor receives a non-null serializer.
     */
    public static final GetLatestEvreTroSerializer INSTANCE = new GetLatestEvreTroSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetLatestEvreTroResponse", INSTANCE, 1);
        // false makes data a required element rather than an optional one.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LatestEvreTroResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GetLatestEvreTroSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean hasMore = true;
        int presenceMask = 0;
        boolean decodeSequentially = beginStructure.decodeSequentially();
        Object data = null;
        // Sequential decoding reads data at index 0 directly and marks it present with mask 1.
        if (decodeSequentially) {
            data = beginStructure.decodeSerializableElement(descriptor, 0, LatestEvreTroResponseSerializer.INSTANCE, null);
            presenceMask = 1;
        } else {
            // In keyed mode the mask starts at 0; if data never appears, data stays null and the
            // mask passed on stays 0.
            int decodedMask = 0;
            while (hasMore) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    hasMore = false;
                } else if (decodeElementIndex == 0) {
                    data = beginStructure.decodeSerializableElement(descriptor, 0, LatestEvreTroResponseSerializer.INSTANCE, data);
                    decodedMask |= 1;
                } else {
                    // Any index other than 0 or -1 goes to SerializationErrors.throwUnknownField,
                    // ending decoding without endStructure.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            presenceMask = decodedMask;
        }
        beginStructure.endStructure(descriptor);
        // The decoded value is cast to LatestEvreTroResponse here because the raw decode call
        // returns it as Object.
        return new GetLatestEvreTroResponse(presenceMask, (LatestEvreTroResponse) data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetLatestEvreTroResponse response = (GetLatestEvreTroResponse) obj;
        // getClass() fails fast with NullPointerException on a null argument.
        response.getClass();
        SerialDescriptor descriptor = GetLatestEvreTroSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // data is written unconditionally, with no shouldEncodeElementDefault check, because the
        // element is required.
        beginStructure.encodeSerializableElement(descriptor, 0, LatestEvreTroResponseSerializer.INSTANCE, response.data);
        beginStructure.endStructure(descriptor);
    }
}
