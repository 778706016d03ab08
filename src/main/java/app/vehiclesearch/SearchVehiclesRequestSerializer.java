/*
 * Converts SearchVehiclesRequest to and from kotlinx.serialization encoders. It nests three other
 * serializers in this package: data through SearchVehiclesDataRequestSerializer, meta through
 * SearchVehiclesMetaSerializer and route_data through SearchVehiclesRouteDataSerializer. data is
 * the only required, non-nullable element, while meta and route_data are optional and nullable.
 * Decoding ORs one bit per element into a mask passed with the values to the constructor. Encoding
 * always writes data and skips a null meta or route_data unless defaults are requested.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class SearchVehiclesRequestSerializer implements GeneratedSerializer {
    public static final SearchVehiclesRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchVehiclesRequestSerializer searchQueryRequestSerializer = new SearchVehiclesRequestSerializer();
        INSTANCE = searchQueryRequestSerializer;
        // The count 3 matches the addElement calls, giving data index 0, meta 1 and route_data 2.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.dispatch.data.network.entities.SearchVehiclesRequest", searchQueryRequestSerializer, 3);
        // The false flag makes data required in the descriptor, unlike every other element in
        // these serializers.
        serialDescriptor.addElement("data", false);
        serialDescriptor.addElement("meta", true);
        serialDescriptor.addElement("route_data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // data is not wrapped as nullable, so a null there is not accepted; the other two children
        // are.
        return new KSerializer[]{SearchVehiclesDataRequestSerializer.INSTANCE, BuiltinSerializersKt.getNullable(SearchVehiclesMetaSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SearchVehiclesRouteDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object data;
        Object meta;
        Object routeData;
        int seen;
        SerialDescriptor descriptor = SearchVehiclesRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        if (compositeDecoder.decodeSequentially()) {
            // data is read with decodeSerializableElement rather than the nullable variant,
            // matching its non-null child serializer.
            data = compositeDecoder.decodeSerializableElement(descriptor, 0, SearchVehiclesDataRequestSerializer.INSTANCE, null);
            meta = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, SearchVehiclesMetaSerializer.INSTANCE, null);
            routeData = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, SearchVehiclesRouteDataSerializer.INSTANCE, null);
            // 7 is bits 1, 2 and 4, so sequential input is taken to hold all three elements.
            seen = 7;
        } else {
            boolean done = true;
            int index = 0;
            data = null;
            meta = null;
            routeData = null;
            // Elements arrive in any order until -1. With data and route_data but no meta, index
            // ends at 1 | 4 = 5 and meta stays null.
            while (done) {
                int element = compositeDecoder.decodeElementIndex(descriptor);
                if (element == -1) {
                    done = false;
                } else if (element == 0) {
                    // If data never appears, it stays null here and bit 1 stays clear. Any check
                    // on that mask happens in the constructor.
                    data = compositeDecoder.decodeSerializableElement(descriptor, 0, SearchVehiclesDataRequestSerializer.INSTANCE, data);
                    index |= 1;
                } else if (element == 1) {
                    meta = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, SearchVehiclesMetaSerializer.INSTANCE, meta);
                    index |= 2;
                } else if (element == 2) {
                    routeData = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, SearchVehiclesRouteDataSerializer.INSTANCE, routeData);
                    index |= 4;
                } else {
                    // An index above 2 goes to throwUnknownField, and the return null runs only if
                    // that call returns.
                    SerializationErrors.throwUnknownField(element);
                    return null;
                }
            }
            seen = index;
        }
        compositeDecoder.endStructure(descriptor);
        // The three values and the mask go to the constructor in descriptor order.
        return new SearchVehiclesRequest(seen, (SearchVehiclesDataRequest) data, (SearchVehiclesMeta) meta, (SearchVehiclesRouteData) routeData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchVehiclesRequest request = (SearchVehiclesRequest) value;
        SerialDescriptor descriptor = SearchVehiclesRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // data is written unconditionally, with no default check, because it is required.
        compositeEncoder.encodeSerializableElement(descriptor, 0, SearchVehiclesDataRequestSerializer.INSTANCE, request.data);
        SearchVehiclesMeta searchVehiclesServiceMeta = request.meta;
        // meta and route_data follow the usual rule: written when non-null, or when the encoder
        // emits defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || searchVehiclesServiceMeta != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, SearchVehiclesMetaSerializer.INSTANCE, request.meta);
        }
        SearchVehiclesRouteData routeData = request.routeData;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || routeData != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, SearchVehiclesRouteDataSerializer.INSTANCE, request.routeData);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
