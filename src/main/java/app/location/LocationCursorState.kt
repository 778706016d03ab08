package app.location

/**
 * What a GPS button press asks of the map (app.ui.MapTaskDispatcher kind 3): the next camera mode,
 * and either the location component's tracking mode or a bearing to ease the map to (null: none).
 */
class LocationCursorState(val camera: CameraMode, val tracking: TrackingMode? = null, val bearing: Float? = null)
