/*
 * Compose-observable state for the seller task accept screen. It starts with no items, submit
 * disabled and not in progress, and back navigation hidden.
 */
package app.coroutines7

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.core.coroutines.ViewState

data class SellerTaskAcceptViewState(
    val items: MutableState<List<Any>> = mutableStateOf(emptyList()),
    val isSubmitEnabled: MutableState<Boolean> = mutableStateOf(false),
    val isSubmitProgress: MutableState<Boolean> = mutableStateOf(false),
    val showNavigateBack: MutableState<Boolean> = mutableStateOf(false),
) : ViewState
