package app.gateway.entities;

import kotlinx.serialization.json.JsonElement;

/**
 * The GeoJSON geometry of a feature: its type ("LineString", "Point", ...) and its coordinates
 * kept as raw JSON, since their nesting depends on the type.
 */
public final class GeometryResponse2 {
    public static final GeometryResponseCompanion Companion = new GeometryResponseCompanion();
    public final String type;
    public final JsonElement coordinates;

    public GeometryResponse2(int seen1, String type, JsonElement coordinates) {
        this.type = type;
        this.coordinates = coordinates;
    }
}
