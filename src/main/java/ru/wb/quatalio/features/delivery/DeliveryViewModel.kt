/*
 * Drives the screen for a delivery that is in progress. A delivery comes from the interactor's
 * stream into `data`, and check-ins come from network refreshes into `_checkins`. The `items`
 * mediator joins both and calls initUI. initUI fills the toolbar, tabs, title, map marks and
 * flags, then setAdapterItems rebuilds `listHolder` and updateAdapter turns it into row holders.
 * Row callbacks start check-in, QR, gate-reservation and scan flows, and their dialog results come
 * back through onFragmentResult. `taskType` is cached by initUI before the rows are built, and
 * `detail` must be set by a scan row before any location check runs.
 */
package ru.wb.quatalio.features.delivery

import android.app.Application
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.yandex.mapkit.Animation
import com.yandex.mapkit.map.CameraPosition

import java.math.BigDecimal

import retrofit2.HttpException

import ru.wb.quatalio.R
import ru.wb.quatalio._base.LocationViewModel
import ru.wb.quatalio._base.PermissionFragment
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.db.dao.UserLocationDao
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.IELockInteractor
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.interactors.entity.CoordinateModel
import ru.wb.quatalio._base.interactors.entity.EvveLinType
import ru.wb.quatalio._base.interactors.entity.FullDeliveryModel
import ru.wb.quatalio._base.interactors.entity.ItemDetailModel
import ru.wb.quatalio._base.interactors.entity.ItemFullDeliveryDetailModel
import ru.wb.quatalio._base.interactors.entity.ReserveGateModel
import ru.wb.quatalio._base.interactors.entity.TaskType
import ru.wb.quatalio._base.interactors.entity.TransferItemType
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.LocationCheckerCalc
import ru.wb.quatalio._utils.LocationUtils
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio._utils.createQr
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.formatOrEmpty
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio.features.delivery.adapter.DeliveryRegular1Holder
import ru.wb.quatalio.features.delivery.adapter.DeliveryRegular2Holder
import ru.wb.quatalio.features.delivery.adapter.DeliveryRegular3Holder
import ru.wb.quatalio.features.delivery.adapter.DeliveryRegular4Holder
import ru.wb.quatalio.features.delivery.adapter.DeliveryRegular5Holder
import ru.wb.quatalio.features.delivery.adapter.DeliveryRegular6Holder
import ru.wb.quatalio.features.delivery.adapter.DeliveryRegular7Holder
import ru.wb.quatalio.features.delivery.entity.DataMarkModel
import ru.wb.quatalio.features.delivery.entity.DialogQrData
import ru.wb.quatalio.features.delivery.entity.ItemDetailModelExt

/**
 * Passes the application, the user-location DAO and locationUtils to LocationViewModel. Keeps
 * three interactors: one for delivery data and actions, one for the upload QR, and one for sending
 * lock events.
 */
