package app.seller

import androidx.compose.runtime.MutableState as b1_2
import androidx.compose.runtime.mutableStateOf

import app.items.DisplayMode
import app.issuetype.ProblemBSViewState as IssueBottomSheetType

import app.core.coroutines.ViewState

import app.map.model.WBMapViewState

import app.ui.status.LoadingScreenType

/**
 * Each field is wrapped separately with its own default, so a new state starts with empty strings,
 * a zero start time, the LIST screen, no items and the LOADING list state.
 */
data class RalraLinLoadingViewState(
    val loadingNumber: b1_2<String> = mutableStateOf(""),
    val requestNumber: b1_2<String> = mutableStateOf(""),
    val startDateTime: b1_2<Long> = mutableStateOf(0L),
    val screenMode: b1_2<LoadingScreenType> = mutableStateOf(LoadingScreenType.LIST),
    val items: b1_2<List<LoadingScannerItem>> = mutableStateOf(emptyList()),
    val itemsExpanded: b1_2<Boolean> = mutableStateOf(false),
    val listStates: b1_2<DisplayMode> = mutableStateOf(DisplayMode.LOADING),
    val hasProblem: b1_2<Boolean> = mutableStateOf(false),
    val timer: b1_2<String> = mutableStateOf(""),
    val mapState: b1_2<WBMapViewState> = mutableStateOf(WBMapViewState()),
    val issueBSViewState: b1_2<IssueBottomSheetType?> = mutableStateOf(null),
) : ViewState
