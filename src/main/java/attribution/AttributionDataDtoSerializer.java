/*
 * Converts attribution data to and from a JSON object by hand. Decoding pulls out the counterId
 * and link strings and keeps every other key in a separate map. Encoding writes the two strings
 * first, when present, then copies the remaining fields back in. Both directions cast to the JSON
 * decoder and encoder, so any other format fails with a ClassCastException.
 */
package attribution;

import kotlin.Unit;
import kotlin.collections.MapsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.KSerializer;

public final class AttributionDataDtoSerializer implements KSerializer {
    public static final AttributionDataDtoSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        Map jsonObject;
        JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
        // Any non-object element, such as an array or a bare string, is treated as an empty
        // object, which leaves all three parts of the result null.
        if (element instanceof JsonObject) {
            jsonObject = (JsonObject) element;
        } else {
            jsonObject = null;
        }
        Map fields = jsonObject == null ? MapsKt.emptyMap() : jsonObject;
        LinkedHashMap linkedHashMap = new LinkedHashMap(fields);
        JsonElement jsonElement = (JsonElement) linkedHashMap.remove("counterId");
        String value = null;
        // A key whose value is JSON null yields null here. An object or array value is not a
        // primitive, so getJsonPrimitive throws.
        String asString = jsonElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(jsonElement)) : null;
        JsonElement jsonElement2 = (JsonElement) linkedHashMap.remove("link");
        if (jsonElement2 != null) {
            value = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(jsonElement2));
        }
        // Keys other than the known ones are kept; none left means no extra map.
        if (linkedHashMap.isEmpty()) {
            linkedHashMap = null;
        }
        // For {"counterId":"42","link":"x","a":1} this gives counterId 42, link x and a map
        // holding only a.
        return new AttributionDataDto(asString, value, linkedHashMap);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AttributionDataDto attributionData = (AttributionDataDto) obj;
        JsonEncoder jsonEncoder = (JsonEncoder) encoder;
        String counterId = attributionData.getCounterId();
        Map<String, JsonElement> values = new LinkedHashMap<>();
        if (counterId != null) {
            values.put("counterId", JsonElementKt.JsonPrimitive(counterId));
        }
        String link = attributionData.getLink();
        if (link != null) {
            values.put("link", JsonElementKt.JsonPrimitive(link));
        }
        Map<String, JsonElement> map = attributionData.getOtherFields();
        if (map != null) {
            // Extra fields go in after the known keys, so an extra entry named counterId or link
            // overwrites the value written above.
            map.forEach(values::put);
        }
        jsonEncoder.encodeJsonElement(new JsonObject(values));
    }

    static {
        AttributionDataDtoSerializer attributionDataDtoSerializer = new AttributionDataDtoSerializer();
        INSTANCE = attributionDataDtoSerializer;
        SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
        // The descriptor has no elements and only names the type, because encoding works on raw
        // JSON elements.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("ru.melrovio.attribution.data.AttributionDataDto", serialDescriptorArr, builder -> Unit.INSTANCE);
    }
}
