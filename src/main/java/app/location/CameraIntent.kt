package app.location

/**
 * A camera change the screens ask of the map's location layer through
 * LocationComposablesKt.eventFlow (LocationComponentAction kind 1 applies it): the tracking mode and
 * the zoom to move to (null: the map's own).
 */
class CameraIntent(@JvmField val cameraMode: TrackingMode, @JvmField val zoom: Double?)
