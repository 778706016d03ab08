package app.analytics3

/**
 * How an office card of the SC-to-PUP departure selection was opened: the analytics `card_source`
 * of w2p_departure_card_view (a list row, a search result, a map pin). Written from
 * app/coroutine3/DepartureViewModel, its one user; the key texts are a guess (the names).
 */
enum class CardSource(val key: String) {
    LIST_ITEM("LIST_ITEM"),
    SEARCH_RESULT("SEARCH_RESULT"),
    MAP_PIN("MAP_PIN"),
}

/**
 * What the open office card came from, sent as `selection_source` of w2p_departure_office_select.
 */
enum class CardType(val key: String) {
    SEARCH_RESULT("SEARCH_RESULT"),
    MAP_PIN("MAP_PIN"),
}

/**
 * How the office card was closed, sent as `close_type` of w2p_departure_card_close.
 */
enum class CloseType(val key: String) {
    CROSS("CROSS"),
    OUTSIDE_TAP("OUTSIDE_TAP"),
}
