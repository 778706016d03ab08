package registration.legaltype

import app.model3.LegalForm
import app.core.coroutines.ViewState
import app.error2.Author
import app.error2.IdleScreenState
import app.common.state.DefaultSetting
import app.common.state.ErrorInfo
import app.common.state.IdleState
import app.common.state.LoadState
import app.common.state.UiEventDone
import app.error2.DoneScreenState
import app.error2.ErrorViewState
import app.error2.ScreenState

/**
 * Holds the state for the legal-form screen; every field has a default, so a blank instance is the
 * start state.
 */
data class SelectionLegalTypeViewState(
   val selectedLegalType: LegalForm? = null,
   val legalTypes: List<*>? = null,
   val screenState: Author = IdleScreenState,
   val isNextButtonEnabled: Boolean = false,
   val isShowSupportBS: Boolean = false,
) : ViewState

// Moved from app/location/RouteMapCoroutine.kt (kept out): the legal type step's state builder
// (RouteMapCoroutine kind 5, which HandInputEffectLambda kind 4 runs).
fun buildSelectionLegalTypeState(
    legalForm: LegalForm?,
    loadState: LoadState,
    legalForms: List<LegalForm>,
    enabled: Boolean
): SelectionLegalTypeViewState {
    // A failure maps to a fresh error state, and both default and idle map to the idle screen
    // (FailedState, the other failure kind, stands in no file).
    val screenState: ScreenState = when (loadState) {
        is ErrorInfo -> ErrorViewState()
        is DefaultSetting, is IdleState -> IdleScreenState
        is UiEventDone -> DoneScreenState
        else -> IdleScreenState
    }
    // The selection counts as made only when a legal form is chosen.
    return SelectionLegalTypeViewState(legalForm, legalForms, screenState, legalForm != null, enabled)
}
