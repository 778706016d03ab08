package app.pups

/**
 * The two tabs of the PUP-to-SC ready routes screen: the ready routes, and all pick-up points on
 * the map (the order of app/ui7 SwitchMapHolder).
 */
enum class PupsListMode {
    ROUTES,
    ALL_PUPS,
}
