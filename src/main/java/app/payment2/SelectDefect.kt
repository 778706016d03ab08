/*
 * UI action carrying chosen defect types, upserted for the screen's tare.
 */
package app.payment2

import app.core.coroutines.UiAction
import app.driver.model.DefectType

internal data class SelectDefect(
    val selected: List<DefectType>,
) : UiAction