class DeliveryViewModel(
    application: Application,
    locationUtils: LocationUtils,
    private val interactorPrileRia: IPrileRiaInteractor,
    private val interactorTender: ITenderInteractor,
    private val interactorEvveLin: IELockInteractor,

    daoUserLocation: UserLocationDao
) : LocationViewModel(application, daoUserLocation, locationUtils) {

    /**
     * Each new delivery emission is passed through unchanged. A null one sends the user to the
     * splash screen. A non-null one caches its id in prileRiaId, which updateCheckIns relies on,
     * so that call only has a real id after the first non-null emission.
     */
    val data = interactorPrileRia.getDelivery().map {
        if (it == null) {
            stateBase.value = StateBase.ToSplashActivity

        } else {
            prileRiaId = it.id
        }
        return@map it
    }
    // The hint text and colour over the title (hintText, hintColor) are left out: no delivery
    // model of the tree carries them; the title shows `title`.

    private val _title = MutableLiveData("")
    val title: LiveData<String> get() = _title

    /**
     * Holds delivery.deliveryTo formatted as hours and minutes, or an empty string when
     * formatOrEmpty cannot format it.
     */
    private val _deliveryTo = MutableLiveData("")
    val deliveryTo: LiveData<String> get() = _deliveryTo

    /**
     * Empty when routeCarId is not -1, so the screen gets no tabs; two labels otherwise.
     */
    private val _tabs = MutableLiveData<List<String>>()
    val tabs: LiveData<List<String>> get() = _tabs

    /**
     * Only setTabSelected writes this, and it does not check the id against the current tab list.
     */
    private val _selectedTab = MutableLiveData(0)
    val selectedTab: LiveData<Int> get() = _selectedTab

    /**
     * Ids of offices already checked in, compared with each detail's officeId in setAdapterItems.
     * updateDelivery stores null as an empty list, while updateCheckIns stores the result as it
     * arrives.
     */
    private val _checkins = MutableLiveData<List<Int>>()

    /**
     * Rebuilds the rows when either a delivery or a check-in list arrives. A check-in change does
     * nothing until `data` holds a delivery, and a null delivery is skipped. updateAdapter also
     * writes this value directly, for example after setQuery. As with any mediator, the sources
     * flow only while `items` has an active observer.
     */
    val items = MediatorLiveData<List<BaseRowHolder>>().apply {
        addSource(data) {
            if (it != null) {
                initUI(it, _checkins.value ?: emptyList())
            }
        }
        addSource(_checkins) {
            data.value?.let { delivery -> initUI(delivery, it) }
        }
    }

    /**
     * One mark per delivery detail, each with a single coordinate. It is built from every detail,
     * not just those kept by the list's query and box filters.
     */
    private val _setMapItems = MutableLiveData<DataMarkModel>()
    val setMapItems: LiveData<DataMarkModel> get() = _setMapItems

    /**
     * Fires once per move. onResume sends duration 0 to restore the stored position without
     * animating, and user-driven moves use duration 1.
     */
    private val _setMoveMapToPoint = SingleLiveEvent<Pair<CameraPosition, Animation>>()
    val setMoveMapToPoint: LiveData<Pair<CameraPosition, Animation>> get() = _setMoveMapToPoint

    /**
     * True only for FROM_WAREHOUSE and WAREHOUSE_TO_WAREHOUSE tasks; recomputed on each initUI.
     */
    private val _setLoadTtnVisible = MutableLiveData(false)
    val setLoadTtnVisible: LiveData<Boolean> get() = _setLoadTtnVisible

    /**
     * False only for WAREHOUSE_TO_WAREHOUSE. It stays false until the first initUI.
     */
    private val _isShowHeader = MutableLiveData(false)
    val isShowHeader: LiveData<Boolean> get() = _isShowHeader

    private val _showUploadQrDialog = SingleLiveEvent<DialogQrData>()
    val showUploadQrDialog: LiveData<DialogQrData> get() = _showUploadQrDialog

    private val _showCheckInQrDialog = SingleLiveEvent<DialogQrData>()
    val showCheckInQrDialog: LiveData<DialogQrData> get() = _showCheckInQrDialog

    private val _showReserveGateDialog = SingleLiveEvent<DialogQrData>()
    val showReserveGateDialog: LiveData<DialogQrData> get() = _showReserveGateDialog

    /**
     * Fired with true when the info action of the Regular2 section header is tapped.
     */
    private val _showInfoDialog = SingleLiveEvent<Boolean>()
    val showInfoDialog: LiveData<Boolean> get() = _showInfoDialog

    /**
     * Only updateDelivery writes this, setting it to false when its query finishes either way.
     */
    private val _setRefreshing = MutableLiveData<Boolean>()
    val setRefreshing: LiveData<Boolean> get() = _setRefreshing

    /**
     * Holds 0 until the first non-null delivery arrives, so updateCheckIns called before then
     * queries with id 0.
     */
    private var prileRiaId: Long = 0L

    /**
     * Rebuilt from scratch by every setAdapterItems call; updateAdapter maps it to holders.
     */
    private val listHolder = mutableListOf<TypeHolder>()
    /**
     * Set only by a Regular3 row's scan callback. checkLocation and onCheckLocation read it, so a
     * location check with withCheck set needs that tap to have happened first.
     */
    private lateinit var detail: ItemFullDeliveryDetailModel
    /**
     * Null until setCameraPosition or moveCameraPosition runs. toSelectMark moves the map without
     * changing it.
     */
    private var cameraPosition: CameraPosition? = null
    /**
     * Matched as a case-insensitive substring of officeName. The empty string keeps every detail.
     */
    private var filterQuery: String = ""
    var lastLocation: Location? = null
    var isInitialZoom: Boolean = false

    /**
     * Cached from the last initUI. It stays null before the first delivery, so setQuery called
     * that early builds the non-warehouse layout.
     */
    private var taskType: TaskType? = null

    /**
     * Runs on every resume. It restores the last stored camera at once, reloads the delivery and
     * check-ins without a progress indicator, then sends pending lock events.
     */
    override fun onResume() {
        if (cameraPosition != null) {
            _setMoveMapToPoint.value = Pair(
                cameraPosition!!, Animation(Animation.Type.SMOOTH, 0f)
            )
        }
        updateDelivery()
        trySendEventExecuteQLockCommand()
    }

    init {
        // Shows the toolbar with no subtitle; initUI replaces it with one that carries the
        // delivery number.
        stateToolbar.value = ToolbarBuilder
            .newBuilder()
            .isShown(true)
            .hasNavigationIcon(false)
            .setTitle("Задание в работе")
            .build()

        stateBottomBar.value = BottomBarBuilder
            .newBuilder()
            .isShown(true)
            .build()

        // Asks for location permissions as soon as the view model is created. The empty listener
        // means the outcome is not acted on here.
        checkLocationPermissions { }
    }

    fun setTabSelected(tabId: Int) {
        _selectedTab.value = tabId
    }

    fun setCameraPosition(value: CameraPosition) {
        cameraPosition = value
    }

    fun moveCameraPosition(value: CameraPosition) {
        cameraPosition = value
        _setMoveMapToPoint.value = Pair(
            value, Animation(Animation.Type.SMOOTH, 1f)
        )
    }

    fun toSelectMark(newCameraPosition: CameraPosition) {
        _setMoveMapToPoint.value = Pair(
            newCameraPosition, Animation(Animation.Type.SMOOTH, 1f)
        )
    }

    /**
     * Keeps the fix and, when asked, runs the geofence check against the office last chosen
     * through a Regular3 row.
     */
    override fun setCurrentLocation(value: Location, withCheck: Boolean) {
        lastLocation = value
        if (withCheck) {
            checkLocation()
        }
    }

    /**
     * Guards against opening a second close dialog. tryCloseDelivery clears it on entry. A
     * dialog's dismiss listener sets it again, and so does a successful updateDelivery, which
     * covers the sync path where closeDelivery runs without a dialog.
     */
    var canCloseDelivery = true
    /**
     * Chooses between syncing first and asking for confirmation. Example: a detail holding a box
     * with scanData 123 and no acceptDt triggers the sync path. A box with scanData 0 or null
     * counts as not scanned, and a missing delivery leads to the plain confirmation dialog.
     */
    fun tryCloseDelivery() {
        if (canCloseDelivery) {
            canCloseDelivery = false
            // details with boxes that are scanned but not yet accepted
            val notSandBoxes = data.value?.details
                ?.filter {
                    it.boxes.any {
                        it.acceptDt == null && it.scanData != null && it.scanData != 0L
                    }
                }
                ?.isNotEmpty() ?: false
            if (notSandBoxes) {
                closeDeliveryWithSync()
            } else {
                stateBase.value = StateBase.ShowAlertDialog(
                    AlertDialogBuilder
                        .newBuilder()
                        .setTitle("Завершить задание?")
                        .setMessage("Сумма вознаграждения будет рассчитана из учета отсканированных коробок и контейнеров")
                        .setPositiveButtonText("Завершить")
                        .setPositiveButtonClickListener { closeDelivery() }
                        .setNegativeButtonText("Отменить")
                        .setNegativeButtonClickListener { it.dismiss() }
                        .setOnDismissListener { canCloseDelivery = true }
                        .build()
                )
            }
        }
    }

    /**
     * Rebuilds the rows from the current delivery without a network call. With no delivery it
     * passes id 0 and no details, so only the warehouse header rows can appear.
     */
    fun setQuery(value: String) {
        filterQuery = value
        setAdapterItems(data.value?.id ?: 0L, data.value?.details ?: emptyList(), _checkins.value ?: emptyList())
    }

    /**
     * Requests the document URL for the current delivery (id 0 if none) and asks the screen to
     * open it as a PDF. Failures show a snackbar.
     */
    fun loadTtn() {
        doQuery(
            query = interactorPrileRia.getTtnUrl(data.value?.id ?: 0L),
            isRequestProgress = false,
            onSuccess = { stateBase.value = StateBase.OpenPdfByUrl(it) },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar
        )
    }

    /**
     * The full delivery is fetched first so that check-ins are requested with its own prileRiaId,
     * not the cached one. Refreshing stops on both success and failure.
     */
    fun updateDelivery(withProgress: Boolean = false) {
        // On success, writing _checkins makes the items mediator rebuild the rows, but only if
        // `data` already holds a delivery. Success also re-arms canCloseDelivery.
        doQuery(
            query = interactorPrileRia.getFullDelivery()
                .flatMap { fullDeliveryModel ->
                    interactorPrileRia.getCheckins(fullDeliveryModel.prileRiaId)
                },
            onSuccess = {
                canCloseDelivery = true
                _checkins.value = it ?: emptyList()
            },
            isRequestProgress = withProgress,
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            onFinish = { _setRefreshing.value = false }
        )
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A check-in QR dialog result refreshes only the check-ins. A gate-reservation dialog
        // result reloads the whole delivery. Any other key is ignored.
        when (requestKey) {
            getString(R.string.dialog_check_in_qr_key) -> {
                updateCheckIns()
            }

            getString(R.string.dialog_delivery_reserve_gate_key) -> {
                updateDelivery(false)
            }
        }
    }

    /**
     * Uses the id cached from the delivery stream instead of fetching the full delivery first, so
     * it is cheaper than updateDelivery but depends on prileRiaId already being set.
     */
    private fun updateCheckIns() {
        doQuery(
            query = interactorPrileRia.getCheckins(prileRiaId),
            isRequestProgress = false,
            onSuccess = {
                _checkins.value = it
            },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar
        )
    }

    /**
     * The pair's first value marks success and leads to the splash screen; otherwise its message
     * is shown, or an empty one if it is null. For HTTP failures the raw error body is shown, and
     * nothing is shown when the body is empty. Other errors show their message.
     */
    fun closeDelivery() {
        doQuery(
            query = interactorPrileRia.closeDelivery(data.value?.id ?: 0L),
            isRequestProgress = false,
            onSuccess = { pair ->
                if (pair.first) {
                    stateBase.value = StateBase.ToSplashActivity
                } else {
                    stateBase.value = StateBase.ShowSnackError(pair.second.orEmpty())
                }
            },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            onError = { t, _ ->
                when (t) {
                    is HttpException -> {
                        val errMessage = t.response()?.errorBody()?.string() ?: ""
                        if (errMessage.isNotEmpty()) {
                            stateBase.value = StateBase.ShowSnackError(errMessage)
                        }
                    }

                    else -> {
                        stateBase.value = StateBase.ShowSnackError(t.message ?: "")
                    }
                }
            }
        )
    }

    /**
     * Pushes local scan data before closing. On success it closes straight away with no further
     * prompt. On failure it shows a dialog whose positive button only dismisses, whose negative
     * button closes anyway, and whose dismissal re-arms canCloseDelivery. The text includes the
     * server error when there is one.
     */
    private fun closeDeliveryWithSync() {
        doQuery(
            query = interactorPrileRia.deliverySynchronize(),
            isRequestProgress = false,
            onSuccess = { res ->
                if (res.success) {
                    closeDelivery()
                } else {
                    val message = if (res.error.isNullOrEmpty()) {
                        "Отправка данных на сервер по выгруженным коробкам не завершена. Попробуйте повторить чуть позже"
                    } else {
                        "Отправка данных на сервер по выгруженным коробкам не завершена из-за ошибки \"${res.error}\". Попробуйте повторить чуть позже"
                    }
                    stateBase.value = StateBase.ShowAlertDialog(
                        AlertDialogBuilder
                            .newBuilder()
                            .setTitle("Завершить задание?")
                            .setMessage(message)
                            .setPositiveButtonText("Понятно")
                            .setPositiveButtonClickListener { it.dismiss() }
                            .setNegativeButtonText("Все равно завершить")
                            .setNegativeButtonClickListener { closeDelivery() }
                            .setOnDismissListener { canCloseDelivery = true }
                            .build()
                    )

                }
            },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar
        )
    }

    private fun initUI(delivery: FullDeliveryModel, checkins: List<Int>) {
        // The price is shown in the subtitle only when routeCarId is -1 and the total is not
        // zero, whatever its scale. Otherwise the subtitle carries only the number.
        val totalPrice = (if (delivery.routeCarId == -1 && delivery.totalPrice.compareTo(BigDecimal.ZERO) != 0) {
            " • " + delivery.totalPrice.formatMoney(true, true)
        } else {
            ""
        })

        // Replaces the toolbar set in init. Example: delivery 42 with routeCarId -1 and a non-zero
        // total gets the number followed by the bullet and the formatted amount.
        stateToolbar.value = ToolbarBuilder
            .newBuilder()
            .isShown(true)
            .hasNavigationIcon(false)
            .setTitle("Задание в работе")
            .setSubtitle("№${delivery.id}${totalPrice}")
            .build()

        if (delivery.routeCarId != -1) {
            _tabs.value = emptyList()
        } else {
            _tabs.value = listOf("Пункты выдачи", "Карта")
        }

        _deliveryTo.value = DateFormats.format_HH_mm.formatOrEmpty(delivery.deliveryTo)

        // Must be stored before setAdapterItems runs below, because that method branches on the
        // cached field, not on the delivery.
        taskType = delivery.taskType
        _isShowHeader.value = taskType != TaskType.WAREHOUSE_TO_WAREHOUSE

        // One of two fixed texts, chosen by whether the task is WAREHOUSE_TO_WAREHOUSE.
        _title.value = if (delivery.taskType == TaskType.WAREHOUSE_TO_WAREHOUSE) {
            "По прибытии на сортировочный центр — забронируйте ворота, чтобы начать разгрузку"
        } else {
            "Привезите коробки и контейнеры в пункты выдачи и отсканируйте их."
        }

        setAdapterItems(delivery.id, delivery.details, checkins)
        _setMapItems.value = DataMarkModel(
            list = delivery.details.map {
                ItemDetailModel(
                    it.officeName,
                    it.officeId,
                    listOf(
                        CoordinateModel(
                            it.latitude,
                            it.longitude
                        )
                    ),
                    it.ttnId,
                    it.gate
                )
            }
        )

        _setLoadTtnVisible.value = delivery.taskType == TaskType.FROM_WAREHOUSE || delivery.taskType == TaskType.WAREHOUSE_TO_WAREHOUSE
    }

    /**
     * The prileRiaId parameter shadows the field; both callers pass the delivery id. Counts come
     * out null when a detail has no items of that kind, which tells "none of this kind" apart from
     * "none scanned".
     */
    private fun setAdapterItems(prileRiaId: Long?, details: List<ItemFullDeliveryDetailModel>, checkins: List<Int>) {
        listHolder.clear()
        // Warehouse-to-warehouse lists always start with two fixed rows, even when the query
        // filters out every office.
        if (taskType == TaskType.WAREHOUSE_TO_WAREHOUSE) {
            listHolder.add(
                TypeHolder.Regular1("По прибытии на сортировочный центр — забронируйте ворота, чтобы начать разгрузку")
            )
            listHolder.add(
                TypeHolder.Regular2("Точки прибытия", "Привезу на эти склады")
            )
        }
        val filteredDetails = details.filter { filterQuery.isEmpty() || it.officeName.contains(filterQuery, ignoreCase = true) }

        // Details without any boxes are dropped after the query filter. The index is a position
        // among what remains and serves only as the tie-breaker when sorting.
        val itemsExt = filteredDetails.filter { it.boxes.isNotEmpty() }.mapIndexed { index, dto ->
            val boxes = dto.boxes.filter { it.itemType == TransferItemType.BOX }
            val containers = dto.boxes.filter { it.itemType == TransferItemType.CONTAINER }
            val boxesTotal = if (boxes.isEmpty()) {
                null
            } else {
                boxes.size
            }
            val boxesScaned = if (boxes.isEmpty()) {
                null
            } else {
                // A box counts as scanned if it has an accept date or any scanData. Here a
                // scanData of 0 still counts, unlike the check in tryCloseDelivery.
                boxes.count { it.acceptDt != null || it.scanData != null }
            }
            val containersTotal = if (containers.isEmpty()) {
                null
            } else {
                containers.size
            }
            val containersScaned = if (containers.isEmpty()) {
                null
            } else {
                containers.count { it.acceptDt != null || it.scanData != null }
            }
            // Example: five boxes with five scanned gives 1, and five with three scanned gives 0.
            // A detail with only containers compares null with null and also gets 1.
            val priority = if (boxesTotal == boxesScaned) 1 else 0
            // Here reservedBoxes holds the scanned count and scanBoxes the total, and the
            // containers follow the same pattern. The row holders receive them in that
            // arrangement.
            ItemDetailModelExt(
                index,
                dto,
                reservedBoxes = boxesScaned,
                scanBoxes = boxesTotal,
                reservedContainers = containersScaned,
                scanContainers = containersTotal,
                sequence = priority
            )
        }
        // Unfinished offices (sequence 0) come before finished ones, and filtered order decides
        // ties. Example: index 0 finished and 1 and 2 unfinished gives 1, 2, 0.
        val itemsSorted = itemsExt.sortedWith(compareBy(ItemDetailModelExt::sequence, ItemDetailModelExt::index))

        itemsSorted.forEach { itemDetail ->
            if (taskType == TaskType.WAREHOUSE_TO_WAREHOUSE) {
                listHolder.add(
                    if (checkins.contains(itemDetail.detail.officeId)) {
                        if (itemsSorted.size == 1) {
                            TypeHolder.Regular7(
                                prileRiaId ?: 0L,
                                itemDetail.detail.officeId,
                                itemDetail.detail.officeName,
                                itemDetail.detail.gate,
                                itemDetail.scanBoxes,
                                itemDetail.reservedBoxes,
                                itemDetail.scanContainers,
                                itemDetail.reservedContainers
                            )
                        } else {
                            TypeHolder.Regular5(
                                prileRiaId ?: 0L,
                                itemDetail.detail.officeId,
                                itemDetail.detail.officeName,
                                itemDetail.detail.gate,
                                itemDetail.scanBoxes,
                                itemDetail.reservedBoxes,
                                itemDetail.scanContainers,
                                itemDetail.reservedContainers
                            )
                        }
                    } else {
                        TypeHolder.Regular4(
                            prileRiaId ?: 0L,
                            itemDetail.detail.officeId,
                            itemDetail.detail.officeName,
                            itemDetail.scanBoxes,
                            itemDetail.reservedBoxes,
                            itemDetail.scanContainers,
                            itemDetail.reservedContainers
                        )
                    }
                )
            } else {
                // Zero scanned boxes gives an address-only row. A detail with only containers has
                // null here, not 0, so it gets a Regular3 row with both counts set to 0.
                if (itemDetail.reservedBoxes == 0) {
                    listHolder.add(
                        TypeHolder.Regular6(itemDetail.detail.officeName)
                    )
                } else {
                    listHolder.add(
                        TypeHolder.Regular3(
                            itemDetail.detail,
                            itemDetail.detail.officeName,
                            scanBoxes = itemDetail.scanBoxes ?: 0,
                            reservedBoxes = itemDetail.reservedBoxes ?: 0,
                            gate = itemDetail.detail.gate,
                            closeTime = itemDetail.detail.closeTime
                        )
                    )
                }
            }
        }
        updateAdapter()
    }

    private fun updateAdapter() {
        // Builds new holder instances on every call. Each callback captures its TypeHolder, so it
        // acts on the data from the rebuild that made it.
        items.value = listHolder.map { holder ->
            when (holder) {
                is TypeHolder.Regular1 -> DeliveryRegular1Holder(holder.title)
                is TypeHolder.Regular2 -> DeliveryRegular2Holder(holder.title, holder.subtitle, showInfo = true) {
                    // Starts the scan flow: the detail is stored first because checkLocation and
                    // onCheckLocation read it after the permission and geofence steps.
                    _showInfoDialog.value = true
                }
                is TypeHolder.Regular3 -> DeliveryRegular3Holder(
                    holder.address,
                    holder.scanBoxes,
                    holder.reservedBoxes,
                    holder.gate,
                    holder.closeTime,
                    toScan = {
                        detail = holder.detail
                        requestPermissionsLocation()
                    }
                )

                is TypeHolder.Regular4 -> {
                    // The check-in callback uses the office and delivery id stored in this row.
                    DeliveryRegular4Holder(
                        holder.address,
                        holder.scanBoxes,
                        holder.reservedBoxes,
                        holder.scanContainers,
                        holder.reservedContainers,
                        toCheckIn = {
                            checkIn(holder.officeId, holder.address, holder.prileRiaId)
                        }
                    )
                }

                is TypeHolder.Regular5 -> {
                    // Offers the upload QR and gate reservation. Null counts are passed to
                    // reserveGate as 0.
                    DeliveryRegular5Holder(
                        holder.address,
                        holder.scanBoxes,
                        holder.reservedBoxes,
                        holder.scanContainers,
                        holder.reservedContainers,
                        toUpload = {
                            showUploadQr(holder.prileRiaId)
                        },
                        toReserveGate = {
                            reserveGate(
                                holder.prileRiaId,
                                holder.officeId,
                                holder.address,
                                holder.reservedBoxes ?: 0,
                                holder.reservedContainers ?: 0
                            )
                        }
                    )
                }

                is TypeHolder.Regular6 -> {
                    DeliveryRegular6Holder(holder.address)
                }

                is TypeHolder.Regular7 -> {
                    // Same reservation path as Regular5, without the upload action; used when the
                    // single remaining office is checked in.
                    DeliveryRegular7Holder(
                        holder.address,
                        holder.scanBoxes,
                        holder.reservedBoxes,
                        holder.scanContainers,
                        holder.reservedContainers,
                        toReserveGate = {
                            reserveGate(
                                holder.prileRiaId,
                                holder.officeId,
                                holder.address,
                                holder.reservedBoxes ?: 0,
                                holder.reservedContainers ?: 0
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * On grant it runs the geofence check. Otherwise each denied permission shows its own denial
     * text as a snackbar.
     */
    private fun requestPermissionsLocation() {
        checkLocationPermissions(
            listOf(
                PermissionFragment.PermissionType.ACCESS_COARSE_LOCATION,
                PermissionFragment.PermissionType.ACCESS_FINE_LOCATION
            ),
            listener = { isGranted, denied ->
                if (isGranted) {
                    checkLocation()
                } else {
                    denied.forEach { showSnackError(it.textDenied) }
                }
            }
        )
    }

    private fun checkLocation() {
        logMessage("DeliveryViewModel.checkLocation: start")
        // Tests the last location against the single coordinate of the stored detail. Being inside
        // the circle, with or without a warning, opens the scan screen.
        detectOccurrenceOfCircle(
            listOf(CoordinateModel(detail.latitude, detail.longitude)),
            callback = { occurrence ->
                if (occurrence is LocationCheckerCalc.OccurrenceOfCircle.InCircle || occurrence is LocationCheckerCalc.OccurrenceOfCircle.InCircleWithWarning) {
                    onCheckLocation()
                } else if (occurrence is LocationCheckerCalc.OccurrenceOfCircle.IsMock) {
                }
                data.value?.let {
                    // Runs after every geofence result, whether or not navigation happened, and
                    // rebuilds the rows from the current delivery and check-ins.
                    initUI(it, _checkins.value ?: emptyList())
                }
            }
        )
    }

    private fun onCheckLocation() {
        // Does nothing when no delivery has arrived yet.
        data.value?.let {
            toScanBoxesByDelivery(it.id, detail)
        }
    }

    private fun toScanBoxesByDelivery(deliveryId: Long, detail: ItemFullDeliveryDetailModel) {
        // Passes the delivery id, the office name as subtitle, the office id, a flag that is true
        // only for FROM_WAREHOUSE tasks, and the detail's lock type.
        navigateToScreen.value = ScreenTransition(
            screenId = R.id.ToScanBoxesByDeliveryFragment,
            data = listOf(
                CustomBundle<Long>(KeyBundle.SCAN_BOXES_BY_DELIVERY_SCREEN_DELIVERY_ID, deliveryId),
                CustomBundle<String>(KeyBundle.SCAN_BOXES_BY_DELIVERY_SCREEN_SUBTITLE, detail.officeName),
                CustomBundle<Int>(KeyBundle.SCAN_BOXES_BY_DELIVERY_SCREEN_OFFICE_ID, detail.officeId),
                CustomBundle<Boolean>(KeyBundle.SCAN_BOXES_BY_DELIVERY_SCREEN_DELIVERY_TYPE, taskType == TaskType.FROM_WAREHOUSE),
                CustomBundle<EvveLinType>(KeyBundle.EVVELIN_TYPE, detail.evveLinType)
            )
        )
    }

    private fun checkIn(officeId: Int, officeAddress: String, prileRiaId: Long) {
        // The response is encoded as a QR bitmap. A null bitmap shows nothing, and an encoding
        // exception becomes a snackbar. The dialog carries the office so its result can reach
        // onFragmentResult under the check-in key.
        doQuery(
            query = interactorPrileRia.checkIn(officeId, prileRiaId),
            isRequestProgress = true,
            onSuccess = {
                try {
                    val bitmap: Bitmap? = it.createQr()
                    if (bitmap != null) {
                        _showCheckInQrDialog.value = DialogQrData(
                            bitmap,
                            officeId = officeId,
                            officeAddress = officeAddress
                        )
                    }
                } catch (t: Throwable) {
                    stateBase.value = StateBase.ShowSnackError(t.message ?: "")
                }
            },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar
        )
    }

    private fun showUploadQr(prileRiaId: Long) {
        // Requests the QR with a null first argument and the delivery id; the resulting dialog has
        // a fixed subtitle and no office data.
        doQuery(
            query = interactorTender.getTargetQr(null, prileRiaId),
            isRequestProgress = true,
            onSuccess = {
                try {
                    val bitmap: Bitmap? = it.qr.createQr()
                    if (bitmap != null) {
                        _showUploadQrDialog.value = DialogQrData(
                            bitmap,
                            subtitle = "Он понадобится для дозагрузки в транзитную точку"
                        )
                    }
                } catch (t: Throwable) {
                    stateBase.value = StateBase.ShowSnackError(t.message ?: "")
                }
            },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar
        )
    }

    // зарезервировать ворота
    private fun reserveGate(prileRiaId: Long, officeId: Int, officeAddress: String, reservedBoxes: Int, reservedContainers: Int) {
        // First step of two: on success, onReserve fetches the QR that goes with the reserved
        // gate. No free gate gives a snackbar, and any other result shows nothing.
        doQuery(
            query = interactorPrileRia.reserveGate(prileRiaId, officeId),
            isRequestProgress = true,
            onSuccess = {
                if (it is ReserveGateModel.SuccessReserved) {
                    onReserve(officeId, officeAddress, it.gateName, reservedBoxes, reservedContainers)
                } else if (it is ReserveGateModel.NotReserved) {
                    stateBase.value = StateBase.ShowSnackError("Нет свободных ворот")
                }
            },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar
        )
    }

    // получить qr для сканирования
    private fun onReserve(officeId: Int, officeAddress: String, gate: String, reservedBoxes: Int, reservedContainers: Int) {
        // The QR is requested by office id only. The dialog combines it with the gate name from
        // the reservation and the scanned counts passed along from the row.
        doQuery(
            query = interactorPrileRia.getDeliveryQr(officeId),
            isRequestProgress = true,
            onSuccess = {
                try {
                    val bitmap: Bitmap? = it.qr.createQr()
                    if (bitmap != null) {
                        _showReserveGateDialog.value = DialogQrData(
                            bitmap,
                            officeAddress = officeAddress,
                            gate = gate,
                            reservedBoxes = reservedBoxes,
                            reservedContainers = reservedContainers
                        )
                    }
                } catch (t: Throwable) {
                    stateBase.value = StateBase.ShowSnackError(t.message ?: "")
                }
            },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar
        )
    }

    private fun trySendEventExecuteQLockCommand() {
        // Sent on every resume. Success and failure both end silently because the handlers are
        // empty.
        doQuery(
            query = interactorEvveLin.sendEventsExecuteQLockCommand(),
            isRequestProgress = false,
            onSuccess = { },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            onError = { _, _ -> }
        )
    }

    /**
     * Intermediate row descriptions built by setAdapterItems; updateAdapter maps each one to the
     * holder class with the same number. Regular3 keeps non-null counts, while the warehouse rows
     * keep nullable ones so that "no items of this kind" can still be told apart.
     */
    sealed interface TypeHolder {
        class Regular1(val title: String) : TypeHolder
        class Regular2(val title: String, val subtitle: String) : TypeHolder
        class Regular3(
            val detail: ItemFullDeliveryDetailModel,
            val address: String,
            val scanBoxes: Int,
            val reservedBoxes: Int,
            val gate: String?,
            val closeTime: String
        ) : TypeHolder

        class Regular4(
            val prileRiaId: Long,
            val officeId: Int,
            val address: String,
            val scanBoxes: Int?,
            val reservedBoxes: Int?,
            val scanContainers: Int?,
            val reservedContainers: Int?,
        ) : TypeHolder

        /**
         * Same fields as Regular7. The two differ only in the holder they become: this one also
         * offers the upload QR.
         */
        class Regular5(
            val prileRiaId: Long,
            val officeId: Int,
            val address: String,
            val gate: String,
            val scanBoxes: Int?,
            val reservedBoxes: Int?,
            val scanContainers: Int?,
            val reservedContainers: Int?,
        ) : TypeHolder

        class Regular6(
            val address: String
        ) : TypeHolder

        class Regular7(
            val prileRiaId: Long,
            val officeId: Int,
            val address: String,
            val gate: String,
            val scanBoxes: Int?,
            val reservedBoxes: Int?,
            val scanContainers: Int?,
            val reservedContainers: Int?,
        ) : TypeHolder
    }
}
