package app.location

/**
 * What the screens set on the map's location component through LocationComposablesKt.configState
 * (the map's location layer reads it): where the tracking camera keeps the user's position, the GPS
 * button, the puck's scale and render mode, and the compass. A null keeps the layer's own value.
 * Written from its readers (LocationComposablesKt and its .2 piece; the copies of
 * app.dispatch2.BalloonStyleReset and app.ui.ActionLambda3 set the first and the last).
 */
data class LocationComponentParams(
    @JvmField val centerPosition: CameraCenterPosition?,
    @JvmField val showGpsButton: Boolean?,
    @JvmField val scale: Float?,
    @JvmField val renderMode: RenderMode?,
    @JvmField val compassEnabled: Boolean,
)
