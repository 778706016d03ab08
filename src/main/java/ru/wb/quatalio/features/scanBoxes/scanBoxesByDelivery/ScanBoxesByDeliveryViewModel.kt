/*
 * Drives a box-scanning screen for one office of a delivery. Scanned codes are checked against the
 * delivery's boxes and sent through interactorPrileRia, and the boxes are turned into a list of
 * rows. The delivery, the user info and the office id feed one MediatorLiveData, so a change in
 * any of them rebuilds the rows and the counters held by ScanBoxesViewModel. initWithBundle must
 * run before scanning, because it sets the office, delivery id and subtitle that adding boxes and
 * navigation read. The class also opens a lock through interactorEvveLin, either by showing a code
 * or by joining the lock's Wi-Fi network and calling a link, and it runs two Rx interval loops: a
 * delivery synchronize every 10 seconds and an upload of saved lock events.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import ru.wb.quatalio.R
import ru.wb.quatalio._base.PermissionFragment
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.contract.IELockInteractor
import ru.wb.quatalio._base.interactors.contract.ITimeInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.interactors.entity.AddItemByDeliveryModel
import ru.wb.quatalio._base.interactors.entity.EvveLinAccess
import ru.wb.quatalio._base.interactors.entity.FullDeliveryModel
import ru.wb.quatalio._base.interactors.entity.InfoByUserModel
import ru.wb.quatalio._base.interactors.entity.ItemFullDeliveryBoxModel
import ru.wb.quatalio._base.interactors.entity.QLockEvent
import ru.wb.quatalio._base.interactors.entity.TaskType
import ru.wb.quatalio._base.interactors.entity.TransferItemType
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.LogUtils
import ru.wb.quatalio._utils.QRCodeModule
import ru.wb.quatalio._utils.WiFiConnectResult
import ru.wb.quatalio._utils.WiFiUtils
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio.features.scanBoxes._base.ScanBoxesViewModel
import ru.wb.quatalio.features.scanBoxes._base.ScanState
import ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter.ScanBoxesByDeliveryRegular1Holder
import ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter.ScanBoxesByDeliveryRegular3Holder
import ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter.ScanBoxesByDeliveryRegular4Holder

/**
 * interactorCustomers is only used to take its userInfo LiveData, so it is not kept as a field.
 */
