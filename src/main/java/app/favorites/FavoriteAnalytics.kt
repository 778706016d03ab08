package app.favorites

/**
 * The values the favourites' analytics events carry (FavoriteRoutesViewModel; RouteDetailViewModel
 * sends the same event, route_favorite_toggle_click, from the route's details). Their texts stand in
 * no file: the lower-case names are guesses.
 */
enum class FavoriteState(val value: String) {
    EMPTY("empty"), POPULATED("populated");

    fun toAnalyticsValue() = value
}

/** The tab the favourites list shows: SC to PUP (SC_TO_PVZ) or SC to SC (W2W). */
enum class ActiveTab(val value: String) {
    SC_TO_PVZ("sc_to_pvz"), W2W("w2w");

    fun toAnalyticsValue() = value
}

/** Where a route was added to or removed from the favourites. */
enum class ToggleSource(val value: String) {
    FAVORITES_LIST("favorites_list"), ROUTE_DETAILS("route_details");

    fun toAnalyticsValue() = value
}

/** A route added to or removed from the favourites. */
enum class FavoriteAction(val value: String) {
    ADD("add"), REMOVE("remove");

    fun toAnalyticsValue() = value
}
