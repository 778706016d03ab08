/*
 * Reads and writes an object holding one optional, nullable list under the key coordinates, using
 * the list serializer from RouteGeometryResponse's lazy array at index 0. deserialize passes the
 * list and a one-bit presence mask to the RouteGeometryResponse constructor.
 * RouteGeometryMappingKt.toCoordinates later reads this list as GeometryResponse entries to build
 * points. serialize omits a null list unless the format asks for optional elements.
 */
package app.gateway.entities;

import errors.SerializationErrors;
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

public final class RouteGeometryResponseSerializer implements GeneratedSerializer {
    public static final RouteGeometryResponseSerializer INSTANCE = new RouteGeometryResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The same lazy slot as in decoding and encoding supplies the child serializer here,
        // wrapped to allow null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) RouteGeometryResponse.lazySerializers[0].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        List list;
        int seen;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazySerializers = RouteGeometryResponse.lazySerializers;
        if (input.decodeSequentially()) {
            list = (List) input.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            // Sequential decoding guarantees the one element, so the mask is 1.
            seen = 1;
        } else {
            boolean decoding = true;
            int mask = 0;
            List decodedList = null;
            while (decoding) {
                // The loop ends when decodeElementIndex returns -1; any index other than 0 is
                // rejected below.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    // The earlier list is passed as the old value, so a repeated key gives the
                    // decoder the previous result.
                    decodedList = (List) input.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy) lazySerializers[0].getValue(), decodedList);
                    // Assignment suffices with one element; if coordinates is absent, the mask
                    // stays 0 and the list stays null, which toCoordinates maps to an empty list.
                    mask = 1;
                }
            }
            list = decodedList;
            seen = mask;
        }
        input.endStructure(desc);
        return new RouteGeometryResponse(list, seen);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RouteGeometryResponse response = (RouteGeometryResponse) value;
        List coordinates = response.coordinates;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazySerializers = RouteGeometryResponse.lazySerializers;
        // A null list is written only when the format asks for optional elements to be encoded.
        if (output.shouldEncodeElementDefault(desc, 0) || coordinates != null) {
            output.encodeNullableSerializableElement(desc, 0, (SerializationStrategy) lazySerializers[0].getValue(), coordinates);
        }
        output.endStructure(desc);
    }

    static {
        // INSTANCE is declared before this block, so it is already constructed when passed to the
        // descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.clientGatewayRoute.data.network.entities.RouteGeometryResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("coordinates", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
