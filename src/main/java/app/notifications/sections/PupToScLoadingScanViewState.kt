/*
 * Immutable screen state with defaults for every field, so updates are made by copying with
 * changed values.
 */
package app.notifications.sections

import app.core.coroutines.ViewState
import app.pelvelor.ReturnTaresBSViewState
import app.model.BoxModel

/**
 * The view model fills tares with loading boxes whose source office is this screen's office, and
 * takes officeAddress from the matching office of the task.
 */
data class PupToScLoadingScanViewState(
    val taskNumber: String = "",
    val scannerTitle: String = "",
    val tares: List<BoxModel> = emptyList(),
    val leftTimeTimer: Long = 0L,
    val fullTimeTimer: Long? = null,
    val officeAddress: String = "",
    val officeId: Long = 0,
    val reward: String = "",
    val allLoadingButtonEnable: Boolean = false,
    val returnTaresBS: ReturnTaresBSViewState? = null
) : ViewState
