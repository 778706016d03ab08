package app.coroutine3

import app.core.coroutines.UiAction

/** The search field's text changed (SC-to-PUP departure selection). */
data class SearchChangedEvent(val value: String) : UiAction

/** The search field was tapped: logs w2p_departure_search_click. */
object ConfigState : UiAction

/** The basket button: the basket, or the partner dialog for a second-tier partner. */
object LabelImages : UiAction

/** The second-tier partner's dialog was closed. */
object ZentaDorRefStore : UiAction

/** Support: write a new request. */
object CreateClicked : UiAction

/** Support: see the requests sent. */
object ViewClicked : UiAction
