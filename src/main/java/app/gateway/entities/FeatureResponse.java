package app.gateway.entities;

/**
 * One GeoJSON feature of a route answer: its type, geometry and properties, each optional.
 */
public final class FeatureResponse {
    public static final FeatureCompanion Companion = new FeatureCompanion();
    public final String type;
    public final GeometryResponse2 geometry;
    public final PropertiesResponse properties;

    public FeatureResponse(int seen1, String type, GeometryResponse2 geometry, PropertiesResponse properties) {
        this.type = type;
        this.geometry = geometry;
        this.properties = properties;
    }
}
