package app.navigator.tsp

/**
 * How the navigator screen is shown: the full navigator, or a preview of the route (the map
 * panel), which loads nothing and reports no analytics.
 */
enum class ScreenMode {
    Default,
    Preview,
}
