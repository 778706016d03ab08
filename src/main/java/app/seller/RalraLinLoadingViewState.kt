package app.seller

import e3.b1_2
import e3.h_2

import app.items.DisplayMode

import app.core.coroutines.ViewState

import app.map.model.WBMapViewState

import app.ui.status.LoadingScreenType

/**
 * Each field is wrapped separately with its own default, so a new state starts with empty strings,
 * a zero start time, the LIST screen, no items and the LOADING list state.
 */
data class RalraLinLoadingViewState(
    val loadingNumber: b1_2<String> = h_2.y(""),
    val requestNumber: b1_2<String> = h_2.y(""),
    val startDateTime: b1_2<Long> = h_2.y(0L),
    val screenMode: b1_2<LoadingScreenType> = h_2.y(LoadingScreenType.LIST),
    val items: b1_2<List<LoadingScannerItem>> = h_2.y(emptyList()),
    val itemsExpanded: b1_2<Boolean> = h_2.y(false),
    val listStates: b1_2<DisplayMode> = h_2.y(DisplayMode.LOADING),
    val hasProblem: b1_2<Boolean> = h_2.y(false),
    val timer: b1_2<String> = h_2.y(""),
    val mapState: b1_2<WBMapViewState> = h_2.y(WBMapViewState()),
    val issueBSViewState: b1_2<IssueBottomSheetType?> = h_2.y(null),
) : ViewState
