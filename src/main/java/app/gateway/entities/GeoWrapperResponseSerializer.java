/*
 * Reads and writes an object holding one required element, geo, which is itself decoded and
 * encoded by GeoResponseSerializer. Unlike the other wrappers here, it uses the non-nullable
 * element calls, so the geo value goes straight through without a null branch. deserialize passes
 * a one-bit presence mask and the decoded value to the GeoWrapperResponse constructor. serialize
 * always writes the geo element.
 */
package app.gateway.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GeoWrapperResponseSerializer implements GeneratedSerializer {
    public static final GeoWrapperResponseSerializer INSTANCE = new GeoWrapperResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The single child is GeoResponseSerializer without the nullable wrapper, matching the
        // non-nullable element calls below.
        return new KSerializer[]{GeoResponseSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int seen;
        GeoResponse geoResponse;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        if (input.decodeSequentially()) {
            geoResponse = (GeoResponse) input.decodeSerializableElement(desc, 0, GeoResponseSerializer.INSTANCE, null);
            // Sequential decoding guarantees the one element, so the mask is 1.
            seen = 1;
        } else {
            boolean decoding = true;
            int mask = 0;
            GeoResponse decodedGeo = null;
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    // The earlier value is passed as the old value so a repeated geo key gives the
                    // decoder the previous result.
                    decodedGeo = (GeoResponse) input.decodeSerializableElement(desc, 0, GeoResponseSerializer.INSTANCE, decodedGeo);
                    // Plain assignment is enough with a single element; if geo never appears, the
                    // mask stays 0 and the value stays null.
                    mask = 1;
                }
            }
            geoResponse = decodedGeo;
            seen = mask;
        }
        input.endStructure(desc);
        return new GeoWrapperResponse(seen, geoResponse);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GeoWrapperResponse wrapper = (GeoWrapperResponse) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // geo is required, so it is written without checking for defaults.
        output.encodeSerializableElement(desc, 0, GeoResponseSerializer.INSTANCE, wrapper.geo);
        output.endStructure(desc);
    }

    static {
        // INSTANCE is declared before this block, so it is already constructed when passed to the
        // descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.clientGatewayRoute.data.network.entities.GeoWrapperResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("geo", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
