package registration.legaltype

import app.model3.LegalForm
import app.core.coroutines.ViewState
import app.error2.Author
import app.error2.IdleScreenState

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
