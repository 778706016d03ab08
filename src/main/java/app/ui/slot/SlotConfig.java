/*
 * Serializable layout slot with five required float dimensions and an optional label, four lists,
 * a style and a property map. One constructor is driven by a presence bitmask, with defaults for
 * absent fields, and the other stores its arguments directly. Both end the same way: each
 * property's JSON object is reduced to its "p" element and the resulting map is wrapped in a
 * GifImage kept as slots. The companion returns ConnectLambda as the serializer, and its
 * descriptor is used to report missing fields.
 */
package app.ui.slot;

import eu.ErrorReporter;

import kotlinx.serialization.Serializable;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lt.SerializationUtils;

import mt.FlagValues;
import kotlinx.serialization.json.JsonElement;

import kotlin.Lazy;
import ro.LazyMode;

import so.ApiConstants;
import kotlin.collections.EmptyList;
import so.MapUtils;

import so0.GifImage;

import xl.ProductListState;

@Serializable
public final class SlotConfig {
    public static final SlotSerializerCompanion Companion = new SlotSerializerCompanion();
    /**
     * One entry per value in constructor order, so the lazies at indices 6, 7, 9, 10 and 11 belong
     * to children, items, actions, extras and properties; the others are null.
     */
    public static final Lazy[] serializers;
    public final List actions;
    public final List children;
    public final List extras;
    public final float height;
    public final List items;
    public final String label;
    public final float margin;
    public final float padding;
    public final Map properties;
    public final float spacing;
    public final ProductListState style;
    /**
     * Never null: it wraps the unwrapped property map, or ApiConstants.EMPTY_MAP when properties
     * is null.
     */
    public final GifImage slots;
    public final float width;

    static {
        LazyMode mode = LazyMode.PUBLICATION;
        serializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(mode, new evretro.SerializerFactory(11)), LazyKt.lazy(mode, new evretro.SerializerFactory(12)), null, LazyKt.lazy(mode, new evretro.SerializerFactory(13)), LazyKt.lazy(mode, new evretro.SerializerFactory(14)), LazyKt.lazy(mode, new evretro.SerializerFactory(15))};
    }

    /**
     * Bit n of i records whether the n-th value was supplied, counting width as bit 0 and
     * properties as bit 11.
     */
    public SlotConfig(int i, float f, float f2, float f3, float f4, float f5, String str, List list, List list2, ProductListState productListState, List list3, List list4, Map map) {
        // The first five fields are required
        if (31 != (i & 31)) {
            // e.g. i = 15 has bit 16 clear, so spacing is missing and throwMissingFields reports
            // it against ConnectLambda's descriptor.
            SerializationUtils.throwMissingFields(i, 31, ConnectLambda.INSTANCE.getDescriptor());
            throw null;
        }
        this.width = f;
        this.height = f2;
        this.padding = f3;
        this.margin = f4;
        this.spacing = f5;
        // When a bit is clear, label, style and properties become null and the four lists become
        // EmptyList; e.g. bit 64 governs children and bit 2048 governs properties.
        if ((i & 32) == 0) {
            this.label = null;
        } else {
            this.label = str;
        }
        if ((i & 64) == 0) {
            this.children = EmptyList.INSTANCE;
        } else {
            this.children = list;
        }
        if ((i & 128) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = list2;
        }
        if ((i & 256) == 0) {
            this.style = null;
        } else {
            this.style = productListState;
        }
        if ((i & 512) == 0) {
            this.actions = EmptyList.INSTANCE;
        } else {
            this.actions = list3;
        }
        if ((i & 1024) == 0) {
            this.extras = EmptyList.INSTANCE;
        } else {
            this.extras = list4;
        }
        if ((i & 2048) == 0) {
            this.properties = null;
        } else {
            this.properties = map;
        }
        Map map2 = null;
        // Read from the field, so an absent properties map falls through to the shared empty map
        // below.
        if (this.properties != null) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtils.mapCapacity(this.properties.size()));
            // Unwrap each slottable property to its "p" value
            for (Map.Entry entry : (Set<Map.Entry>) this.properties.entrySet()) {
                Object key = entry.getKey();
                // Each value is read as a JSON object; e.g. {"p": 4} stores 4, while {"q": 4} goes
                // to ErrorReporter.fail with the offending value.
                JsonElement jsonElement2 = (JsonElement) FlagValues.asObject((JsonElement) entry.getValue()).get("p");
                if (jsonElement2 == null) {
                    ErrorReporter.fail(entry.getValue(), "Invalid slottable property: ");
                    throw null;
                }
                // The LinkedHashMap keeps the properties' iteration order and is presized through
                // mapCapacity for that many entries.
                linkedHashMap.put(key, jsonElement2);
            }
            map2 = linkedHashMap;
        }
        if (map2 == null) {
            map2 = ApiConstants.EMPTY_MAP;
        }
        this.slots = new GifImage(map2);
    }

    /**
     * No presence check here: null lists, label or style are stored exactly as passed instead of
     * being replaced with EmptyList. Only slots is derived the same way as in the bitmask
     * constructor.
     */
    public SlotConfig(float f, float f2, float f3, float f4, float f5, String label, ArrayList children, ArrayList items, ProductListState style, ArrayList actions, List extras, Map properties) {
        this.width = f;
        this.height = f2;
        this.padding = f3;
        this.margin = f4;
        this.spacing = f5;
        this.label = label;
        this.children = children;
        this.items = items;
        this.style = style;
        this.actions = actions;
        this.extras = extras;
        this.properties = properties;
        Map linkedHashMap = null;
        if (properties != null) {
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapUtils.mapCapacity(properties.size()));
            // Unwrap each slottable property to its "p" value
            for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                Object key = entry.getKey();
                JsonElement jsonElement2 = (JsonElement) FlagValues.asObject((JsonElement) entry.getValue()).get("p");
                if (jsonElement2 == null) {
                    ErrorReporter.fail(entry.getValue(), "Invalid slottable property: ");
                    throw null;
                }
                linkedHashMap2.put(key, jsonElement2);
            }
            linkedHashMap = linkedHashMap2;
        }
        if (linkedHashMap == null) {
            linkedHashMap = ApiConstants.EMPTY_MAP;
        }
        this.slots = new GifImage(linkedHashMap);
    }
}
