package navigator.azs

import app.core.coroutines.ViewState
import app.locale2.TextTranslations
import app.navigator.azs.NavigatorAzsRoutePurge

/**
 * The route request fields carry one-off commands to the map; isOnline is driven by the network
 * monitor.
 */
data class NavigatorAzsViewState(
    val isAzsVisible: Boolean,
    val isStaffDriver: Boolean,
    val availableFuelTypes: List<String>,
    val appliedFuelTypes: Set<String>,
    val stations: List<NavigatorAzsStationUi>,
    val mapItems: NavigatorAzsMapItems,
    val selectedStation: NavigatorAzsStationUi?,
    val stationDetails: NavigatorAzsDetailsUi?,
    val isDetailsLoading: Boolean,
    val isLoading: Boolean,
    val isOnline: Boolean,
    val lastUpdatedEpochMs: Long?,
    val errorMessage: TextTranslations?,
    val loadFailed: Boolean,
    val routeInsertRequest: NavigatorAzsRouteInsert?,
    val routeRemoveRequest: NavigatorAzsRouteRemove?,
    val routePurgeRequest: NavigatorAzsRoutePurge?,
    val activeSheet: NavigatorAzsSheet?,
    val reportSentAtMs: Long?,
    val routeAddedAtMs: Long?,
    val azsAccessDenied: Boolean,
    val azsMapsEnabled: Boolean,
    val azsStatusReportEnabled: Boolean,
    // Set by NavigatorAzsViewModel's events, which no built screen sends yet: the camera follows the
    // user, the legend or the station list is open, the map's labels are being rebuilt.
    val isFollowingLocation: Boolean = false,
    val isLegendVisible: Boolean = false,
    val isListVisible: Boolean = false,
    val isLabelsUpdating: Boolean = false,
) : ViewState
