/*
 * Holds the immutable screen state for viewing a waybill: the loading and task-starting flags,
 * number, status, opening and closing dates, EvreTro info fields, main and second driver Fio and
 * phone, and an optional dialog. Every field has a default, so a no-argument call gives the
 * initial state.
 */
package app.waybill

import app.core.coroutines.ViewState
import app.domain2.PrileriaStatus
import app.waybill.dialog.DialogState

data class ViewWaybillViewState(
    val isLoadingData: Boolean = false,
    val waybillNumber: String = "",
    val waybillStatus: PrileriaStatus = PrileriaStatus.CREATED,
    val dateClosingWaybill: String = "",
    val dateOpenedWaybill: String = "",
    val isShowEvreTroInfo: Boolean = false,
    val isOneAct: Boolean = false,
    val dateCheckedEvreTro: String? = null,
    val secondDriverFio: String? = null,
    val secondDriverPhone: String? = null,
    val isSecondDriver: Boolean = false,
    val mainDriverFio: String? = null,
    val mainDriverPhone: String? = null,
    val isStartingTask: Boolean = false,
    val dialogState: DialogState? = null,
    val isShowStartTaskButton: Boolean = false,
) : ViewState
