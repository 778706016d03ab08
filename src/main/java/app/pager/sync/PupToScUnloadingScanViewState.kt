/*
 * Immutable state for the unloading scan screen, replaced through copy by PupToScUnloadingScan.
 * Only progress has a default value.
 */
package app.pager.sync

import app.pelvelor.ReturnTareItem
import app.pelvelor.ReturnTaresBSViewState
import office.OfficeAction
import app.core.coroutines.ViewState

data class PupToScUnloadingScanViewState(
    val progress: Boolean = false,
    val officeAddress: String,
    val scannerTitle: String,
    val tares: List<ReturnTareItem>,
    val returnTaresBS: ReturnTaresBSViewState?,
    val closeProgress: Boolean,
    val bottomSheetDialog: OfficeAction?,
    val surveyVersion: Int,
    val deliveryId: Long,
    ) : ViewState
