package app.returns

import app.core.coroutines.UiAction

/** The return check screen's own actions: open the point's unloading, or go back to the point's QR scan. */
sealed interface ScToPupCheckReturnScreenUiAction : UiAction {
    data object ScanLocation : ScToPupCheckReturnScreenUiAction
    data object NavigateBack : ScToPupCheckReturnScreenUiAction
}
