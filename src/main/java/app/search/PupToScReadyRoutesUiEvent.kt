package app.search

import app.core.coroutines.UiAction
import app.courier.model.ReadyRoute

/** The events of the PUP-to-SC ready routes screen: its routes list with the basket, and its map. */
sealed interface PupToScReadyRoutesUiEvent : UiAction {

    sealed interface Basket : PupToScReadyRoutesUiEvent {
        object SelectRoutesTab : Basket
        object SelectAllPupsTab : Basket
        data class SetSearchMode(val isSetSearchMode: Boolean) : Basket
        data class OnChangeSearch(val newSearch: String) : Basket
        object OpenBasket : Basket
        data class AddRoute(val readyRoute: ReadyRoute) : Basket
        data class RemoveRoute(val readyRoute: ReadyRoute) : Basket
        data class ToRouteDetail(val readyRoute: ReadyRoute) : Basket
    }

    sealed interface Map : PupToScReadyRoutesUiEvent {
        /** A point on the map was tapped; [id] is its id (a number; the map's ids are its text). */
        data class SelectPup(val id: Long) : Map
    }
}
