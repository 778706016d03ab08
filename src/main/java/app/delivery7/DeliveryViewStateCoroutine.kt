/*
 * Builds the task type selection screen state: given the current state, it returns a copy with
 * recent days, ordered delivery type rows and screen flags filled in from the data fixed at
 * construction. Each row combines a delivery type with the current route and the first active task
 * of the same kind. Route selection also reads the owner's session source and warehouse
 * repository.
 */
package app.delivery7

import app.cart.model.TaskType
import app.common.state.LoadState
import app.common.state.DefaultSetting
import app.courier.model.CurrentTask
import app.details.TaskTypeDetails
import app.driver.model.ActiveTask
import app.driver.model.DayStatus
import app.driver.model.DeliveryKind
import app.driver.model.DeliveryType
import app.driver.model.MainScreenData
import app.driver.model.SgtDay
import app.model3.TaskAction
import app.session2.MapMode
import app.session2.SessionStoreState

class DeliveryViewStateCoroutine(
    private val deliveryInfo: MainScreenData?,
    private val pickupInfo: ActiveTask?,
    private val courierState: LoadState,
    private val pvzState: LoadState,
    private val sellerState: LoadState,
    private val deliveryType: LoadState,
    private val loadState: SessionStoreState,
    private val owner: SelectionTaskTypeViewModel,
    private val isPrimary: Boolean,
    private val noSeller: Boolean,
    private val settings: TaskTypeDetails?,
    private val initialRoutes: List<*>,
    private val typeMap: Map<String, Any>,
    private val resources: TaskAction?,
    private val routeTypes: List<*>,
    private val routeInfo: CurrentTask?,
    private val shipments: List<ActiveTask>,
    private val isExpanded: Boolean,
) : suspend (SelectionTaskTypeViewState) -> SelectionTaskTypeViewState {

    /** Порядок типа доставки по умолчанию */
    private fun DeliveryKind.toPosition(): Int = when (this) {
        // Used only when every incoming position is zero; the when has no else, so a new
        // DeliveryKind must get a position here before the code compiles.
        DeliveryKind.WAREHOUSE_TO_PVZ -> 0
        DeliveryKind.MAINLINE -> 1
        DeliveryKind.PVZ_TO_WAREHOUSE -> 2
        DeliveryKind.SELLER_TO_WAREHOUSE -> 3
        DeliveryKind.COURIER_DELIVERY -> 4
    }

    /** Тип доставки, соответствующий текущему маршруту */
    private fun TaskType?.toDeliveryKind(): DeliveryKind? = when (this) {
        // Any other task type, or a null one, gives null, which matches no row, so inBasket stays
        // false for every row.
        TaskType.FROM_WAREHOUSE -> DeliveryKind.WAREHOUSE_TO_PVZ
        TaskType.TO_WAREHOUSE -> DeliveryKind.PVZ_TO_WAREHOUSE
        TaskType.SC_SC -> DeliveryKind.MAINLINE
        else -> null
    }

    /**
     * Собирает состояние экрана выбора типа задачи
     */
    override suspend fun invoke(state: SelectionTaskTypeViewState): SelectionTaskTypeViewState {
        // последние пять дней, кроме выходных
        val sgtDays = (deliveryInfo?.sgtDays as List<SgtDay>?).orEmpty()
            .filterNot { it.status == DayStatus.FREE_DAY }
            .sortedByDescending { it.date }
            .take(5)
            .map { SgtDayItem(it.status, it.sizeType, it.date) }

        // если порядок не задан ни для одного типа, проставляем порядок по умолчанию
        val types = (deliveryInfo?.deliveryTypes as List<DeliveryType>?).orEmpty()
        // all is true for an empty list too. Example: MAINLINE and WAREHOUSE_TO_PVZ both at 0
        // become 1 and 0, so WAREHOUSE_TO_PVZ sorts first; one nonzero position keeps all the
        // server values, zeros included.
        val deliveryTypes = if (types.all { it.positionNumber == 0 }) {
            types.map { deliveryType -> deliveryType.copy(positionNumber = deliveryType.type.toPosition()) }
        } else {
            types
        }.sortedBy { it.positionNumber }

        val deliveryTypeStates = deliveryTypes.map { deliveryType ->
            val routeKind = routeInfo?.type.toDeliveryKind()
            // The current route also needs a route number; a null routeInfo gives a null kind and
            // never matches.
            val isCurrentRoute = routeKind == deliveryType.type && routeInfo?.routeNum != null
            // Only the first shipment of this kind fills the row's task fields; with none, they
            // all stay null.
            val activeTask = shipments.firstOrNull { it.deliveryType == deliveryType.type }
            val updated = deliveryType.copy(
                isAccess = if (!isExpanded) {
                    // When expanded, only SELLER_TO_WAREHOUSE is accessible, whatever the server
                    // sent; otherwise the server flag is kept.
                    deliveryType.isAccess
                } else {
                    deliveryType.type == DeliveryKind.SELLER_TO_WAREHOUSE
                }
            )
            // noSeller clears inBasket even for the current route.
            DeliveryTypeViewState(
                type = updated.type,
                description = updated.description,
                url = updated.url,
                isAccess = updated.isAccess,
                inBasket = isCurrentRoute && !noSeller,
                startedAt = activeTask?.startedAt,
                shipmentId = activeTask?.shipmentId,
                routePointsLen = activeTask?.routePointsLen,
                routeType = activeTask?.routeType,
            )
        }

        val hasPickup = pickupInfo != null

        // True while any of the three loads still runs; it is stored as isFirstTask.
        val isLoading: Boolean = courierState.isLoading() || pvzState.isLoading() || sellerState.isLoading()

        val isDeliveryTypeLoaded = deliveryType == DefaultSetting

        // выбор маршрута доступен только при загрузке сессии, включённой настройке и разрешении в профиле
        val isRouteSelectionEnabled =
            if ((loadState.toOfficeId == null && loadState.fromOfficeId == null) || loadState.mapMode != MapMode.LOADING) {
                // No office on either side, or a map mode other than LOADING, disables selection
                // before the session or the repository is asked.
                false
            } else if (!owner.sessionSource.current().isOnlineStatusEnabled) {
                // With the session's online status setting off, the repository below is never
                // called.
                false
            } else {
                val user = owner.warehouseRepository.getLocations()
                // A null user or info counts as not allowed, and isPrimary turns selection off
                // even for allowed users.
                user?.info?.isNoDriverEmployee == true && !isPrimary
            }

        // Fields not named here keep the incoming state's values; the list casts only change the
        // static type.
        return state.copy(
            days = sgtDays,
            types = deliveryTypeStates,
            isAccessTemporarilySuspended = noSeller,
            isShiftAvailable = isPrimary,
            isFirstTask = isLoading,
            taskTypeDetailsBS = settings,
            isLockedByCourier = hasPickup,
            courierTasks = initialRoutes as List<Any>,
            requiredDocuments = typeMap,
            ratingRequesterType = resources,
            ticketForReviewProgress = isDeliveryTypeLoaded,
            notifications = routeTypes as List<Any>,
            readyStayOnlineBS = isRouteSelectionEnabled,
        )
    }
}
