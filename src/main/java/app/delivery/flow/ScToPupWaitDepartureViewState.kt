/*
 * Holds the wait-departure screen state in Compose state holders, which the UI observes, so it can
 * change one field without replacing the object.
 */
package app.delivery.flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.core.coroutines.ViewState
import app.cart.model.Gate

/**
 * A data-class copy shares these same holders, so writes through either instance reach both.
 */
internal data class ScToPupWaitDepartureViewState(
    val gate : MutableState<Gate?> =  mutableStateOf(null),
    val routeId: MutableState<Long?> = mutableStateOf(null),
    val time : MutableState<String> = mutableStateOf(""),
    val timerProgress : MutableState<Boolean> = mutableStateOf(false),
    val closeProgress : MutableState<Boolean> = mutableStateOf(false),
  ) : ViewState
