/*
 * Marker type shared by geometry values such as RouteLine and GeometryCollection.
 */
package app.geojson;

public abstract interface Geometry2 {
}
