package app.tare.defect2

import app.core.coroutines.UiAction
import app.driver.model.DefectType

/**
 * Carries the chosen defect types and the two screen flags as one UI action.
 */
data class SelectDefect(val selected: List<DefectType>, val doClear: Boolean, val doClose: Boolean) : UiAction