class ScanBoxesByDeliveryViewModel(
    application: Application,
    private val interactorPrileRia: IPrileRiaInteractor,
    private val interactorTime: ITimeInteractor,
    private val interactorEvveLin: IELockInteractor,
    private val wiFiUtils: WiFiUtils,
    interactorCustomers: ICustomersInteractor
) : ScanBoxesViewModel(application) {

    /**
     * Both are set in initWithBundle; subtitle goes to the toolbar and to the return-box screen,
     * and deliveryId goes into every add request and that screen's bundle.
     */
    private var subtitle = ""
    private var deliveryId = 0L

    /**
     * Office whose boxes are shown and added to; it stays unset until initWithBundle, and readers
     * fall back to 0.
     */
    private val _officeId = MutableLiveData<Int>()
    /**
     * This class never sets these two; it only reads them through the items sources and .value.
     */
    private val _delivery: LiveData<FullDeliveryModel?> = interactorPrileRia.getDelivery()
    private val _userInfo: LiveData<InfoByUserModel?> = interactorCustomers.userInfo

    /**
     * Rows for the current office, rebuilt in init whenever the office, the delivery or the user
     * info emits.
     */
    val items = MediatorLiveData<List<BaseRowHolder>>()
    private val _showReturnBoxButton = MutableLiveData(false)
    val showReturnBoxButton: LiveData<Boolean> = _showReturnBoxButton
    private val _evveLinType = MutableLiveData<EvveLinAccess>(EvveLinAccess.None)
    val evveLinType: LiveData<EvveLinAccess> = _evveLinType

    /**
     * Two separate containers let the send-events loop clear itself after a successful send
     * without stopping the synchronize loop.
     */
    private val compositeDisposableUpdate = CompositeDisposable()
    private val compositeDisposableSendEvent = CompositeDisposable()

    init {
        // Each source rebuilds from the latest value of all three inputs, because any of them may
        // arrive first. sortedBy puts boxes with a null acceptDt before accepted ones, and
        // accepted ones oldest first; for example, acceptDt values [12:05, null, 12:01] give
        // [null, 12:01, 12:05].
        items.addSource(_officeId) {
            val model = _delivery.value
                ?.details
                ?.firstOrNull { details -> details.officeId == it }
                ?.boxes?.sortedBy { box -> box.acceptDt } ?: emptyList()
            items.value = initUI(_delivery.value?.taskType, _userInfo.value?.isWarehouse == true, model)
        }
        // Until initWithBundle sets the office, office 0 is looked up, and with no matching
        // details the row list is empty.
        items.addSource(_delivery) {
            val model = it?.details
                ?.firstOrNull { details -> details.officeId == (_officeId.value ?: 0) }
                ?.boxes?.sortedBy { box -> box.acceptDt } ?: emptyList()
            items.value = initUI(it?.taskType, _userInfo.value?.isWarehouse == true, model)
        }
        // isWarehouse counts as false when the user info is null.
        items.addSource(_userInfo) {
            val model = _delivery.value
                ?.details
                ?.firstOrNull { details -> details.officeId == (_officeId.value ?: 0) }
                ?.boxes?.sortedBy { box -> box.acceptDt } ?: emptyList()
            items.value = initUI(_delivery.value?.taskType, it?.isWarehouse == true, model)
        }
        // Started from init, so synchronizing begins as soon as the view model is created, before
        // initWithBundle.
        startSynchronize()
    }

    override fun initWithBundle(bundle: Bundle) {
        // !! throws if the subtitle key is missing, while the delivery id and office id fall back
        // to Bundle's default of 0.
        subtitle = bundle.getString("SCAN_BOXES_BY_DELIVERY_SCREEN_SUBTITLE")!!
        deliveryId = bundle.getLong("SCAN_BOXES_BY_DELIVERY_SCREEN_DELIVERY_ID")
        val officeId = bundle.getInt("SCAN_BOXES_BY_DELIVERY_SCREEN_OFFICE_ID")
        // Setting the office triggers the items source above, so the row list is rebuilt for this
        // office.
        _officeId.value = officeId
        _showReturnBoxButton.value = bundle.getBoolean("SCAN_BOXES_BY_DELIVERY_SCREEN_DELIVERY_TYPE", false)

        stateToolbar.value = ToolbarBuilder
            .newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Сканирование")
            .setSubtitle(subtitle)
            .build()
        stateBottomBar.value = BottomBarBuilder
            .newBuilder()
            .isShown(true)
            .build()
        initCameraPreview()
        // The lock access type decides what checkEvveLin does later, so it is fetched as soon as the
        // office is known.
        getEvveLinAccess(officeId)
        // Starts the periodic upload of saved lock events; the first attempt comes after 30
        // seconds.
        trySendEventsExecuteQLockCommand()
    }

    override fun onScanComplete(code: String, type: TransferItemType?) {
        // The type encoded in the code wins over the passed type, and BOX is used only when both
        // are null.
        when (val state = QRCodeModule.getState(code)) {
            is QRCodeModule.StateQRCode.ValidCode -> when (val scanType = state.type ?: type ?: TransferItemType.BOX) {
                // WB_GI boxes are refused with a dialog, and dismissing it puts the scanner back
                // to SCAN_START with the camera preview on.
                TransferItemType.WB_GI -> stateBase.value = StateBase.ShowAlertDialog(
                    AlertDialogBuilder
                        .newBuilder()
                        .setTitle("Внимание")
                        .setMessage("Коробки МП не поддерживаются для доставки на пункты выдачи заказов (ПВЗ).\nДля добавления коробки МП в путевой ее необходимо отсканировать как возвратную коробку")
                        .setPositiveButtonText("Ok")
                        .setOnDismissListener {
                            _setScanState.postValue(ScanState.SCAN_START)
                            _setPreviewCamera.postValue(true)
                        }.build()
                )
                else -> tryAddBox(state.transferId, scanType)
            }
            is QRCodeModule.StateQRCode.ErrorCode -> onScanError(ScanState.SCAN_ERROR)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun toScanBoxesReturnByDelivery() {
        // The office id falls back to 0 when unset; subtitle and deliveryId are whatever
        // initWithBundle stored.
        navigateToScreen.value = ScreenTransition(
            R.id.ToScanBoxesReturnByDeliveryFragment,
            listOf(
                CustomBundle(KeyBundle.SCAN_BOXES_RETURN_BY_DELIVERY_SCREEN_SUBTITLE, subtitle),
                CustomBundle(KeyBundle.SCAN_BOXES_RETURN_BY_DELIVERY_SCREEN_DELIVERY_ID, deliveryId),
                CustomBundle(KeyBundle.SCAN_BOXES_RETURN_BY_DELIVERY_SCREEN_OFFICE_ID, _officeId.value ?: 0L)
            )
        )
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            // For the lock Wi-Fi settings result, the lock command is tried only if Wi-Fi is on;
            // otherwise the lock network is dropped and an error snackbar is shown.
            getString(R.string.qlock_wifi_setting_request_key) -> {
                if (wiFiUtils.isWifiEnabled()) {
                    executeQLockCommand()
                } else {
                    wiFiUtils.tryDisconnect()
                    stateBase.value = StateBase.ShowSnackError("Не удалось установить WiFi-соединение с замком")
                }
            }
            // Coming back from the return-box screen refetches the full delivery, so the list can
            // reflect what changed there.
            getString(R.string.scan_boxes_return_by_delivery_back_key) -> {
                updateData()
            }
            else -> super.onFragmentResult(requestKey, bundle)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun checkEvveLin() {
        // Link access joins the lock's Wi-Fi, and Code access shows the stored code. None or any
        // other access does nothing.
        when (val lock = _evveLinType.value) {
            is EvveLinAccess.Link -> tryConnectToQLock(lock)
            is EvveLinAccess.Code -> when {
                lock.code.isNotEmpty() -> {
                    stateBase.value = StateBase.ShowAlertDialog(
                        AlertDialogBuilder
                            .newBuilder()
                            .setTitle("Код открытия замка")
                            .setMessage(lock.code)
                            .setPositiveButtonText("Ok")
                            .build()
                    )
                    // The code is cleared after it is shown, so the next call goes to
                    // retryGetEvveLinCode and fetches a fresh code instead of repeating the old
                    // one.
                    _evveLinType.value = EvveLinAccess.Code("")
                }
                else -> retryGetEvveLinCode()
            }
            else -> Unit
        }
    }

    /**
     * The result is stored in _evveLinType, which checkEvveLin reads. A failure shows an error
     * snackbar and leaves the previous value, None at start.
     */
    private fun getEvveLinAccess(officeId: Int) {
        doQuery(
            interactorEvveLin.access(officeId),
            ExceptionStrategy.ErrorSnackBar,
            false,
            onSuccess = { _evveLinType.value = it }
        )
    }

    /**
     * Access is fetched again but not stored, so every later call with an empty code fetches
     * again. Any result that is not a Code with a non-empty code, a Link included, shows an error
     * snackbar.
     */
    private fun retryGetEvveLinCode() {
        val officeId = _officeId.value ?: 0
        doQuery(
            interactorEvveLin.access(officeId),
            ExceptionStrategy.ErrorSnackBar,
            true,
            onSuccess = {
                when {
                    it is EvveLinAccess.Code && it.code.isNotEmpty() -> {
                        stateBase.value = StateBase.ShowAlertDialog(
                            AlertDialogBuilder
                                .newBuilder()
                                .setTitle("Код открытия замка")
                                .setMessage(it.code)
                                .setPositiveButtonText("Ok")
                                .build()
                        )
                    }
                    else -> showSnackError("Ошибка получения кода открытия замка")
                }
            }
        )
    }

    /**
     * This only triggers the fetch and handles no result here; the list changes only when the
     * delivery LiveData emits.
     */
    private fun updateData() {
        doQuery(interactorPrileRia.getFullDelivery(), ExceptionStrategy.ErrorSnackBar, true)
    }

    private fun tryAddBox(transferId: Long, transferType: TransferItemType) {
        LogUtils.d("ScanBoxesByDeliveryViewModel.tryAddBox(): transferId=$transferId")

        // This flag only checks the task type, unlike the flag built in initUI, which also needs a
        // warehouse user.
        val isScSc = _delivery.value?.taskType == TaskType.WAREHOUSE_TO_WAREHOUSE
        val officeId = _officeId.value ?: 0
        // Boxes from every office of the delivery, not only the current one.
        val boxes: List<ItemFullDeliveryBoxModel> =
            _delivery.value?.details?.flatMap { it.boxes ?: emptyList() } ?: emptyList()

        // A box that is scanned but not accepted is ignored and the scanner restarted, with no
        // error shown. A scanData of 0 counts as not scanned.
        if (boxes.any { it.transferBoxId == transferId && it.scanData != null && it.scanData != 0L && it.acceptDt == null }) {
            _setScanState.postValue(ScanState.SCAN_START)
            _setPreviewCamera.postValue(true)
        } else if (boxes.any { it.transferBoxId == transferId && ((it.scanData != null && it.scanData != 0L) || it.acceptDt != null) }) {
            // Any other match with a non-zero scanData or a set acceptDt is a duplicate; for
            // example, a box with acceptDt set and scanData null lands here.
            onScanError(ScanState.BOX_DOUBLE)
        } else {
            // A box of another office counts only while it is not accepted, because accepted ones
            // were already stopped as duplicates above.
            val boxInOtherOffice = _delivery
                .value
                ?.details
                ?.filter { it.officeId != officeId }
                ?.flatMap { it.boxes ?: emptyList() }
                ?.firstOrNull { it.acceptDt == null && it.transferBoxId == transferId }
            // True when no office of the delivery lists the box.
            val boxNotInOffices = boxes.none { it.transferBoxId == transferId }
            // For the warehouse-to-warehouse task the item type comes from the delivery's own box
            // record; otherwise it is BOX. If the lookup gives null, the scanned type is used when
            // the box is added.
            val itemType = if (isScSc)
                boxes
                    .firstOrNull { it.transferBoxId == transferId }
                    ?.itemType
            else
                TransferItemType.BOX

            logUtils.saveMessage("ScanBoxesByDeliveryViewModel.tryAddBox($transferId): boxInOtherOffice=$boxInOtherOffice, boxNotInOffices=$boxNotInOffices")

            // Moving a box from another office needs confirmation, and the known box's itemType is
            // preferred over the scanned type. Cancelling restarts the scanner.
            if (boxInOtherOffice != null) {
                stateBase.value = StateBase.ShowAlertDialog(
                    AlertDialogBuilder
                        .newBuilder()
                        .setTitle("Внимание!")
                        .setMessage("Коробка №$transferId принадлежит другому офису. Вы точно хотите её добавить к офису $officeId?")
                        .setPositiveButtonText("Да, хочу")
                        .setPositiveButtonClickListener { addBox(transferId, boxInOtherOffice.itemType ?: transferType) }
                        .setNegativeButtonText("Отмена")
                        .setNegativeButtonClickListener {
                            _setScanState.postValue(ScanState.SCAN_START)
                            _setPreviewCamera.postValue(true)
                        }.build()
                )
            } else if (boxNotInOffices) {
                // For avia deliveries, a box that the delivery does not list is added without
                // asking.
                if (_delivery.value?.isAvia == true) {
                    addBox(transferId, transferType)
                } else {
                    stateBase.value = StateBase.ShowAlertDialog(
                        AlertDialogBuilder
                            .newBuilder()
                            .setTitle("Внимание!")
                            .setMessage("Коробка №$transferId не принадлежит данному петевому листу.\nВы точно хотите её добавить к офису $officeId?")
                            .setPositiveButtonText("Да, хочу")
                            .setPositiveButtonClickListener { addBox(transferId, transferType) }
                            .setNegativeButtonText("Отмена")
                            .setNegativeButtonClickListener {
                                _setScanState.postValue(ScanState.SCAN_START)
                                _setPreviewCamera.postValue(true)
                            }.build()
                    )
                }
            } else {
                // Reached only when this office lists the box and the box has neither a non-zero
                // scanData nor an acceptDt.
                addBoxToCash(transferId, itemType ?: transferType, officeId)
            }
        }
    }

    /**
     * Adds one box that this office lists, through addItemByDelivery, stamped with the time from
     * interactorTime. Unlike addBox, it does not inspect the response body, and errors go to the
     * snackbar strategy.
     */
    private fun addBoxToCash(transferId: Long, itemType: TransferItemType, officeId: Int) {

        // -1 is sent as ttnId when the delivery has no details for the office.
        val ttnId = _delivery.value
            ?.details
            ?.firstOrNull { it.officeId == officeId }
            ?.ttnId ?: -1L

        // The actual time is fetched first and flatMapped into the add request, so a failing time
        // query also stops the add.
        val query = interactorTime
            .getActualTime()
            .flatMap { date ->
                interactorPrileRia.addItemByDelivery(
                    AddItemByDeliveryModel(
                        transferId,
                        ttnId,
                        date,
                        deliveryId,
                        officeId,
                        false,
                        itemType
                    )
                )
            }
        doQuery(
            query,
            ExceptionStrategy.ErrorSnackBar,
            true,
            onSuccess = { onScanCompleteSuccess() }
        )
    }

    /**
     * Used for boxes that needed confirmation or that the delivery does not list; it sends a
     * one-element list to addItemsByDelivery and checks the HTTP response.
     */
    private fun addBox(transferId: Long, itemType: TransferItemType) {
        val officeId = _officeId.value ?: 0
        val ttnId = _delivery.value
            ?.details
            ?.firstOrNull { it.officeId == officeId }
            ?.ttnId ?: -1L

        val query = interactorTime
            .getActualTime()
            .flatMap { date ->
                interactorPrileRia.addItemsByDelivery(
                    listOf(
                        AddItemByDeliveryModel(
                            transferId,
                            ttnId,
                            date,
                            deliveryId,
                            officeId,
                            false,
                            itemType
                        )
                    )
                )
            }
        doQuery(
            query,
            ExceptionStrategy.ErrorSnackBar,
            true,
            onSuccess = {
                when {
                    // A non-2xx response is not an Rx error, so its error body is parsed here,
                    // while transport errors come through onError. Both report ADD_ERROR.
                    it.isSuccessful -> onScanCompleteSuccess()
                    else -> parseError(it.errorBody()?.string(), ScanState.ADD_ERROR)
                }
            },
            onError = { e, _ -> parseError(e, ScanState.ADD_ERROR) }
        )
    }

    /**
     * Builds one row per box in the given order and, as side effects, updates the base class's
     * count and isScSc values.
     */
    private fun initUI(
        taskType: TaskType?,
        isWarehouse: Boolean,
        boxes: List<ItemFullDeliveryBoxModel>
    ): List<BaseRowHolder> {
        // Any non-null scanData counts, including 0. Example: 5 boxes, 2 with acceptDt and 1 with
        // only scanData, give Pair(3, 5).
        val scanCount = boxes.count { it.acceptDt != null || it.scanData != null }
        _setCount.value = Pair(scanCount, boxes.size)
        // True only for a warehouse-to-warehouse task viewed by a warehouse user.
        _isScSc.value = taskType == TaskType.WAREHOUSE_TO_WAREHOUSE && isWarehouse
        val list = mutableListOf<BaseRowHolder>()
        // Rows for boxes with neither date show only the last three digits behind six asterisks;
        // for example, 123456789 becomes ******789.
        boxes.forEach {
            when {
                // acceptDt wins over scanData, so an accepted box shows its accept time even if it
                // was also scanned.
                it.acceptDt != null ->
                    list.add(
                        ScanBoxesByDeliveryRegular1Holder(
                            it.transferBoxId.toString(),
                            DateFormats.format_dd_MM_yyyy_HH_mm_ss.format(it.acceptDt)
                        )
                    )
                // scanData is read as epoch milliseconds when it is wrapped in a Date.
                it.scanData != null ->
                    list.add(
                        ScanBoxesByDeliveryRegular4Holder(
                            it.transferBoxId.toString(),
                            DateFormats.format_dd_MM_yyyy_HH_mm_ss.format(Date(it.scanData))
                        )
                    )
                else ->
                    list.add(
                        ScanBoxesByDeliveryRegular3Holder(
                            "******${it.transferBoxId.toString().takeLast(3)}"
                        )
                    )
            }
        }
        return list
    }

    /**
     * The connection result comes back through the callback, and each outcome either runs the
     * command or shows a dialog, a permission request or an error snackbar.
     */
    internal fun tryConnectToQLock(data: EvveLinAccess.Link) {
        wiFiUtils.tryConnectToWiFi(data.ssid, data.passcode) {
            when (it) {
                is WiFiConnectResult.OnConnect -> executeQLockCommand()
                is WiFiConnectResult.OnNeedVerify -> stateBase.value = StateBase.ShowAlertDialog(
                    AlertDialogBuilder
                        .newBuilder()
                        .setTitle("Подключение к сети \"${data.ssid}\"")
                        .setMessage("Убедитесь, что подключение к WiFi-сети \"${data.ssid}\" замка прошло успешно.\n\nПри необходимости выберите указанную сеть для подключения к замку вручную")
                        .setPositiveButtonText("OK")
                        .setPositiveButtonClickListener { stateBase.value = StateBase.ToWiFiSettings }
                        .build()
                )
                is WiFiConnectResult.OnNeedPermissionGranted -> stateBase.value = StateBase.RequestPermissions(
                    object : PermissionFragment.RequestPermissions() {
                        // Once the permission is granted, the whole connect runs again with the
                        // same data.
                        override fun successGetPermissions(permissions: List<PermissionFragment.PermissionType>) = tryConnectToQLock(data)
                        override fun failGetPermissions(permissions: List<PermissionFragment.PermissionType>) {
                            stateBase.value = StateBase.ShowSnackError("Необходимо разрепение на доступ к местоположению")
                        }
                    },
                    listOf(PermissionFragment.PermissionType.ACCESS_FINE_LOCATION)
                )
                is WiFiConnectResult.OnError -> stateBase.value = StateBase.ShowSnackError("Ошибка подключения к WiFi-сети \"${data.ssid}\" замка")
            }
        }
    }

    /**
     * Does nothing unless the current access is a Link; the link is called and its outcome saved
     * as a QLockEvent.
     */
    private fun executeQLockCommand() {
        val data = _evveLinType.value

        if (data != null && data is EvveLinAccess.Link) {
            val query = interactorEvveLin
                .executeQLockCommand(data.link)
                .map {
                    val responseBody = when {
                        // Only an HTTP 200 body counts as success. Any other response stores its
                        // error body text instead, and an empty string is stored when there is no
                        // body.
                        it.isSuccessful && it.code() == 200 -> it.body()
                        else -> it.errorBody()
                    }
                    // blockingFirst waits for the save inside map, so the query completes only
                    // after the event is stored.
                    interactorEvveLin
                        .saveEventExecuteQLockCommand(QLockEvent(_officeId.value ?: 0, responseBody?.string() ?: ""))
                        .blockingFirst()
                }
            // onFinish leaves the lock's Wi-Fi and restarts the event upload loop, so the event
            // just saved gets sent.
            doQuery(
                query,
                ExceptionStrategy.ErrorSnackBar,
                true,
                onSuccess = {},
                onFinish = {
                    wiFiUtils.tryDisconnect()
                    trySendEventsExecuteQLockCommand()
                }
            )
        }
    }

    /**
     * Fires at once and then every 10 seconds. Errors are swallowed, so a failed round just waits
     * for the next tick, and clear() first keeps a second call from running two loops.
     */
    private fun startSynchronize() {
        compositeDisposableUpdate.clear()
        compositeDisposableUpdate.add(
            Observable
                .interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    doQuery(
                        interactorPrileRia.deliverySynchronize(),
                        ExceptionStrategy.ErrorSnackBar,
                        false,
                        onSuccess = {},
                        onError = { _, _ -> }
                    )
                }
        )
    }

    /**
     * The first send comes after 30 seconds, then every 60 seconds until one succeeds, at which
     * point the loop clears itself; errors keep it running. clear() drops any earlier loop, so
     * each call restarts the 30-second delay.
     */
    private fun trySendEventsExecuteQLockCommand() {
        compositeDisposableSendEvent.clear()
        compositeDisposableSendEvent.add(
            Observable
                .interval(30, 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    doQuery(
                        interactorEvveLin.sendEventsExecuteQLockCommand(),
                        ExceptionStrategy.ErrorSnackBar,
                        false,
                        onSuccess = { compositeDisposableSendEvent.clear() },
                        onError = { _, _ -> }
                    )
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Both the synchronize and the send-events intervals are cleared here.
        compositeDisposableUpdate.clear()
        compositeDisposableSendEvent.clear()
    }
}
