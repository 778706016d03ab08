package attribution;

import androidx.room.HeadersBuilder;

import collections.ArrayUtils;
import collections.EmptyMap;

import descriptors.SerialClassDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import descriptors.SerialDescriptorBuilder;
import descriptors.StructureKind;

import app.mapping3.ActionDispatcher;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.LinkedHashMap;
import java.util.Map;

import json.FlagValues;
import json.JsonDecoder;
import json.JsonElement;
import json.JsonEncoder;
import json.JsonObject2;

import ui.window.Log2;

import kotlinx.serialization.KSerializer;

import app.route.ui.StringUtils2;

/**
 * Reads and writes AttributionDataDto as a JSON object. counterId and link are typed fields, and
 * every other key round-trips unchanged through otherFields.
 */
public final class AttributionDataDtoSerializer implements KSerializer {
    public static final AttributionDataDtoSerializer INSTANCE;
    public static final SerialClassDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        Map jsonObject;
        JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
        // Anything but a JSON object is treated as an empty one, so both fields come out null and
        // no error is raised.
        if (element instanceof JsonObject2) {
            jsonObject = (JsonObject2) element;
        } else {
            jsonObject = null;
        }
        Map fields = jsonObject == null ? EmptyMap.INSTANCE : jsonObject;
        // Copied so the removals below leave the decoded element as it was.
        LinkedHashMap linkedHashMap = new LinkedHashMap(fields);
        JsonElement jsonElement = (JsonElement) linkedHashMap.remove("counterId");
        String value = null;
        String asString = jsonElement != null ? FlagValues.asPrimitive(jsonElement).getValue() : null;
        JsonElement jsonElement2 = (JsonElement) linkedHashMap.remove("link");
        if (jsonElement2 != null) {
            value = FlagValues.asPrimitive(jsonElement2).getValue();
        }
        // Keys other than the known ones are kept; none left means no extra map.
        if (linkedHashMap.isEmpty()) {
            linkedHashMap = null;
        }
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
        HeadersBuilder headersBuilder = new HeadersBuilder(2);
        String str = attributionData.counterId;
        Map values = headersBuilder.values;
        if (str != null) {
            values.put("counterId", FlagValues.of(str));
        }
        String str2 = attributionData.link;
        if (str2 != null) {
            values.put("link", FlagValues.of(str2));
        }
        Map map = attributionData.otherFields;
        if (map != null) {
            // Extra keys are written after the known ones; an extra key named counterId or link
            // would overwrite the value put above.
            map.forEach((new ActionDispatcher(6, headersBuilder))::invoke);
        }
        jsonEncoder.encodeJsonElement(new JsonObject2(values));
    }

    static {
        AttributionDataDtoSerializer attributionDataDtoSerializer = new AttributionDataDtoSerializer();
        INSTANCE = attributionDataDtoSerializer;
        // The descriptor lists no elements, since the fields are handled by hand above.
        SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
        if (StringUtils2.isBlank("ru.melrovio.attribution.data.AttributionDataDto")) {
            Log2.error("Blank serial names are prohibited");
        }
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("ru.melrovio.attribution.data.AttributionDataDto");
        descriptor = new SerialClassDescriptor("ru.melrovio.attribution.data.AttributionDataDto", StructureKind.CLASS, serialDescriptorBuilder.elements.size(), ArrayUtils.asList(serialDescriptorArr), serialDescriptorBuilder);
    }
}
