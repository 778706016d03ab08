package app.flow10

/**
 * How the pick-up point to sorting centre loading shows its offices: as a list or on the map.
 */
enum class DisplayMode {
    LIST,
    MAP,
}
