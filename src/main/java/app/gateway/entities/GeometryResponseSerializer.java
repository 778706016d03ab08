/*
 * Reads and writes an object holding one optional, nullable list under the key lonlat. The list
 * serializer comes from GeometryResponse's lazy array at index 0 and is read there in every
 * method. deserialize passes the list and a one-bit presence mask to the GeometryResponse
 * constructor. The lonlat list produced here is what RouteGeometryMappingKt reads, taking index 0
 * as longitude and index 1 as latitude. serialize omits a null list unless the format asks for
 * optional elements.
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

public final class GeometryResponseSerializer implements GeneratedSerializer {
    public static final GeometryResponseSerializer INSTANCE = new GeometryResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The same lazy slot used for decoding and encoding supplies the child serializer here,
        // wrapped to allow null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) GeometryResponse.lazySerializers[0].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        List list;
        int seen;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazySerializers = GeometryResponse.lazySerializers;
        if (input.decodeSequentially()) {
            list = (List) input.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            // Sequential decoding guarantees the single element, so the mask is 1.
            seen = 1;
        } else {
            boolean decoding = true;
            int mask = 0;
            List decodedList = null;
            while (decoding) {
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
                    // A single element needs only assignment; if lonlat is absent the mask is 0
                    // and the list null.
                    mask = 1;
                }
            }
            list = decodedList;
            seen = mask;
        }
        input.endStructure(desc);
        // The list comes first and the mask second here.
        return new GeometryResponse(list, seen);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GeometryResponse geometry = (GeometryResponse) value;
        List lonlat = geometry.lonlat;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazySerializers = GeometryResponse.lazySerializers;
        // A null list is written only when the format asks for optional elements to be encoded.
        if (output.shouldEncodeElementDefault(desc, 0) || lonlat != null) {
            output.encodeNullableSerializableElement(desc, 0, (SerializationStrategy) lazySerializers[0].getValue(), lonlat);
        }
        output.endStructure(desc);
    }

    static {
        // INSTANCE is declared before this block, so it is already constructed when passed to the
        // descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.clientGatewayRoute.data.network.entities.GeometryResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("lonlat", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
