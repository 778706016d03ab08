/*
 * Builds a new view state for one of four screens by copying the state passed to invoke and
 * filling in values derived from captured objects. Each secondary constructor fixes caseId (0 new
 * offer, 1 loading, 2 warehouse dynamic QR, 3 reserve request) and stores its arguments in the
 * generic slots capture0 to capture3, flag0 and flag1. invoke casts those slots back by the same
 * layout. The argument must be the state type that matches caseId, or its cast throws
 * ClassCastException.
 */
package app.offer2

import app.order.request.Supplier
import app.address.model.OffersInfo
import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.courier.model.CurrentTask
import app.delivery.DynamicQrData
import app.flow7.LoadingViewState
import app.flow7.ReserveViewModel
import app.format.TextFormat
import app.label.MessageKey
import app.cart.model.RoutePoint
import app.reserve2.ReserveRequestViewState
import app.tasks4.WarehouseDynamicQRViewState
import route.RouteInfo
import route.ScreenMode
import app.util.NumberUtils

// Copies the incoming view state with values derived from the captured data; [caseId] picks the state type.
class StateBuilderLambda private constructor(
    val caseId: Int,
    val capture0: Any?,
    val flag0: Boolean,
    val flag1: Boolean,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Case 0 stores the offer in capture0, isConfirmed in capture1, isSelected in capture2 and
     * suppliers in capture3.
     */
    constructor(
        offersInfo: OffersInfo?,
        flag0: Boolean,
        flag1: Boolean,
        isConfirmed: Boolean?,
        isSelected: Boolean?,
        suppliers: List<Supplier>,
    ) : this(0, offersInfo, flag0, flag1, isConfirmed, isSelected, suppliers)

    /**
     * Case 1 stores currentTask in capture0, viewModel in capture1, statusTask in capture2 and
     * screenMode in capture3.
     */
    constructor(
        currentTask: CurrentTask,
        viewModel: ReserveViewModel,
        statusTask: CurrentTask,
        screenMode: ScreenMode,
        flag0: Boolean,
        flag1: Boolean,
    ) : this(1, currentTask, flag0, flag1, viewModel, statusTask, screenMode)

    /**
     * Case 2 stores loadState in capture0, routePoint in capture1, dynamicQr in capture2 and
     * qrTitle in capture3.
     */
    constructor(
        flag0: Boolean,
        flag1: Boolean,
        loadState: LoadState,
        routePoint: RoutePoint?,
        dynamicQr: DynamicQrData?,
        qrTitle: String,
    ) : this(2, loadState, flag0, flag1, routePoint, dynamicQr, qrTitle)

    /**
     * Case 3 has no branch of its own and is handled by the else branch of invoke.
     */
    constructor(
        routeTask: CurrentTask,
        currentTask: CurrentTask,
        screenMode: ScreenMode,
        flag0: Boolean,
        flag1: Boolean,
        routeInfo: RouteInfo,
    ) : this(3, routeTask, flag0, flag1, currentTask, screenMode, routeInfo)

    /**
     * Any caseId other than 0, 1 or 2 falls to the else branch, which treats the argument as a
     * ReserveRequestViewState.
     */
    override suspend fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val state = p1 as ViewNewOfferViewState
            val supplier = this.capture0 as OffersInfo?
            val name = supplier?.supplierName.orEmpty()
            // Falls back to the supplier list when the offer carries no INN.
            val inn = supplier?.supplierInn?.takeIf { it.isNotEmpty() }
                ?: supplier?.supplierId?.let { id ->
                    @Suppress("UNCHECKED_CAST")
                    (this.capture3 as List<Supplier>).firstOrNull { it.id == id }?.inn
                }
            val phone = TextFormat.toFlagString(supplier?.supplierPhone)
            val isConfirmed = this.capture1 as Boolean?
            val isInteractive = !this.flag0 && !this.flag1 && isConfirmed != true
            val isEditable = !this.flag0 && !this.flag1
            // Arguments are positional, so their order must match the parameter order of
            // ViewNewOfferViewState.copy. flag0 goes third after the phone, and isSelected goes
            // eighth.
            state.copy(
                name,
                inn,
                phone,
                this.flag0,
                isInteractive,
                isEditable,
                this.flag1,
                this.capture2 as Boolean?,
                isConfirmed,
            )
        }

        1 -> {
            val state = p1 as LoadingViewState
            val currentTask = this.capture0 as CurrentTask
            val loadingNumberText = MessageKey.LoadingNumber.withArgs(currentTask.shipmentId.toString())
            val routeNumber = currentTask.resolveRouteNum()
            val warehouse = currentTask.warehouse
            val merchantAddress = warehouse?.address ?: ""
            // Without a warehouse, the address becomes "" and merchantType becomes 0L instead of
            // null.
            val merchantType = warehouse?.city ?: 0L
            val warehouseName = currentTask.getFirstOfficeName()
            // Missing box counts add 0. Offices with 3, null and 2 boxes give 5, and an empty
            // office list gives 0.
            val packagesCount = currentTask.offices.sumOf { it.boxesCount ?: 0 }
            // The ready flag checks the status of statusTask (capture2), not currentTask, against
            // the view model's pendingEvents.
            val readyForTransfer = (this.capture1 as ReserveViewModel).pendingEvents
                .contains((this.capture2 as CurrentTask).status)
            state.copy(
                screenMode = this.capture3 as ScreenMode,
                loadingNumberText = loadingNumberText,
                routeNumber = routeNumber,
                merchantType = merchantType,
                merchantAddress = merchantAddress,
                warehouseName = warehouseName,
                packagesCount = packagesCount,
                readyForTransfer = readyForTransfer,
                hasDelayedTransit = this.flag0,
                isAutoTransit = this.flag1,
            )
        }

        2 -> {
            val state = p1 as WarehouseDynamicQRViewState
            // The screen shows loading while either flag is set or while the load state equals
            // DefaultSetting.
            val isLoading = this.flag0 || this.flag1 || (this.capture0 as LoadState) == DefaultSetting
            val routePoint = this.capture1 as RoutePoint?
            val pointName = routePoint?.point?.pointName
            // A null DynamicQrData leaves qrPayload null.
            val payload = (this.capture2 as DynamicQrData?)?.payload
            val address = routePoint?.point?.address
            val packagesCount = NumberUtils.orZero(routePoint?.packages?.size)
            state.copy(
                isLoading = isLoading,
                isAutoTransit = this.flag1,
                pointName = pointName,
                qrPayload = payload,
                qrTitle = this.capture3 as String,
                address = address,
                packagesCount = packagesCount,
            )
        }

        else -> {
            val state = p1 as ReserveRequestViewState
            // The route number comes from the route task in capture0. The warehouse, office and
            // box data come from the separate currentTask in capture1.
            val routeNumber = (this.capture0 as CurrentTask).resolveRouteNum()
            val currentTask = this.capture1 as CurrentTask
            val warehouse = currentTask.warehouse
            val merchantAddress = warehouse?.address ?: ""
            val merchantType = warehouse?.city ?: 0L
            val warehouseName = currentTask.getFirstOfficeName()
            // Box counts are summed the same way as in case 1, with a null count adding 0.
            val packagesCount = currentTask.offices.sumOf { it.boxesCount ?: 0 }
            state.copy(
                screenMode = this.capture2 as ScreenMode,
                routeNumber = routeNumber,
                merchantType = merchantType,
                merchantAddress = merchantAddress,
                warehouseName = warehouseName,
                packagesCount = packagesCount,
                hasDelayedTransit = this.flag0,
                isAutoTransit = this.flag1,
                routeInfo = this.capture3 as RouteInfo,
            )
        }
    }

}
