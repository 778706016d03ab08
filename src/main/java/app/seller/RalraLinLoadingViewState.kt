/*
 * Keeps screen state as Compose MutableState holders, so composables reading a field's value
 * recompose when it is written.
 */
package app.seller

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import app.items.DisplayMode
import app.issuetype.ProblemBSViewState

import app.core.coroutines.ViewState

import app.map.model.WBMapViewState

import app.ui.status.LoadingScreenType

/**
 * Defaults start empty: blank texts, zero start time, LIST mode, LOADING display mode, null issue
 * state; copy() shares the same holders, so writes through a copy reach the original.
 */
data class RalraLinLoadingViewState(
    val loadingNumber: MutableState<String> = mutableStateOf(""),
    val requestNumber: MutableState<String> = mutableStateOf(""),
    val startDateTime: MutableState<Long> = mutableStateOf(0L),
    val screenMode: MutableState<LoadingScreenType> = mutableStateOf(LoadingScreenType.LIST),
    val items: MutableState<List<LoadingScannerItem>> = mutableStateOf(emptyList()),
    val itemsExpanded: MutableState<Boolean> = mutableStateOf(false),
    val listStates: MutableState<DisplayMode> = mutableStateOf(DisplayMode.LOADING),
    val hasProblem: MutableState<Boolean> = mutableStateOf(false),
    val timer: MutableState<String> = mutableStateOf(""),
    val mapState: MutableState<WBMapViewState> = mutableStateOf(WBMapViewState()),
    val issueBSViewState: MutableState<ProblemBSViewState?> = mutableStateOf(null),
) : ViewState
