/*
 * Converts SearchVehiclesMeta, a page_size and page_token pair, to and from kotlinx.serialization
 * encoders. Both elements are optional and nullable: page_size an int and page_token a string. The
 * static block sets up the shared instance and a two-element descriptor. deserialize records which
 * keys it saw in a bit mask passed to the constructor, and serialize writes only non-null fields
 * unless defaults are requested.
 */
package app.vehiclesearch;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class SearchVehiclesMetaSerializer implements GeneratedSerializer {
    public static final SearchVehiclesMetaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchVehiclesMetaSerializer searchVehiclesMetaSerializer = new SearchVehiclesMetaSerializer();
        INSTANCE = searchVehiclesMetaSerializer;
        // The count 2 matches the two addElement calls, making page_size index 0 and page_token
        // index 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.dispatch.data.network.entities.SearchVehiclesMeta", searchVehiclesMetaSerializer, 2);
        serialDescriptor.addElement("page_size", true);
        serialDescriptor.addElement("page_token", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both children are nullable, so either key may be absent or hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object pageToken;
        int seen;
        Object pageSize;
        SerialDescriptor descriptor = SearchVehiclesMetaSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // In sequential mode both elements are read in order and the mask is set to 3, marking
        // both as present.
        if (compositeDecoder.decodeSequentially()) {
            pageSize = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
            pageToken = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            seen = 3;
        } else {
            boolean done = true;
            int index = 0;
            pageSize = null;
            pageToken = null;
            // Keys may come in any order until -1. A page_token alone sets only bit 2, so index is
            // 2 and pageSize stays null.
            while (done) {
                int element = compositeDecoder.decodeElementIndex(descriptor);
                if (element == -1) {
                    done = false;
                } else if (element == 0) {
                    // The value read so far is passed in as the previous value for the case where
                    // page_size repeats.
                    pageSize = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, pageSize);
                    index |= 1;
                } else if (element == 1) {
                    pageToken = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, pageToken);
                    index |= 2;
                } else {
                    // Indices other than 0 and 1 go to throwUnknownField, and the return null
                    // applies only if that call returns.
                    SerializationErrors.throwUnknownField(element);
                    return null;
                }
            }
            seen = index;
        }
        compositeDecoder.endStructure(descriptor);
        // The constructor receives the mask so it can tell omitted keys from decoded ones.
        return new SearchVehiclesMeta(seen, (Integer) pageSize, (String) pageToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchVehiclesMeta meta = (SearchVehiclesMeta) value;
        SerialDescriptor descriptor = SearchVehiclesMetaSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Unlike the other serializers here, values are read through getters rather than fields.
        String pageToken = meta.getPageToken();
        Integer pageSize = meta.getPageSize();
        // With page_size null and page_token set, only page_token is written, unless the encoder
        // emits defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || pageSize != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, pageSize);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || pageToken != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, pageToken);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
