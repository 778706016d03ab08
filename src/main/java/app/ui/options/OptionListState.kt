package app.ui.options

import app.model.common.OptionItem

/** A single-choice list (RouteContent kind 24): its options and the id of the one chosen, if any. Guess: no file holds it. */
data class OptionListState(val options: List<OptionItem>, val selectedId: Int?)
