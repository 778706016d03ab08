/*
 * Converts PrefetchDetailsResponse, made of eight optional nullable parts from geo through ttn, to
 * and from kotlinx.serialization formats. Most element serializers are fixed instances, but
 * indices 3, 4 and 5 come from the Lazy array PrefetchDetailsResponse.$childSerializers, and
 * childSerializers, deserialize and serialize must all agree on that mapping. deserialize keeps an
 * eight-bit presence mask, one bit per element, and passes it with the values to the response
 * constructor. serialize skips each null element unless the encoder asks for defaults.
 */
package app.dto;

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
import errors.SerializationErrors;

public final class PrefetchDetailsResponseSerializer implements GeneratedSerializer {
    public static final PrefetchDetailsResponseSerializer INSTANCE = new PrefetchDetailsResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Eight elements, each added as optional, so any of them may be absent from input and null
        // ones may be left out on output.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.PrefetchDetailsResponse", INSTANCE, 8);
        pluginDescriptor.addElement("geo", true);
        pluginDescriptor.addElement("way_sheet", true);
        pluginDescriptor.addElement("way_sheet_title", true);
        pluginDescriptor.addElement("way_sheet_office", true);
        pluginDescriptor.addElement("way_sheet_boxes", true);
        pluginDescriptor.addElement("returns", true);
        pluginDescriptor.addElement("return_tares_list", true);
        pluginDescriptor.addElement("ttn", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childLazies = PrefetchDetailsResponse.$childSerializers;
        // Array positions follow element indices 0 to 7. Every entry is wrapped as nullable, so an
        // explicit null is accepted for each part, and the lazy slots 3 to 5 are resolved on this
        // call.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(GeoResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(PrileRiaSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PrileRiaTitleSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) childLazies[3].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) childLazies[4].getValue()), BuiltinSerializersKt.getNullable((KSerializer) childLazies[5].getValue()), BuiltinSerializersKt.getNullable(ReturnTaresListSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(PrefetchTtnSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PrefetchDetailsResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Only slots 3, 4 and 5 of this array are read here, for way_sheet_office, way_sheet_boxes
        // and returns.
        Lazy[] childLazies = PrefetchDetailsResponse.$childSerializers;
        boolean sequential = composite.decodeSequentially();
        // geo is set to null outside the branches, while each path initializes the other locals
        // itself.
        GeoResponse geo = null;
        List returns;
        PrefetchTtn ttn;
        ReturnTaresList returnTaresList;
        PrileRiaTitle prileRiaTitle;
        int seen;
        List prileRiaOffice;
        List prileRiaBoxes;
        PrileRia prileRia;
        // A sequential decoder supplies all eight elements in order, so the mask is 255, with
        // every bit set.
        if (sequential) {
            geo = (GeoResponse) composite.decodeNullableSerializableElement(descriptor, 0, GeoResponse.Companion.serializer(), null);
            prileRia = (PrileRia) composite.decodeNullableSerializableElement(descriptor, 1, PrileRiaSerializer.INSTANCE, null);
            prileRiaTitle = (PrileRiaTitle) composite.decodeNullableSerializableElement(descriptor, 2, PrileRiaTitleSerializer.INSTANCE, null);
            // The lists at indices 3 to 5 are decoded with the serializers from the lazy array,
            // not with fixed instances.
            prileRiaOffice = (List) composite.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) childLazies[3].getValue(), null);
            prileRiaBoxes = (List) composite.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy) childLazies[4].getValue(), null);
            returns = (List) composite.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy) childLazies[5].getValue(), null);
            returnTaresList = (ReturnTaresList) composite.decodeNullableSerializableElement(descriptor, 6, ReturnTaresListSerializer.INSTANCE, null);
            ttn = (PrefetchTtn) composite.decodeNullableSerializableElement(descriptor, 7, PrefetchTtnSerializer.INSTANCE, null);
            seen = 255;
        } else {
            // In the keyed path every part starts null, so an absent element leaves its field null
            // and its bit clear.
            int reading = 1;
            seen = 0;
            returnTaresList = null;
            ttn = null;
            returns = null;
            prileRiaBoxes = null;
            prileRia = null;
            prileRiaTitle = null;
            prileRiaOffice = null;
            // seen collects one bit per field that was read
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // Each case reads one element, passing the current value as the previous value,
                // and ORs in the bit 1 shifted left by the index; -1 ends the loop.
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        geo = (GeoResponse) composite.decodeNullableSerializableElement(descriptor, 0, GeoResponse.Companion.serializer(), geo);
                        seen |= 1;
                        continue;
                    case 1:
                        prileRia = (PrileRia) composite.decodeNullableSerializableElement(descriptor, 1, PrileRiaSerializer.INSTANCE, prileRia);
                        seen |= 2;
                        continue;
                    case 2:
                        prileRiaTitle = (PrileRiaTitle) composite.decodeNullableSerializableElement(descriptor, 2, PrileRiaTitleSerializer.INSTANCE, prileRiaTitle);
                        seen |= 4;
                        continue;
                    case 3:
                        prileRiaOffice = (List) composite.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) childLazies[3].getValue(), prileRiaOffice);
                        seen |= 8;
                        continue;
                    case 4:
                        prileRiaBoxes = (List) composite.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy) childLazies[4].getValue(), prileRiaBoxes);
                        // Bits 0x10 to 0x80 continue the same pattern for indices 4 to 7.
                        seen |= 0x10;
                        continue;
                    case 5:
                        returns = (List) composite.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy) childLazies[5].getValue(), returns);
                        seen |= 0x20;
                        continue;
                    case 6:
                        returnTaresList = (ReturnTaresList) composite.decodeNullableSerializableElement(descriptor, 6, ReturnTaresListSerializer.INSTANCE, returnTaresList);
                        seen |= 0x40;
                        continue;
                    case 7:
                        ttn = (PrefetchTtn) composite.decodeNullableSerializableElement(descriptor, 7, PrefetchTtnSerializer.INSTANCE, ttn);
                        seen |= 0x80;
                        continue;
                    default:
                        // Indices outside 0 to 7 go to SerializationErrors.unknownField.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        // For example, input holding only geo and ttn sets bits 0x01 and 0x80, so seen is 0x81
        // (129) and the other six fields stay null.
        composite.endStructure(descriptor);
        // After the mask, the arguments follow element indices 0 to 7.
        return new PrefetchDetailsResponse(seen, geo, prileRia, prileRiaTitle, prileRiaOffice, prileRiaBoxes, returns, returnTaresList, ttn);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PrefetchDetailsResponse response = (PrefetchDetailsResponse) value;
        // All eight fields are read into locals first, so each check below and its write use the
        // same value.
        PrefetchTtn ttn = response.ttn;
        ReturnTaresList returnTaresList = response.returnTaresList;
        List returns = response.returns;
        List prileRiaBoxes = response.prileRiaBoxes;
        List prileRiaOffice = response.prileRiaOffice;
        PrileRiaTitle prileRiaTitle = response.prileRiaTitle;
        PrileRia prileRia = response.prileRia;
        GeoResponse geo = response.geo;
        SerialDescriptor descriptor = PrefetchDetailsResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The same lazy slots 3 to 5 supply the list serializers used when writing, so reading and
        // writing share one serializer per index.
        Lazy[] childLazies = PrefetchDetailsResponse.$childSerializers;
        // optional fields: each is written when set or when defaults are encoded
        if (composite.shouldEncodeElementDefault(descriptor, 0) || geo != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, GeoResponse.Companion.serializer(), geo);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || prileRia != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, PrileRiaSerializer.INSTANCE, prileRia);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || prileRiaTitle != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, PrileRiaTitleSerializer.INSTANCE, prileRiaTitle);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || prileRiaOffice != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy) childLazies[3].getValue(), prileRiaOffice);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || prileRiaBoxes != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, (SerializationStrategy) childLazies[4].getValue(), prileRiaBoxes);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || returns != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, (SerializationStrategy) childLazies[5].getValue(), returns);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || returnTaresList != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, ReturnTaresListSerializer.INSTANCE, returnTaresList);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || ttn != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, PrefetchTtnSerializer.INSTANCE, ttn);
        }
        // For example, with defaults not requested and only ttn set, the structure holds just the
        // element at index 7.
        composite.endStructure(descriptor);
    }
}
