/*
 * Builds the next SelectionTaskViewState for the departure map screen from a fixed snapshot of
 * session, warehouse, basket, search and load inputs. Invoking the object copies the current state
 * and replaces the map lines and page config, the app bar texts, the bottom sheets, the search
 * list state, the basket text and the online status. The chosen warehouse feeds either a routes
 * sheet or a warehouse sheet, depending on skip, and a confirmation view only in
 * ONLINE_SELECT_WAREHOUSE mode. Online status is derived last, from storage and, when storage is
 * enabled, from the locations in the geo repository.
 */
package app.departure

import app.cart.model.WarehouseItem
import app.checkout.model.HelperUtils
import app.courier.model.CurrentTask
import app.locale2.TextTranslations
import app.model.LatLng2
import app.routes.view.RoutesBottomSheetState
import app.session2.MapMode
import app.session2.SessionStoreState
import app.shift2.ShiftDomain
import status.ShiftStatus
import app.common.state.LoadState
import app.ui5.LayoutInfo
import app.ui5.ActionOptions

/**
 * All inputs are private vals, so each invoke call derives its state from the same values given at
 * construction.
 */
internal class BasketStateLoader(
    private val warehouseContext: SessionStoreState,
    private val lines: List<MapViewLine>,
    private val pageConfig: MapViewPageConfig,
    private val basket: CurrentTask?,

    private val warehouse: WarehouseItem?,
    private val searchText: String,
    private val results: List<State.SelectionTypeSearchItemViewState>,
    private val promo: OnlineInProcessInformationBS?,
    private val primaryItem: LoadState,
    private val skip: Boolean,
    private val session: DepartureViewModel,
    private val promoText: String,
    private val layoutInfo: LayoutInfo?,
    private val options: ActionOptions?,
    private val location: LatLng2?,
    private val shift: ShiftDomain?,
    private val loadStateA: LoadState,
    private val loadStateB: LoadState,
) {

    /**
     * Fields not named in the final copy keep their values from current.
     */
    suspend operator fun invoke(current: SelectionTaskViewState): SelectionTaskViewState {
        val geoRepository = session.geoRepository
        val storage = session.storage

        val mapMode = warehouseContext.mapMode

        // Used as an expression without else, so this must cover every MapMode case; LOADING and
        // ONLINE_SELECT_WAREHOUSE share one title.
        val appBarTitle = when (mapMode) {
            MapMode.LOADING -> TextTranslations.LoadingWarehouseSelection
            MapMode.ONLINE_SELECT_WAREHOUSE -> TextTranslations.LoadingWarehouseSelection
            MapMode.ONLINE_IN_PROCESS -> TextTranslations.YouAreOnlineTitle
        }

        val mapViewState = current.mapViewState.copy(
            lines = lines,
            pageConfig = pageConfig,
        )

        // The basket button shows only for a basket with at least one office.
        val isShowBasketBottomSheetButton =
            basket != null && basket.offices.isNotEmpty()

        // A null boxesCount adds 0 to the total, and without a basket both arguments are empty
        // strings; offices with 3, null and 5 boxes give "3" and "8".
        val basketPlural = TextTranslations.BasketDetails.withArgs(
            "${basket?.offices?.size ?: ""}",
            basket?.offices?.sumOf { it.boxesCount ?: 0 }?.toString() ?: ""
        )

        // The routes sheet and the warehouse sheet never coexist: a warehouse with skip false
        // gives the routes sheet, skip true the warehouse sheet, and no warehouse gives neither.
        val routesBBSItemViewState = if (warehouse != null && !skip) {
            RoutesBottomSheetState(
                warehouseName = "${warehouse.warehouseItemId}",
                address = warehouse.address,
                distance = location?.let { location2 ->
                    val coordinates = warehouse.coordinates
                    // Distance is computed only when a current location is known; otherwise it
                    // stays null.
                    HelperUtils.haversineDistance(coordinates to location2)
                },
            )
        } else null

        // isActionProgress is true while either loadStateA or loadStateB is loading.
        val warehouseBSItemViewState = if (warehouse != null && skip) {
            WarehouseBSItemViewState(
                name = "${warehouse.warehouseItemId}",
                address = warehouse.address,
                distance = location?.let { location2 ->
                    val coordinates = warehouse.coordinates
                    HelperUtils.haversineDistance(coordinates to location2)
                },

                isEnableAction = shift?.srcOfficeId != null &&
                    listOf<ShiftStatus>().contains(shift.lifecycleState),
                isActionProgress = loadStateA.isLoading() || loadStateB.isLoading()
            )
        } else null

        // NOT_FIND needs non-blank text with no results; blank text shows DISPLAY even when
        // results are empty.
        val searchListState =
            if (!searchText.isBlank() && results.isEmpty()) SearchItemsState.NOT_FIND else SearchItemsState.DISPLAY
        // The sheet is built only when promo is non-null, yet it takes promoText rather than any
        // value from promo.
        val onlineInProcessInformationBS = when {
            promo != null -> OnlineInProcessInformationBS(
                promoPlan = promoText,
            )

            else -> null
        }

        val leftLoadingFromLoadStateA = primaryItem.isLoading()

        // Exists only while a warehouse is being selected online; its progress follows primaryItem
        // loading, as leftLoadingFromLoadStateA does.
        val certainlySRCofficeViewState = when {
            warehouse != null && mapMode == MapMode.ONLINE_SELECT_WAREHOUSE -> {
                CertainlySRCofficeViewState(
                    name = warehouse.warehouseItemId,
                    address = warehouse.address,
                    distance = location?.let { location2 ->
                        val coordinates = warehouse.coordinates
                        HelperUtils.haversineDistance(coordinates to location2)
                    },

                    isProgress = primaryItem.isLoading()
                )
            }

            else -> null
        }

        // skip is checked first and forces NONE in every map mode. A null locations result or a
        // null info counts as not true and gives NONE.
        val isOnlineStatus = when {


            skip -> OnlineStatus.NONE
            mapMode == MapMode.LOADING -> when {
                storage.state.enabled -> {
                    // In LOADING, an enabled storage with isNoDriverEmployee true gives
                    // GO_TO_ONLINE; the same check in ONLINE_IN_PROCESS gives OLINE_IN_PROCESS.
                    when (geoRepository.getLocations()?.info?.isNoDriverEmployee == true) {
                        true -> OnlineStatus.GO_TO_ONLINE
                        else -> OnlineStatus.NONE
                    }
                }

                else -> OnlineStatus.NONE
            }

            mapMode == MapMode.ONLINE_SELECT_WAREHOUSE -> OnlineStatus.NONE
            mapMode == MapMode.ONLINE_IN_PROCESS -> when {
                storage.state.enabled -> {
                    when {
                        geoRepository.getLocations()?.info?.isNoDriverEmployee == true -> OnlineStatus.OLINE_IN_PROCESS
                        else -> OnlineStatus.NONE

                    }
                }

                else -> OnlineStatus.NONE
            }

            else -> OnlineStatus.NONE
        }


        // offlineMode takes the raw map mode, and onlineInformationBS takes layoutInfo as passed
        // in.
        return current.copy(
            mapViewState = mapViewState,
            bottomSheetRoutesState = routesBBSItemViewState,
            warehouseBSItemViewState = warehouseBSItemViewState,
            titleAppBar = appBarTitle,
            subtitleAppBar = promoText,
            searchText = searchText,
            searchList = results,
            selectionTypeSearchListState = searchListState,

            isShowBasketBottomSheetButton = isShowBasketBottomSheetButton,
            basketStateText = basketPlural,

            onlineInformationBS = layoutInfo,
            onlineInProcessInformationBS = onlineInProcessInformationBS,
            certainlySRCofficeViewState = certainlySRCofficeViewState,

            options = options,
            leftLoadingFromLoadStateA = leftLoadingFromLoadStateA,
            offlineMode = mapMode,
            isOnlineStatus = isOnlineStatus,
        )
    }
}
