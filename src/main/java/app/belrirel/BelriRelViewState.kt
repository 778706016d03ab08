/*
 * Screen state: next-button enablement, the screen state, and showChooseWayTakePhotoBS.
 */
package app.belrirel

import app.core.coroutines.ViewState
import app.error2.ScreenState

data class BelriRelViewState(
	val isNextButtonEnable: Boolean,
	val screenState: ScreenState,
    val showChooseWayTakePhotoBS: Boolean
) : ViewState
