/*
 * Reads and writes an object holding one optional, nullable list under the key fuel_stations. The
 * list's serializer comes from a lazy array on FuelStationDataResponse, index 0, and is fetched
 * from it in childSerializers, deserialize and serialize alike. deserialize passes the list and a
 * one-bit presence mask to the constructor, with the list as the first argument. serialize omits a
 * null list unless the format asks for optional elements.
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

public final class FuelStationDataResponseSerializer implements GeneratedSerializer {
    public static final FuelStationDataResponseSerializer INSTANCE = new FuelStationDataResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The element serializer is read from the lazy slot here as well, so every path uses the
        // same list serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) FuelStationDataResponse.lazySerializers[0].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        List list;
        int seen;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // The lazy array is read once per call, and index 0 matches the single descriptor element.
        Lazy[] lazySerializers = FuelStationDataResponse.lazySerializers;
        if (input.decodeSequentially()) {
            list = (List) input.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            // With sequential decoding the one element is always present, so the mask is 1.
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
                    // Passing the earlier list as the old value lets a repeated key hand the
                    // previous result to the decoder.
                    decodedList = (List) input.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy) lazySerializers[0].getValue(), decodedList);
                    // Plain assignment is enough because there is only one bit to set; absent
                    // input leaves the mask at 0 and the list null.
                    mask = 1;
                }
            }
            list = decodedList;
            seen = mask;
        }
        input.endStructure(desc);
        // The list comes first and the mask second here, unlike the constructors that take the
        // mask first.
        return new FuelStationDataResponse(list, seen);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FuelStationDataResponse response = (FuelStationDataResponse) value;
        List fuelStations = response.fuelStations;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazySerializers = FuelStationDataResponse.lazySerializers;
        // A null list is written only when the format asks for optional elements to be encoded.
        if (output.shouldEncodeElementDefault(desc, 0) || fuelStations != null) {
            output.encodeNullableSerializableElement(desc, 0, (SerializationStrategy) lazySerializers[0].getValue(), fuelStations);
        }
        output.endStructure(desc);
    }

    static {
        // INSTANCE is declared before this block, so it is already constructed when passed to the
        // descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.clientGatewayRoute.data.network.entities.FuelStationDataResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("fuel_stations", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
