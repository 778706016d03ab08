/*
 * Holds one immutable snapshot of the pickup-point unloading screen, implementing ViewState so it
 * can be passed around as a whole. The primary constructor takes every field, while the secondary
 * one fills in a starting snapshot and lets callers override only the screen type, geo-error
 * marker, map state, return-box list, the two list display modes and two button flags. Changes
 * come from building a new instance, for example with the data class copy, which runs the primary
 * constructor again. Because of that, the two derived flags at the end are recomputed from the new
 * field values for every instance. Being body properties, they are left out of equals, hashCode,
 * toString and copy.
 */
package app.coroutine8

import app.core.coroutines.ViewState
import app.items.DeliveryViewItem
import app.items.DisplayMode
import app.map.model.WBMapViewState
import app.model3.ResultEmpty
import app.model3.ScreenType
import app.model3.SheetEventMarker
import app.pin.OfflineInfoBSState
import app.unloading.UnloadingMode
import app.pelvelor.ReturnTaresBSViewState
import office.OfficeAction
import office.OfficeCardItem

/**
 * Immutable screen state for unloading at a pickup point. The secondary constructor builds the
 * starting state: no prileria (id 0), no route or warehouse, empty lists, all box counters zero,
 * and isNotAllBoxesScanned true until real data replaces it.
 */
data class ScToPupUnloadingViewState(
    val prileriaId: Long,
    val route: String?,
    val routeId: Long?,
    val warehouse: DeliveryViewItem?,
    val progressType: OfficeCardItem,
    val pups: List<DeliveryViewItem>,
    val unloadedReturnBoxes: Int,
    val totalReturnBoxes: Int,
    val unloadedBoxes: Int,
    val totalBoxes: Int,
    val isAvia: Boolean,
    val bottomSheetDialog: OfficeAction?,
    val selectedItem: DeliveryViewItem?,
    val geoErrorInputCode: String,
    val surveyVersion: Int,
    val screenType: ScreenType,
    val isSearchMode: Boolean,
    val searchValue: String,
    val geoErrorType: SheetEventMarker,

    val mapState: WBMapViewState,
    val returnBoxesList: List<DeliveryViewItem>,
    val returnBoxesListState: DisplayMode,

    /**
     * ПВЗ-шки
     */
    val pupsList: List<DeliveryViewItem>,
    val isPupsListExpanded: Boolean,
    val pupsListState: DisplayMode,

    val returnTaresBS: ReturnTaresBSViewState?,
    val offlineInfoBSState: OfflineInfoBSState?,
    val isOpenCheckGeoByEvveLinBS: Boolean,
    val isShowTNButton: Boolean,
    val showReturnOnboardingBS: String?,
    val showReturnQrIsShowedButton: Boolean,
    val isNotAllBoxesScanned: Boolean,
    val closingPupOnboardingPage: UnloadingMode?,
    val isShowEpdQRButton: Boolean,
    val isEpdQRLoading: Boolean,
    val isNavigatorLoading: Boolean,
) : ViewState {
    // Разгрузка
    constructor(
        screenType: ScreenType = ScreenType.PUPS_LIST,
        sheetEventMarker: SheetEventMarker = ResultEmpty,
        mapState: WBMapViewState = WBMapViewState(),
        returnBoxesList: List<DeliveryViewItem> = emptyList(),
        returnBoxesListState: DisplayMode = DisplayMode.DISPLAY,
        pupsListState: DisplayMode = DisplayMode.DISPLAY,
        showReturnQrIsShowedButton: Boolean = false,
        isShowEpdQRButton: Boolean = false,
    ) : this(
        prileriaId = 0L,
        route = null,
        routeId = null,
        warehouse = null,
        progressType = OfficeCardItem.Empty,
        pups = emptyList(),
        unloadedReturnBoxes = 0,
        totalReturnBoxes = 0,
        unloadedBoxes = 0,
        totalBoxes = 0,
        isAvia = false,
        bottomSheetDialog = null,
        selectedItem = null,
        geoErrorInputCode = "",
        surveyVersion = 0,
        screenType = screenType,
        isSearchMode = false,
        searchValue = "",
        geoErrorType = sheetEventMarker,
        mapState = mapState,
        returnBoxesList = returnBoxesList,
        returnBoxesListState = returnBoxesListState,
        pupsList = emptyList(),
        isPupsListExpanded = false,
        pupsListState = pupsListState,
        returnTaresBS = null,
        isOpenCheckGeoByEvveLinBS = false,
        isShowTNButton = true,
        showReturnOnboardingBS = null,
        showReturnQrIsShowedButton = showReturnQrIsShowedButton,
        isNotAllBoxesScanned = true,
        closingPupOnboardingPage = null,
        offlineInfoBSState = null,
        isShowEpdQRButton = isShowEpdQRButton,
        isEpdQRLoading = false,
        isNavigatorLoading = false,
    )

    /**
     * The map button shows only when all three hold: the screen is not MAP, search is off, and
     * isShowTNButton is true. The starting state (PUPS_LIST, no search, isShowTNButton true) gives
     * true. Switching screenType to MAP, or turning search on, gives false.
     */
    val isMapButtonVisible: Boolean =
        screenType != ScreenType.MAP && !isSearchMode && isShowTNButton
    /**
     * This is true only for a non-avia route while search is off. The starting state (isAvia
     * false, isSearchMode false) gives true. Entering search mode turns it false even for a
     * non-avia route.
     */
    val isNonAviaNonSearch: Boolean = !isAvia && !isSearchMode
}
