/*
 * Declares an empty marker annotation, class-retained by default, not visible by reflection.
 */
package crypto.proto.serialization;

public @interface SerializationMarkerB {
}
