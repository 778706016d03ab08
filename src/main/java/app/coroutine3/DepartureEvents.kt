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

/** The waybill's create action (flow step Waybill(CreateAction): the waybill creation, AppRouter). */
object CreateClicked : UiAction

/** The driver's waybill (flow step Waybill(ViewAction); the waybill screen is a guess, no file names it). */
object ViewClicked : UiAction
