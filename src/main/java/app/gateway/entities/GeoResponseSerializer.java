/*
 * Reads and writes a geo object with an optional type string and a features list whose serializer
 * comes from GeoResponse's lazy array at index 1. The descriptor marks type optional and features
 * required, and the writer treats the two differently: type is left out when null unless the
 * format asks for optional elements, while features is written every time. deserialize builds a
 * bitmask of the elements read and passes it to the GeoResponse constructor between type and the
 * list.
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
import kotlinx.serialization.internal.StringSerializer;

public final class GeoResponseSerializer implements GeneratedSerializer {
    public static final GeoResponseSerializer INSTANCE = new GeoResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Index 1 of the lazy array supplies the features list serializer, matching descriptor
        // element 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) GeoResponse.lazySerializers[1].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String type;
        int seen;
        List list;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazySerializers = GeoResponse.lazySerializers;
        if (input.decodeSequentially()) {
            type = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            // Sequential decoding gives both elements in order, so the mask is 3.
            list = (List) input.decodeNullableSerializableElement(desc, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            seen = 3;
        } else {
            boolean decoding = true;
            String decodedType = null;
            int mask = 0;
            List decodedList = null;
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // Passing the earlier value as the old value lets a repeated key hand the
                    // previous result to the decoder.
                    decodedType = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, decodedType);
                    // Bits: 1 for type, 2 for features; for example, input with features only
                    // yields mask 2.
                    mask |= 1;
                } else if (index != 1) {
                    // Indices other than 0, 1 and -1 raise the unknown-field error.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    decodedList = (List) input.decodeNullableSerializableElement(desc, 1, (DeserializationStrategy) lazySerializers[1].getValue(), decodedList);
                    mask |= 2;
                }
            }
            type = decodedType;
            list = decodedList;
            seen = mask;
        }
        input.endStructure(desc);
        // Argument order is type, mask, list, unlike the other constructors in this package.
        return new GeoResponse(type, seen, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GeoResponse response = (GeoResponse) value;
        String type = response.type;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazySerializers = GeoResponse.lazySerializers;
        if (output.shouldEncodeElementDefault(desc, 0) || type != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, type);
        }
        // Features is required in the descriptor, so it is written with no default check, even
        // when the list is null.
        output.encodeNullableSerializableElement(desc, 1, (SerializationStrategy) lazySerializers[1].getValue(), response.features);
        output.endStructure(desc);
    }

    static {
        // INSTANCE is declared before this block, so it is already constructed when passed to the
        // descriptor.
        PluginGeneratedSerialDescriptor $cachedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.clientGatewayRoute.data.network.entities.GeoResponse", INSTANCE, 2);
        $cachedDescriptor.addElement("type", true);
        // false marks features non-optional, while type above is optional.
        $cachedDescriptor.addElement("features", false);
        descriptor = $cachedDescriptor;
    }
}
