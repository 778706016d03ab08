/*
 * Holds the cargo-size screen's state as separate Compose MutableState holders, so the view model
 * can change one field in place and only readers of that field recompose. Because the holders are
 * references, copy() of this data class shares them rather than duplicating them.
 */
package app.upload

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.codeissue.EnterCodeIssueBSViewState
import app.items.DisplayMode
import app.core.coroutines.ViewState
import app.ui.status.StatusLevel

data class RalraLinPackagesSizeConfirmViewState(
    val packages: MutableState<List<Any>> = mutableStateOf(emptyList()),
    val address: MutableState<String> = mutableStateOf(""),
    val timer: MutableState<String> = mutableStateOf(""),
    val timerState: MutableState<StatusLevel> = mutableStateOf(StatusLevel.SUFFICIENT),
    val timerProgress: MutableState<Boolean> = mutableStateOf(false),
    val listState: MutableState<DisplayMode> = mutableStateOf(DisplayMode.DISPLAY),
    val isLoadingScreen: MutableState<Boolean> = mutableStateOf(false),
    val inputCodeValue: MutableState<String> = mutableStateOf(""),
    val enterCodeIssueBSViewState: MutableState<EnterCodeIssueBSViewState?> = mutableStateOf(null),
) : ViewState
