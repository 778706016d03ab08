package confirm

import app.core.coroutines.ViewState
import ui.state2.ReturnItemViewState

/**
 * The sheet that asks the courier to confirm the returns rejected at a client's point
 * (ClientLantaRoViewModel, tag "ConfirmReturnBS"): the packages listed with their reasons, and
 * whether the answer is being sent. Equal data is not shown twice.
 */
data class ConfirmSheetData(
    val isLoading: Boolean,
    val items: List<ReturnItemViewState>,
) : ViewState
