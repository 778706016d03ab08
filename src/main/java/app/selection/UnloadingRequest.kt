package app.selection

/**
 * How the PUP-to-SC selection's office was picked (ArrivalSelectionViewModel's screen mode, whose
 * name its p2w_arrival_office_select event sends as selection_source): from the search results or
 * a pin on the map.
 */
enum class UnloadingRequest { SEARCH_RESULT, MAP_PIN }
