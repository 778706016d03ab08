package app.tare.defect2

import app.core.coroutines.UiAction

/**
 * Carries the chosen entries and the two screen flags as one UI action; the list may hold nulls.
 */
data class SelectDefect(val selected: List<Any?>, val doClear: Boolean, val doClose: Boolean) : UiAction
