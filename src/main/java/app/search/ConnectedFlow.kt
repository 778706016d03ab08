package app.search

/**
 * An entry of the PUP-to-SC screen's lists of ids (PupToScReadyRoutesViewState's searchPups and
 * routesIdsInBasket): an id as text, as the SC-to-PUP ready routes keep their routes in the basket
 * (guess: no file holds the type under this name).
 */
typealias ConnectedFlow = String
