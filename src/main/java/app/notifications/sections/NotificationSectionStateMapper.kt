/*
 * Builds the next screen state from data gathered elsewhere. invoke receives the current state,
 * casts it to the screen's state type and returns a copy with derived fields set. The private
 * constructor holds ten loosely typed slots whose meaning depends on variant, and each public
 * constructor decides which value fills which slot, so the casts in invoke must match that
 * mapping. For loading it computes title, progress text and an optional return-tare sheet; for
 * unloading it derives hours and route text, the warehouse, the office card and the order flags.
 */
package app.notifications.sections

import app.checkout.model.DeliveryInfo
import app.checkout.model.DeliveryOffice
import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.content.ContentState
import app.courier.model.CurrentTask
import app.courier.model.ReturnQrStatus
import app.logistics.entities.OperationStatus
import app.model.RouteOrder
import app.model.SyncStatus
import app.model.TareScanRecord
import app.officecard.OfficeCardDefault
import app.officecard.OfficeCardEmpty
import app.officecard.OfficeCardFilled
import app.pelvelor.ReturnTareItem
import app.pelvelor.ReturnTaresBSViewState
import app.support.AppUtils
import app.delivery.state.PupToScUnloadingViewState
import app.delivery.state.ReturnWarehouse
import app.tares.ReturnTare
import app.tares.ReturnTareItemKey

// Variant 0 maps the loading screen state, variant 1 the unloading screen state.
@Suppress("UNCHECKED_CAST")
class NotificationSectionStateMapper private constructor(
    private val variant: Int,
    private val entity: Any?,
    private val entries: List<*>?,
    private val progress: Any?,
    private val allItems: List<*>?,
    private val text: String?,
    private val owner: Any?,
    private val extra: Any?,
    private val group: Any?,
    private val status: Any?
) : suspend (Any?) -> Any? {

    /**
     * Loading slots: task to entity, items to entries, scanned to progress, total to allItems,
     * comment to text, viewModel to owner, tareFilter to extra, tares to group, records to status.
     */
    constructor(
        task: CurrentTask?,
        items: List<*>?,
        scanned: ArrayList<*>,
        total: List<*>?,
        comment: String?,
        viewModel: PupToScLoadingScanViewModel,
        tareFilter: Pair<*, *>?,
        tares: List<*>?,
        records: List<*>?
    ) : this(0, task, items, scanned, total, comment, viewModel, tareFilter, tares, records)

    /**
     * Unloading slots: delivery to entity, orders to entries, loadState to progress, tares to
     * allItems, comment to text, otherDelivery to owner, ordersLoadState to extra, office to
     * group, qrStatus to status.
     */
    constructor(
        delivery: DeliveryInfo,
        office: DeliveryOffice,
        qrStatus: ReturnQrStatus,
        loadState: LoadState,
        otherDelivery: DeliveryInfo,
        orders: List<*>,
        ordersLoadState: LoadState,
        tares: List<*>,
        comment: String
    ) : this(1, delivery, orders, loadState, tares, comment, otherDelivery, ordersLoadState, office, qrStatus)

    /**
     * Any variant other than 0 takes the unloading branch; input must be that variant's state type
     * or the cast throws ClassCastException.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> {
                val scanned = progress as ArrayList<*>
                val state = input as PupToScLoadingScanViewState
                val title = (entity as CurrentTask?)?.title ?: ""
                val items = entries ?: emptyList<Any?>()
                // For example, 3 scanned of 10 total gives "3/10", and a null total gives "3/0".
                val progressText = "${scanned.size}/${allItems?.size ?: 0}"
                val comment = text ?: ""
                // sessionId comes from the view model's screen args, not from the task.
                val sessionId = (owner as PupToScLoadingScanViewModel).screenArgs.sessionId
                val hasScanned = scanned.isNotEmpty()
                val tareFilter = extra as Pair<*, *>?
                val returnTares = if (tareFilter != null) {
                    // Each tare is matched against scan records for the box id in
                    // tareFilter.first, with SYNC_ERROR records left out; a null tares list gives
                    // the sheet an empty list.
                    val tares = (group as List<ReturnTare>?)?.map { tare ->
                        val records = (status as List<TareScanRecord>).filter { record ->
                            record.boxId == (tareFilter.first as Number).toLong() &&
                                record.status != SyncStatus.SYNC_ERROR
                        }
                        // When a tare has several matching records the first wins; with none, the
                        // item has no scan time and SCAN_WAITING status.
                        val record = records.firstOrNull { it.tareId == tare.id }
                        ReturnTareItem(tare.id, record?.scannedAt, record?.status ?: SyncStatus.SCAN_WAITING)
                    }
                    // The sheet is always created in ContentState.Loading, with tareFilter.second
                    // as its key.
                    ReturnTaresBSViewState(
                        ContentState.Loading,
                        tares ?: emptyList(),
                        tareFilter.second as ReturnTareItemKey
                    )
                } else {
                    null
                }
                state.copy(
                    title = title,
                    progressText = progressText,
                    items = items,
                    comment = comment,
                    sessionId = sessionId,
                    hasScannedItems = hasScanned,
                    returnTares = returnTares
                )
            }
            else -> {
                val qrStatus = status as ReturnQrStatus
                val state = input as PupToScUnloadingViewState
                val delivery = entity as DeliveryInfo
                val deliveryId = delivery.id
                val hours = delivery.hours
                // Hours become null text when AppUtils.isEmptyValue accepts them or they are null;
                // an empty routeText likewise becomes null.
                val hoursText = if (AppUtils.isEmptyValue(hours) || hours == null) null else hours.toString()
                val routeText = delivery.routeText.ifEmpty { null }
                val office = group as DeliveryOffice
                // The warehouse's last flag is true until the return QR is scanned.
                val warehouse = ReturnWarehouse(
                    office.id,
                    office.address,
                    office.latitude,
                    office.longitude,
                    qrStatus != ReturnQrStatus.RETURN_QR_STATUS_SCANNED
                )
                // The DefaultSetting load state yields OfficeCardDefault before any orders are
                // checked; otherwise the other delivery's orders, not the list in entries, choose
                // between empty and filled.
                val officeCard = if (progress as LoadState == DefaultSetting) {
                    OfficeCardDefault
                } else if ((owner as DeliveryInfo).orders.isEmpty()) {
                    OfficeCardEmpty
                } else {
                    OfficeCardFilled
                }
                val isQrScanned = qrStatus == ReturnQrStatus.RETURN_QR_STATUS_SCANNED
                val hasDelivery = !AppUtils.isEmptyId(delivery.id)
                val orders = entries as Iterable<RouteOrder>
                val hasCompletedOrders = orders.any { it.status == OperationStatus.COMPLETED }
                // isCreating is also true when the orders' load state equals DefaultSetting; for
                // example, orders with statuses COMPLETED and CREATING set both this and
                // hasCompletedOrders.
                val isCreating = orders.any { it.status == OperationStatus.CREATING } || extra == DefaultSetting
                // tares and comment pass through unchanged from the constructor.
                state.copy(
                    deliveryId = deliveryId,
                    hours = hoursText,
                    routeText = routeText,
                    officeCard = officeCard,
                    warehouse = warehouse,
                    tares = allItems,
                    isQrScanned = isQrScanned,
                    comment = text,
                    hasDelivery = hasDelivery,
                    hasCompletedOrders = hasCompletedOrders,
                    isCreating = isCreating
                )
            }
        }
    }
}
