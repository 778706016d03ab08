@file:JvmName("StateCopies")

package app.newsfeed

import app.coroutine8.ScToPupUnloadingViewState
import app.error2.ScreenState
import app.items.DeliveryViewItem
import app.items.DisplayMode
import app.map.model.WBMapViewState
import app.model3.ScreenType
import app.model3.SheetEventMarker
import app.pelvelor.ReturnTaresBSViewState
import app.pin.OfflineInfoBSState
import app.unloading.UnloadingMode
import office.OfficeAction
import office.OfficeCardItem

/*
 * The copies StateUpdateLambda makes, in the form of the compiler's copy$default (which javac cannot
 * call): a set bit of a mask keeps the state's own value at that position, a clear bit takes the
 * argument given there (bit n of mask0 is position n, bit n of mask1 position 32 + n).
 */

private fun Int.keeps(bit: Int) = this and (1 shl bit) != 0

fun copyMasked(state: NotificationSectionViewState, screenState: ScreenState?, isRefreshing: Boolean, mask: Int): NotificationSectionViewState =
    state.copy(
        screenState = if (mask.keeps(0)) state.screenState else screenState!!,
        isRefreshing = if (mask.keeps(1)) state.isRefreshing else isRefreshing
    )

fun copyMasked(
    s: ScToPupUnloadingViewState, prileriaId: Long, route: String?, routeId: Long?, warehouse: DeliveryViewItem?,
    progressType: OfficeCardItem?, pups: List<DeliveryViewItem>?, unloadedReturnBoxes: Int, totalReturnBoxes: Int,
    unloadedBoxes: Int, totalBoxes: Int, isAvia: Boolean, bottomSheetDialog: OfficeAction?, selectedItem: DeliveryViewItem?,
    geoErrorInputCode: String?, surveyVersion: Int, screenType: ScreenType?, isSearchMode: Boolean, searchValue: String?,
    geoErrorType: SheetEventMarker?, mapState: WBMapViewState?, returnBoxesList: List<DeliveryViewItem>?,
    returnBoxesListState: DisplayMode?, isPupsListExpanded: Boolean, pupsListState: DisplayMode?,
    returnTaresBS: ReturnTaresBSViewState?, offlineInfoBSState: OfflineInfoBSState?, isOpenCheckGeoByEvveLinBS: Boolean,
    isShowTNButton: Boolean, showReturnOnboardingBS: String?, showReturnQrIsShowedButton: Boolean,
    isNotAllBoxesScanned: Boolean, closingPupOnboardingPage: UnloadingMode?, isShowEpdQRButton: Boolean,
    isEpdQRLoading: Boolean, isNavigatorLoading: Boolean, mask0: Int, mask1: Int
): ScToPupUnloadingViewState = s.copy(
    prileriaId = if (mask0.keeps(0)) s.prileriaId else prileriaId,
    route = if (mask0.keeps(1)) s.route else route,
    routeId = if (mask0.keeps(2)) s.routeId else routeId,
    warehouse = if (mask0.keeps(3)) s.warehouse else warehouse,
    progressType = if (mask0.keeps(4)) s.progressType else progressType!!,
    pups = if (mask0.keeps(5)) s.pups else pups!!,
    unloadedReturnBoxes = if (mask0.keeps(6)) s.unloadedReturnBoxes else unloadedReturnBoxes,
    totalReturnBoxes = if (mask0.keeps(7)) s.totalReturnBoxes else totalReturnBoxes,
    unloadedBoxes = if (mask0.keeps(8)) s.unloadedBoxes else unloadedBoxes,
    totalBoxes = if (mask0.keeps(9)) s.totalBoxes else totalBoxes,
    isAvia = if (mask0.keeps(10)) s.isAvia else isAvia,
    bottomSheetDialog = if (mask0.keeps(11)) s.bottomSheetDialog else bottomSheetDialog,
    selectedItem = if (mask0.keeps(12)) s.selectedItem else selectedItem,
    geoErrorInputCode = if (mask0.keeps(13)) s.geoErrorInputCode else geoErrorInputCode!!,
    surveyVersion = if (mask0.keeps(14)) s.surveyVersion else surveyVersion,
    screenType = if (mask0.keeps(15)) s.screenType else screenType!!,
    isSearchMode = if (mask0.keeps(16)) s.isSearchMode else isSearchMode,
    searchValue = if (mask0.keeps(17)) s.searchValue else searchValue!!,
    geoErrorType = if (mask0.keeps(18)) s.geoErrorType else geoErrorType!!,
    mapState = if (mask0.keeps(19)) s.mapState else mapState!!,
    returnBoxesList = if (mask0.keeps(20)) s.returnBoxesList else returnBoxesList!!,
    returnBoxesListState = if (mask0.keeps(21)) s.returnBoxesListState else returnBoxesListState!!,
    // The calls pass no value for pupsList (position 22): it always stays.
    pupsList = s.pupsList,
    isPupsListExpanded = if (mask0.keeps(23)) s.isPupsListExpanded else isPupsListExpanded,
    pupsListState = if (mask0.keeps(24)) s.pupsListState else pupsListState!!,
    returnTaresBS = if (mask0.keeps(25)) s.returnTaresBS else returnTaresBS,
    offlineInfoBSState = if (mask0.keeps(26)) s.offlineInfoBSState else offlineInfoBSState,
    isOpenCheckGeoByEvveLinBS = if (mask0.keeps(27)) s.isOpenCheckGeoByEvveLinBS else isOpenCheckGeoByEvveLinBS,
    isShowTNButton = if (mask0.keeps(28)) s.isShowTNButton else isShowTNButton,
    showReturnOnboardingBS = if (mask0.keeps(29)) s.showReturnOnboardingBS else showReturnOnboardingBS,
    showReturnQrIsShowedButton = if (mask0.keeps(30)) s.showReturnQrIsShowedButton else showReturnQrIsShowedButton,
    isNotAllBoxesScanned = if (mask0.keeps(31)) s.isNotAllBoxesScanned else isNotAllBoxesScanned,
    closingPupOnboardingPage = if (mask1.keeps(0)) s.closingPupOnboardingPage else closingPupOnboardingPage,
    isShowEpdQRButton = if (mask1.keeps(1)) s.isShowEpdQRButton else isShowEpdQRButton,
    isEpdQRLoading = if (mask1.keeps(2)) s.isEpdQRLoading else isEpdQRLoading,
    isNavigatorLoading = if (mask1.keeps(3)) s.isNavigatorLoading else isNavigatorLoading
)
