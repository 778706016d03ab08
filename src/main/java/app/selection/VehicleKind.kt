package app.selection

/** Which vehicle the selection screen picks: the truck first, then its trailer. */
enum class VehicleKind {
    TRUCK,
    TRAILER,
}
