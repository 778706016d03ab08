/*
 * Runs a scan screen that records returned boxes against one delivery and one office.
 * initWithBundle reads both ids and the subtitle, sets up the toolbar and bottom bar, loads the
 * stored box list and starts the camera preview. Each scanned code is parsed by QRCodeModule.
 * Delivery codes and boxes already in the list are rejected. A new box id is stamped with the time
 * from interactorTime, added, and then the whole list is reloaded and redrawn. The list in _items
 * feeds both the adapter rows and the save button visibility.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesReturnByDelivery

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ITimeInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.interactors.entity.AddBoxReturnByDeliveryModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxReturnByDeliveryModel
import ru.wb.quatalio._base.interactors.entity.TransferItemType
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.QRCodeModule
import ru.wb.quatalio.features.scanBoxes._base.ScanBoxesViewModel
import ru.wb.quatalio.features.scanBoxes._base.ScanState
import ru.wb.quatalio.features.scanBoxes.scanBoxesReturnByDelivery.adapter.ScanBoxesReturnByDeliveryRegular1Holder

class ScanBoxesReturnByDeliveryViewModel(
    application: Application,
    val interactorPrileRia: IPrileRiaInteractor,
    val interactorTime: ITimeInteractor
) : ScanBoxesViewModel(application) {
    
    /**
     * Both ids stay at their defaults until initWithBundle runs, and every request below reads
     * them.
     */
    private var deliveryId: Long = 0L
    private var officeId: Int = 0
    
    private val _items = MutableLiveData<List<BaseRowHolder>>()
    
    init {
        // The marketplace flag is on from creation, before any bundle arrives.
        _canMarketPlace.value = true
    }
    
    override fun initWithBundle(value: Bundle) {
        deliveryId = value.getLong("SCAN_BOXES_RETURN_BY_DELIVERY_SCREEN_DELIVERY_ID")
        officeId = value.getInt("SCAN_BOXES_RETURN_BY_DELIVERY_SCREEN_OFFICE_ID")
        val subtitle = value.getString("SCAN_BOXES_RETURN_BY_DELIVERY_SCREEN_SUBTITLE")
    
        stateToolbar.value = ToolbarBuilder
            .newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Сканирование возвратов")
            .setSubtitle(subtitle)
            .build()
        stateBottomBar.value = BottomBarBuilder
            .newBuilder()
            .isShown(true)
            .build()
    
        // getData must run after the ids above are assigned, or it would query with the defaults.
        getData()
        initCameraPreview()
    }
    
    val items: LiveData<List<BaseRowHolder>>
        get() = _items
    
    /**
     * The save button is shown only when at least one row exists; a null list counts as empty.
     */
    val saveButtonVisible: LiveData<Boolean> = _items.map { list -> list?.isNotEmpty() == true }
    
    override fun onScanComplete(code: String, type: TransferItemType?) {
        when (val state = QRCodeModule.getState(code)) {
            is QRCodeModule.StateQRCode.ValidCode -> {
                // The type carried in the code wins, then the type the scanner supplied, and BOX
                // is the fallback: a code with no type and a null type gives BOX.
                val typeTransferId = state.type ?: type ?: TransferItemType.BOX
                if (typeTransferId == TransferItemType.WB_GI) {
                    
                    // Delivery codes are refused with a dialog, and closing it restarts scanning
                    // and the camera preview through postValue.
                    stateBase.value = StateBase.ShowAlertDialog(AlertDialogBuilder.newBuilder()
                        .setTitle("Внимание")
                        .setMessage("Вы отсканировали QR-код поставки. Пожалуйста, отсканируйте QR-код, который содержит идентификатор коробки.")
                        .setPositiveButtonText("Ok")
                        .setOnDismissListener {
                            _setScanState.postValue(ScanState.SCAN_START)
                            _setPreviewCamera.postValue(true)
                        }
                        .build())
                } else {
                    
                    // Rows are built in initUI from Long.toString, so parsing transferNumber back
                    // gives the same id; any row of another holder type never counts as a match.
                    val item = items.value?.find {
                        if (it is ScanBoxesReturnByDeliveryRegular1Holder) {
                            it.transferNumber.toLong() == state.transferId
                        } else {
                            false
                        }
                    }
                    if (item == null) {
                        addBox(state.transferId)
                    } else {
                        onScanError(ScanState.BOX_DOUBLE)
                    }
                }
            }
            is QRCodeModule.StateQRCode.ErrorCode -> {
                onScanError(ScanState.SCAN_ERROR)
            }
        }
    }
    
    private fun addBox(code: Long) {
        // Each step starts only after the previous one succeeds: fetch the time, add the box, then
        // reload the list.
        interactorTime.getActualTime()
            .flatMap { date ->
                val model = AddBoxReturnByDeliveryModel(
                    transferBoxId = code,
                    dt = date,
                    prileRiaId = deliveryId,
                    officeId = officeId
                )
                interactorPrileRia.addBoxesReturnByDelivery(
                    listOf(model)
                )
            }
            .flatMap {
                // The list is reloaded from the interactor rather than appended locally, so the
                // rows match what was stored.
                interactorPrileRia.getBoxesReturnByDelivery(prileRiaId = deliveryId, officeId = officeId)
            }
            .let { query -> doQuery(
                query,
                exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
                isRequestProgress = true,
                onError = { err, _ ->
                    parseError(err, ScanState.ADD_ERROR)
                },
                onSuccess = {
                    val states = it.filter { item -> item.officeId == officeId }
                    val findCode = states.any { item -> item.transferBoxId == code }
                    if (findCode) {
                        // Success is reported only when the reloaded rows for this office contain
                        // the scanned id; otherwise it counts as ADD_ERROR. In both cases the list
                        // is redrawn.
                        onScanCompleteSuccess()
                    } else {
                        parseError("", ScanState.ADD_ERROR)
                    }
                    initUI(states)
                }
            ) }
    }
    
    private fun getData() {
        // A failure on the first load shows an error screen, while a failed add in addBox only
        // shows a snackbar.
        interactorPrileRia.getBoxesReturnByDelivery(prileRiaId = deliveryId, officeId = officeId)
            .let { query -> doQuery(
                query,
                exceptionStrategy = ExceptionStrategy.ErrorScreen,
                isRequestProgress = true,
                onSuccess = {
                    initUI(it.filter { item -> item.officeId == officeId })
                }
            ) }
    }
    
    private fun initUI(data: List<ItemBoxReturnByDeliveryModel>) {
        _items.value = data.map {
            ScanBoxesReturnByDeliveryRegular1Holder(
                it.transferBoxId.toString()
            )
        }
        // The second value is the row count after the office filter, so three boxes give Pair(-1,
        // 3).
        _setCount.value = Pair(-1, data.size)
    }
}
