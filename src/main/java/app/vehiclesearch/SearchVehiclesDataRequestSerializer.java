/*
 * Converts SearchVehiclesDataRequest to and from kotlinx.serialization encoders with five optional
 * nullable elements: search, vin, is_towed, name_plate_search and vehicle_ids. The first four use
 * built-in string and boolean serializers. The list serializer for vehicle_ids comes from the
 * lazily built array SearchVehiclesDataRequest.serializers at index 4. Decoding ORs one bit per
 * element read into a mask handed to the request constructor, and encoding omits null fields
 * unless defaults are requested.
 */
package app.vehiclesearch;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class SearchVehiclesDataRequestSerializer implements GeneratedSerializer {
    public static final SearchVehiclesDataRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchVehiclesDataRequestSerializer searchVehiclesRequestDataSerializer = new SearchVehiclesDataRequestSerializer();
        INSTANCE = searchVehiclesRequestDataSerializer;
        // The count 5 matches the addElement calls below. Their order assigns search 0, vin 1,
        // is_towed 2, name_plate_search 3 and vehicle_ids 4.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.dispatch.data.network.entities.SearchVehiclesDataRequest", searchVehiclesRequestDataSerializer, 5);
        serialDescriptor.addElement("search", true);
        serialDescriptor.addElement("vin", true);
        serialDescriptor.addElement("is_towed", true);
        serialDescriptor.addElement("name_plate_search", true);
        // Because index 4 is vehicle_ids, the serializers array is read at position 4 in every
        // method here.
        serialDescriptor.addElement("vehicle_ids", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array holds kotlin.Lazy entries, and getValue on entry 4 creates its serializer on
        // first use and returns the same one afterwards.
        Lazy[] lazyArray = SearchVehiclesDataRequest.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All five children are wrapped as nullable so any key may carry an explicit null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[4].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object search;
        Object vin;
        Object isTowed;
        Object namePlateSearch;
        Object vehicleIds;
        int seen;
        SerialDescriptor descriptor = SearchVehiclesDataRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The array is fetched before the mode check so both decoding paths share it.
        Lazy[] lazyArray = SearchVehiclesDataRequest.serializers;
        // Sequential mode reads the elements in declared order, then sets the mask to 31 (bits 1
        // through 16), treating all as present.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            search = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            vin = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            isTowed = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, null);
            namePlateSearch = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            vehicleIds = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy) lazyArray[4].getValue(), null);
            seen = 31;
        } else {
            boolean done = true;
            int index = 0;
            search = null;
            vin = null;
            isTowed = null;
            namePlateSearch = null;
            vehicleIds = null;
            // Indices arrive in any order until decodeElementIndex returns -1. Input with only
            // search and vehicle_ids gives index 1 | 16 = 17, leaving the other three null.
            while (done) {
                int element = compositeDecoder.decodeElementIndex(descriptor);
                if (element == -1) {
                    done = false;
                } else if (element == 0) {
                    search = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, search);
                    index |= 1;
                } else if (element == 1) {
                    vin = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, vin);
                    index |= 2;
                } else if (element == 2) {
                    isTowed = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isTowed);
                    index |= 4;
                } else if (element == 3) {
                    namePlateSearch = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, namePlateSearch);
                    index |= 8;
                } else if (element == 4) {
                    // The lazy list serializer is cast to DeserializationStrategy, and the list
                    // read so far is passed as the previous value for a repeated key.
                    vehicleIds = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy) lazyArray[4].getValue(), vehicleIds);
                    index |= 16;
                } else {
                    // An index outside 0 to 4 goes to throwUnknownField, and the return null runs
                    // only if that call returns.
                    SerializationErrors.throwUnknownField(element);
                    return null;
                }
            }
            seen = index;
        }
        compositeDecoder.endStructure(descriptor);
        // The mask and values go to the constructor in descriptor order, and the casts rely on
        // each element's serializer producing the matching type.
        return new SearchVehiclesDataRequest(seen, (String) search, (String) vin, (Boolean) isTowed, (String) namePlateSearch, (List) vehicleIds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchVehiclesDataRequest request = (SearchVehiclesDataRequest) value;
        SerialDescriptor descriptor = SearchVehiclesDataRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Fields are copied to locals first, and each null one below is skipped unless the encoder
        // is set to encode defaults.
        List vehicleIds = request.vehicleIds;
        String namePlateSearch = request.namePlateSearch;
        Boolean isTowed = request.isTowed;
        String vin = request.vin;
        String search = request.search;
        // The same lazy array supplies the list serializer for writing, cast to
        // SerializationStrategy this time.
        Lazy[] lazyArray = SearchVehiclesDataRequest.serializers;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || search != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, search);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || vin != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, vin);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || isTowed != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isTowed);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || namePlateSearch != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, namePlateSearch);
        }
        // vehicle_ids uses the same rule as the others: written when non-null, or when defaults
        // are encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || vehicleIds != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, (SerializationStrategy) lazyArray[4].getValue(), vehicleIds);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
