/*
 * Event naming the defect reject reason item the user chose.
 */
package app.defect

import app.cart.model.DefectRejectReasonItem
import app.core.coroutines.UiAction

data class SelectDefect(
    val item: DefectRejectReasonItem,
) : UiAction
