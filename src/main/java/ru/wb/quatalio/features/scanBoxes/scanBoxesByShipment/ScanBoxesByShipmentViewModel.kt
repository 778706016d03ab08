/*
 * Drives the box-scanning screen for the courier's current shipment. It loads the task, the
 * remaining time and the box lists, then routes each scanned QR code by task type. Regular
 * (from-warehouse) boxes are either written to a local cache or sent to the server. Return
 * (to-warehouse) boxes are sent with the actual time as their scan date. Six LiveData sources feed
 * one MediatorLiveData that rebuilds the list rows through initUI and updateAdapter. A countdown
 * timer, a ten-second sync loop and a one-time exit alert make up the rest of the shared state.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.api.entity.ShipmentBoxesRequest
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.contract.ITimeInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.interactors.entity.AddBoxByShipmentModel
import ru.wb.quatalio._base.interactors.entity.BoxShipmentRegularModel
import ru.wb.quatalio._base.interactors.entity.CurrentTaskModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentReturnModel
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel
import ru.wb.quatalio._base.interactors.entity.ItemZenbeTecBoxModel
import ru.wb.quatalio._base.interactors.entity.SetShipmentModel
import ru.wb.quatalio._base.interactors.entity.Status
import ru.wb.quatalio._base.interactors.entity.TaskType
import ru.wb.quatalio._base.interactors.entity.TransferItemType
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.overlap.OverlapView
import ru.wb.quatalio._base.overlap.OverlapViewData
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.LogUtils
import ru.wb.quatalio._utils.QRCodeModule
import ru.wb.quatalio.features.scanBoxes._base.ScanBoxesViewModel
import ru.wb.quatalio.features.scanBoxes._base.ScanState
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.ScanBoxesByShipment1Holder
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.ScanBoxesByShipment2Holder
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.ScanBoxesByShipmentRegular1Holder
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.ScanBoxesByShipmentRegular3Holder
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.ScanBoxesByShipmentRegular4Holder
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.ScanBoxesByShipmentRegular8Holder
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.ScanBoxesByShipmentRegular9Holder
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.entity.AddRegularBoxResult
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.entity.AddReturnBoxResult
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.entity.DataResult

/**
 * Task data and status come through interactorTender, box lists and sync through
 * interactorPrileRia, and the return-box scan time through interactorTime.
 */
class ScanBoxesByShipmentViewModel constructor(
	application: Application,
	val interactorTender: ITenderInteractor,
	val interactorPrileRia: IPrileRiaInteractor,
	val interactorTime: ITimeInteractor
) : ScanBoxesViewModel(application) {

	/**
	 * Read by almost every method here for the task type, status, shipment id and targets; it also
	 * drives both items and scrollTo.
	 */
	val _currentTask: LiveData<CurrentTaskModel?> = interactorTender.getCurrentTask()
	/**
	 * Once set by updateStatus or getStatus, this value takes priority over the task's own status
	 * in every initUI call.
	 */
	private val _taskStatus: MutableLiveData<Status> = MutableLiveData()
	/**
	 * Seconds left for the current stage; startTimer subtracts one per tick and formats the result
	 * as mm:ss.
	 */
	private val _timeLeft: MutableLiveData<Long?> = MutableLiveData()
	/**
	 * Read for duplicate checks, for the sent flag in updateStatus and for per-office counts in
	 * the rows.
	 */
	private val _boxesRegular: LiveData<List<BoxShipmentRegularModel>> = interactorTender.getShipmentBoxesRegular()
	private val _boxesReturn: MutableLiveData<List<ItemBoxShipmentReturnModel>> = MutableLiveData()
	/**
	 * first is a destination office id, with 0 meaning no office is selected; second says whether
	 * scrollTo should jump to that office.
	 */
	private val _selectedOfficeId: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()
	private val _timerText: MutableLiveData<String> = MutableLiveData("")
	/**
	 * Receives the mm:ss countdown text written on every timer tick.
	 */
	val _setTimerText = MutableLiveData<String>()
	private val _isShowTimer: MutableLiveData<Boolean> = MutableLiveData(false)
	/**
	 * Distinct sync error messages collected for the overlay; regularBoxAddErrorCount is reset
	 * only by a successful sync.
	 */
	val regularBoxAddErrors = mutableSetOf<String>()
	var regularBoxAddErrorCount = 0

	/**
	 * Transfer box ids returned by getData; addTransferBoxRegular uses them to pick the cache path
	 * over the server path.
	 */
	private val availableBoxes = arrayListOf<Long>()

	/**
	 * Only set to true in this class, so at most one exit alert is shown per ViewModel.
	 */
	private var alertIsShowing: Boolean = false

	fun getTimerText(): LiveData<String> = _timerText
	fun getSetTimerText(): LiveData<String> = _setTimerText
	fun getSetScanFistBox(): LiveData<Boolean> = _isShowTimer

	private val compositeDisposableTimer = CompositeDisposable()
	private val compositeDisposableUpdate = CompositeDisposable()

	/**
	 * Stops the countdown and the sync interval so neither keeps posting after the screen is gone.
	 */
	override fun onCleared() {
		super.onCleared()
		compositeDisposableTimer.clear()
		compositeDisposableUpdate.clear()
	}

	/* Initialization */

	private var officeId: Int = 0

	/**
	 * Bundle.getInt yields 0 if the key is missing; officeId filters return boxes and matches a
	 * target's source office.
	 */
	override fun initWithBundle(value: Bundle) {
		officeId = value.getInt("SCAN_BOXES_BY_SHIPMENT_SCREEN_OFFICE_ID")

		stateToolbar.value = ToolbarBuilder.newBuilder()
			.isShown(true)
			.hasNavigationIcon(true)
			.setTitle("Сканирование")
			.build()
		stateBottomBar.value = BottomBarBuilder.newBuilder()
			.isShown(true)
			.build()

		// The data load is started before the camera preview is set up.
		getData()
		initCameraPreview()
	}

	fun toAssistant() {
		navigateToScreen.value = ScreenTransition(R.id.ToAssistantFragment)
	}

	/* ViewHolder */

	val items = MediatorLiveData<List<BaseRowHolder>>()
		.also { mediatorLiveData ->
			mediatorLiveData.addSource(_currentTask) {
				// Each source rebuilds the rows from the latest values of all the others. Only the
				// _timeLeft and _taskStatus sources pass isTimer = true, so the countdown restarts
				// only when the time or status changes.
				initUI(_taskStatus.value ?: it?.status, it?.type, _timeLeft.value, false, _boxesRegular.value ?: emptyList(), _boxesReturn.value ?: emptyList())
			}
			mediatorLiveData.addSource(_timeLeft) {
				val value = _currentTask.value
				initUI(_taskStatus.value ?: value?.status, value?.type, it, true, _boxesRegular.value ?: emptyList(), _boxesReturn.value ?: emptyList())
			}
			mediatorLiveData.addSource(_boxesRegular) {
				val value = _currentTask.value
				initUI(_taskStatus.value ?: value?.status, value?.type, _timeLeft.value, false, it ?: emptyList(), _boxesReturn.value ?: emptyList())
			}
			mediatorLiveData.addSource(_boxesReturn) {
				val value = _currentTask.value
				initUI(_taskStatus.value ?: value?.status, value?.type, _timeLeft.value, false, _boxesRegular.value ?: emptyList(), it ?: emptyList())
			}
			mediatorLiveData.addSource(_taskStatus) {
				val value = _currentTask.value
				initUI(it, value?.type, _timeLeft.value, true, _boxesRegular.value ?: emptyList(), _boxesReturn.value ?: emptyList())
			}
			mediatorLiveData.addSource(_selectedOfficeId) {
				val value = _currentTask.value
				initUI(_taskStatus.value ?: value?.status, value?.type, _timeLeft.value, false, _boxesRegular.value ?: emptyList(), _boxesReturn.value ?: emptyList())
			}
		}

	/**
	 * Emits the target index of the selected office, but only when the selection asked for
	 * scrolling (second == true).
	 */
	val scrollTo = MediatorLiveData<Int>()
		.also { mediatorLiveData ->
			mediatorLiveData.addSource(_selectedOfficeId) {
				if (it.second) {
					calcScrollIndex(_currentTask.value?.targets ?: emptyList(), it.first)
				}
			}
			mediatorLiveData.addSource(_currentTask) {
				_selectedOfficeId.value?.let { officeId ->
					if (officeId.second) {
						calcScrollIndex(it?.targets ?: emptyList(), officeId.first)
					}
				}
			}
		}

	/* On Scan completed */

	override fun onScanComplete(code: String, type: TransferItemType?) {
		// Only a valid code goes on to be added; any other state reports SCAN_ERROR to the base
		// class.
		when (val state = QRCodeModule.getState(code)) {
			is QRCodeModule.StateQRCode.ValidCode -> {
				when (_currentTask.value?.type) {
					TaskType.FROM_WAREHOUSE, TaskType.WAREHOUSE_TO_WAREHOUSE -> {
						// A type decoded from the QR code wins over the type passed in by the
						// caller.
						val itemType = state.type ?: type
						// Regular tasks reject both WB_GI and MARKET_PLACE items; the TO_WAREHOUSE
						// branch below rejects only WB_GI.
						if (itemType == TransferItemType.WB_GI || itemType == TransferItemType.MARKET_PLACE) {
							rejectScan("Коробки МП не поддерживаются для доставки на пункты выдачи заказов (ПВЗ)")
						} else {
							addTransferBoxRegular(state.transferId, state.dstOfficeId)
						}
					}
					TaskType.TO_WAREHOUSE -> {
						val itemType = state.type ?: type
						if (itemType == TransferItemType.WB_GI) {
							rejectScan("Вы отсканировали QR-код поставки. Пожалуйста, отсканируйте QR-код, который содержит идентификатор коробки.")
						} else {
							addTransferBoxReturn(state.transferId)
						}
					}
					else -> { /* do nothing */ }
				}
			}
			is QRCodeModule.StateQRCode.ErrorCode -> {
				onScanError(ScanState.SCAN_ERROR)
			}
		}
	}

	/**
	 * Pauses scanning behind a warning dialog; closing it restarts the scan state and the camera
	 * preview.
	 */
	private fun rejectScan(warningMessage: String) {
		stateBase.value = StateBase.ShowAlertDialog(
			AlertDialogBuilder.newBuilder()
				.setTitle("Внимание")
				.setMessage(warningMessage)
				.setPositiveButtonText("Ok")
				.setOnDismissListener {
					// postValue is used because the dismiss listener runs outside this ViewModel's
					// own call path.
					_setScanState.postValue(ScanState.SCAN_START)
					_setPreviewCamera.postValue(true)
				}
				.build()
		)
	}

	/* Data */

	private fun getData() {
		// A null task makes it!! throw, which doQuery reports with the error screen. The
		// blockingFirst calls inside flatMap run one after another, so status, available boxes and
		// box lists load in sequence.
		val request = interactorTender.fetchCurrentTask().map { it!! }
			.flatMap { currentTask ->
				val shipmentId = currentTask.shipmentId
				val taskType = currentTask.type

				val dataResult = DataResult(taskType = taskType, shipmentId = shipmentId)
				when (currentTask.status) {
					Status.ACCEPTED, Status.SHIPMENT -> {
						// Time is fetched only for ACCEPTED or SHIPMENT; for other statuses
						// timeLeft stays at its DataResult default.
						dataResult.timeLeft = interactorTender.getStatus().blockingFirst().timeLeft
						when (taskType) {
							TaskType.FROM_WAREHOUSE, TaskType.WAREHOUSE_TO_WAREHOUSE -> {
								// first() throws on a task with no targets; all targets are
								// assumed to share the first one's source office.
								val srcOfficeId = currentTask.targets.first().srcOffice.officeId
								val dstOfficeIdList = currentTask.targets.map { it.dstOffice.officeId }
								val data = ShipmentBoxesRequest(srcOfficeId, dstOfficeIdList)
								dataResult.availableBoxes = interactorTender.getShipmentAvailableBoxes(taskType.taskType, data).blockingFirst()
								interactorPrileRia.getBoxesByShipment(currentTask.shipmentId).blockingFirst()
							}
							TaskType.TO_WAREHOUSE -> {
								dataResult.boxesReturn = interactorPrileRia.getBoxesByShipmentReturn().blockingFirst().filter {
									// Keeps only the return boxes that belong to the office this
									// screen was opened for.
									it.officeId == officeId
								}
							}
							else -> { /* do nothing */ }
						}
					}
					else -> { /* do nothing */ }
				}
				return@flatMap Observable.just(dataResult)
			}
		doQuery(request, ExceptionStrategy.ErrorScreen, true, onSuccess = {
			_timeLeft.value = it.timeLeft
			_boxesReturn.value = it.boxesReturn
			availableBoxes.clear()
			availableBoxes.addAll(it.availableBoxes)
			LogUtils.d("ScanBoxesByShipmentViewModel.getData(): start synchronize")
			if (it.taskType == TaskType.FROM_WAREHOUSE || it.taskType == TaskType.WAREHOUSE_TO_WAREHOUSE) {
				// The periodic sync runs only for the two regular task types.
				startSynchronize(it.shipmentId)
			}
		})
	}

	/* Add boxes regular */

	private fun addTransferBoxRegular(transferBoxId: Long, dstOfficeId: Int) {
		val currentTask = _currentTask.value
		if (currentTask != null) {
			// A box already in the regular list is reported as a duplicate and never resent.
			if (_boxesRegular.value?.filter { it.transferBoxId == transferBoxId }.let { it != null && it.isNotEmpty() }) {
				onScanError(ScanState.BOX_DOUBLE)
			} else  {
				// A code without a destination (dstOfficeId 0), or a box not in availableBoxes,
				// goes to the server. For example, box 500 with destination 7 that is listed in
				// availableBoxes is cached locally instead.
				if (dstOfficeId == 0 || !availableBoxes.contains(transferBoxId)) {
					addTransferBoxRegularToApi(transferBoxId, dstOfficeId, currentTask.shipmentId)
				} else {
					addTransferBoxRegularToCash(transferBoxId, dstOfficeId, currentTask.shipmentId)
				}
			}
		} else {
			onScanError(ScanState.SCAN_ERROR)
		}
	}

	private fun addTransferBoxRegularToCash(transferBoxId: Long, dstOfficeId: Int, shipmentId: Long) {
		// The cache path shows no progress; a true result selects and scrolls to the destination
		// office, and false is a scan error.
		doQuery(interactorTender.addRegularBoxesByShipmentToCash(BoxShipmentRegularModel(transferBoxId, dstOfficeId, shipmentId, false)) , ExceptionStrategy.ErrorSnackBar, isRequestProgress = false, onSuccess = {
			if (it) {
				_selectedOfficeId.value = Pair(dstOfficeId, true)
				onScanCompleteSuccess()
			} else {
				onScanError(ScanState.SCAN_ERROR)
			}
		})
	}

	private fun addTransferBoxRegularToApi(transferBoxId: Long, dstOfficeId: Int, shipmentId: Long) {
		// Adds the box, then reloads the shipment's regular boxes so the destination can be
		// resolved from the server's list.
		val request = interactorPrileRia.addBoxByShipment(AddBoxByShipmentModel(transferBoxId, shipmentId))
			.flatMap {
				return@flatMap Observable.just(AddRegularBoxResult(isAddSuccess = it.isSuccessful))
			}
			.flatMap {
				val response = interactorPrileRia.getBoxesByShipment(shipmentId).blockingFirst()
				it.boxesRegular = response
				return@flatMap Observable.just(it)
			}
		doQuery(request, ExceptionStrategy.ErrorSnackBar, isRequestProgress = true, onSuccess = {
			if (it.isAddSuccess) {
				// Without a destination in the code, the office is taken from the reloaded list.
				// If the box is missing there it becomes 0, which clears the selection.
				val officeIdRegular = if (dstOfficeId == 0) {
					Pair(it.boxesRegular.firstOrNull { boxRegular -> boxRegular.transferBoxId == transferBoxId }?.officeId ?: 0, true)
				} else {
					Pair(dstOfficeId, true)
				}
				_selectedOfficeId.value = officeIdRegular
				onScanCompleteSuccess()
				// The first successful box in ACCEPTED status moves the task forward through
				// updateStatus.
				if (_currentTask.value?.status == Status.ACCEPTED) {
					updateStatus()
				}
			} else {
				parseError(it.error, ScanState.SCAN_ERROR)
			}
		})
	}

	/* Add boxes return */

	private fun addTransferBoxReturn(transferBoxId: Long) {
		// Only a listed box that already has a scanDate counts as a duplicate; listed but
		// unscanned boxes may be scanned.
		if (_boxesReturn.value?.any { it.transferBoxId == transferBoxId && it.scanDate != null } == true) {
			onScanError(ScanState.BOX_DOUBLE)
		} else {
			// The target whose source office is this screen's office supplies both office ids for
			// the request.
			val data = _currentTask.value?.targets?.firstOrNull { it.srcOffice.officeId == officeId }
			if (data != null) {
				// The server's actual time becomes the box's scan date in the request.
				val request = interactorTime.getActualTime()
					.map { actualTime ->
						val getResponse = interactorTender.addReturnBoxByShipment(listOf(
							ItemZenbeTecBoxModel(
								data.srcOffice.officeId,
								data.dstOffice.officeId,
								actualTime,
								transferBoxId
							)
						)).blockingFirst()
						return@map Pair(actualTime, getResponse)
					}
					.flatMap {
						Observable.just(AddReturnBoxResult(isAddSuccess = it.second.isSuccessful, scanDate = it.first))
					}
					.flatMap {
						val response = interactorPrileRia.getBoxesByShipmentReturn().blockingFirst()
						it.boxesReturn = response ?: emptyList()
						// Success is decided from the reloaded list: the box must appear there
						// with a scanDate, whatever the add response said.
						it.isAddSuccess = it.boxesReturn.any { itemBoxShipmentReturnModel ->
							itemBoxShipmentReturnModel.transferBoxId == transferBoxId && itemBoxShipmentReturnModel.scanDate != null
						}
						return@flatMap Observable.just(it)
					}
				doQuery(request, ExceptionStrategy.ErrorSnackBar, true, onSuccess = {
					if (it.isAddSuccess) {
						_boxesReturn.value = it.boxesReturn
						onScanCompleteSuccess()
						if (_currentTask.value?.status == Status.ACCEPTED) {
							updateStatus()
						}
					} else {
						parseError(it.error, ScanState.ADD_ERROR)
					}
				}, onError = { e, _ ->
					parseError(e, ScanState.ADD_ERROR)
				})
			} else {
				onScanError(ScanState.SCAN_ERROR)
			}
		}
	}

	/* UI */

	private fun initUI(
		status: Status?,
		type: TaskType?,
		timeLeft: Long?,
		isTimer: Boolean,
		boxesRegular: List<BoxShipmentRegularModel>,
		boxesReturn: List<ItemBoxShipmentReturnModel>
	) {
		// Set on every rebuild, so it follows the current task type.
		_isScSc.value = type == TaskType.WAREHOUSE_TO_WAREHOUSE
		when (status) {
			null -> { /* do nothing */ }
			Status.ACCEPTED, Status.SHIPMENT -> {
				// The timer is visible only for a non-null, non-zero time.
				_isShowTimer.value = !(timeLeft == null || timeLeft == 0L)
				// Restarting only on isTimer keeps box-list updates from resetting a running
				// countdown.
				if (!(timeLeft == null || timeLeft == 0L) && isTimer) {
					startTimer(
						timeLeft,
						if (status == Status.ACCEPTED) {
							if (type == TaskType.WAREHOUSE_TO_WAREHOUSE) {
								"До сканирования первого контейнера осталось"
							} else {
								"До сканирования первой коробки осталось"
							}
						} else {
							"До конца сканирования осталось"
						}
					)
				}
				updateAdapter(boxesRegular, boxesReturn)
			}
			Status.BANNED -> {
				// Banned, editing and unknown statuses all lead to the splash screen through one
				// guarded alert.
				toSplashScreenAlert(
					AlertDialogBuilder.newBuilder()
						.setMessage("Вы заблокированы для работы с заданиями. Попробуйте позже")
						.setPositiveButtonText("Хорошо")
						.setPositiveButtonClickListener {
							stateBase.value = StateBase.ToSplashActivity
						}
						.build()
				)
			}
			// This alert cannot be cancelled, so the only way out is its button.
			Status.EDITING -> {
				toSplashScreenAlert(
					AlertDialogBuilder.newBuilder()
						.setTitle("У вас закончилось время для сканирования!")
						.setMessage("Мы автоматически перенесем вас на экран разгрузки.")
						.setPositiveButtonText("Понятно")
						.setPositiveButtonClickListener {
							stateBase.value = StateBase.ToSplashActivity
						}
						.setIsCancelable(false)
						.build()
				)
			}
			else -> {
				toSplashScreenAlert(
					AlertDialogBuilder.newBuilder()
						.setMessage("Неизвестный статус по работе с заданием. Попробуйте позже")
						.setPositiveButtonText("Хорошо")
						.setPositiveButtonClickListener {
							stateBase.value = StateBase.ToSplashActivity
						}
						.build()
				)
			}
		}
	}

	private fun toSplashScreenAlert(
		builder: AlertDialogBuilder
	) {
		// Repeated rebuilds with the same status would otherwise stack dialogs; the timer is
		// hidden as the alert appears.
		if (!alertIsShowing) {
			alertIsShowing = true
			_isShowTimer.value = false
			stateBase.value = StateBase.ShowAlertDialog(builder)
		}
	}

	/* Update status */

	fun updateStatus() {
		// Does something only while the task is ACCEPTED.
		_currentTask.value?.let {
			if (it.status == Status.ACCEPTED) {
				// Return tasks always move forward; regular tasks move forward only once at least
				// one box is marked sent.
				if (it.type == TaskType.TO_WAREHOUSE || _boxesRegular.value?.any { it.sent } == true) {
					val observable = interactorTender.setShipment(SetShipmentModel(it.shipmentId))
						.flatMap {
							return@flatMap interactorTender.fetchCurrentTask().map { it!! }
						}
						.flatMap {
							return@flatMap interactorTender.getStatus()
						}

					// Runs setShipment, then re-fetches the task, then reads the status. timeLeft
					// becomes 0 for any status other than ACCEPTED or SHIPMENT.
					doQuery(observable, ExceptionStrategy.ErrorSnackBar, isRequestProgress = false, onSuccess = {
						_timeLeft.value = if (it.status == Status.ACCEPTED || it.status == Status.SHIPMENT) {
							it.timeLeft
						} else {
							0L
						}
						_taskStatus.value = it.status
					}, onStart = {
						_setPreviewCamera.value = true
					})
				}
			}
		}
	}

	/**
	 * Used when the countdown ends; errors are ignored, so a failed request leaves the timer
	 * stopped and the status unchanged.
	 */
	fun getStatus() {
		val request = interactorTender.getStatus()
		doQuery(request, ExceptionStrategy.ErrorSnackBar, isRequestProgress = false, onSuccess = {
			_timeLeft.value = if (it.status == Status.ACCEPTED || it.status == Status.SHIPMENT) {
				it.timeLeft
			} else {
				0L
			}
			_taskStatus.value = it.status
		}, onError = { _, _ -> }
		)
	}

	/* Adapter */

	private fun updateAdapter(
		boxesRegular: List<BoxShipmentRegularModel>,
		boxesReturn: List<ItemBoxShipmentReturnModel>
	) {
		val list = ArrayList<BaseRowHolder>()
		_currentTask.value?.let { task ->
			when (task.type) {
				TaskType.WAREHOUSE_TO_WAREHOUSE -> {
					// With no office selected there is one summary row per target. Otherwise there
					// is a header for the selected office, whose action clears the selection,
					// followed by one row per box bound for it.
					if ((_selectedOfficeId.value?.first ?: 0) == 0) {
						task.targets.map {
							val boxRegularCount = boxesRegular.filter { boxRegular -> boxRegular.dstOfficeId == it.dstOffice.officeId }.size
							list.add(
								ScanBoxesByShipmentRegular8Holder(
									it.dstOffice.officeAddress,
									boxRegularCount,
									it.reservedBoxes
								)
							)
						}
					} else {
						task.targets.firstOrNull { it.dstOffice.officeId == _selectedOfficeId.value?.first }?.let {
							val boxRegularCount = boxesRegular.filter { boxRegular -> boxRegular.dstOfficeId == it.dstOffice.officeId }.size
							list.add(
								ScanBoxesByShipmentRegular9Holder(
									it.dstOffice.officeAddress,
									boxRegularCount,
									it.reservedBoxes,
								) {
									_selectedOfficeId.value = Pair(0, false)
								}
							)
						}
						boxesRegular.filter { it.dstOfficeId == _selectedOfficeId.value?.first }.map {
							list.add(ScanBoxesByShipmentRegular1Holder(it.transferBoxId.toString()))
						}
					}
					// The pair is boxes scanned against the sum of reserved boxes over all
					// targets.
					_setCount.value = Pair(boxesRegular.size, task.targets.sumOf { it.reservedBoxes })
				}
				TaskType.FROM_WAREHOUSE -> {
					// Targets are reversed and labelled two per row: index 0 gives A1, 1 gives A2,
					// 2 gives B1 and 3 gives B2, because Char + Int moves the letter on.
					val lastLetter = 'A'
					task.targets.reversed().withIndex().map {
						val cell = it.index % 2 + 1
						val row = it.index / 2
						val boxRegularCount = boxesRegular.filter { boxRegular -> boxRegular.dstOfficeId == it.value.dstOffice.officeId }.size
						// The selected office gets an expanded row listing its boxes, and tapping
						// it collapses the row. The others get compact rows whose tap selects them
						// without scrolling.
						if (_selectedOfficeId.value != null && _selectedOfficeId.value?.first == it.value.dstOffice.officeId) {
							list.add(
								ScanBoxesByShipment2Holder(
									it.value.dstOffice.officeId,
									it.value.dstOffice.officeAddress,
									"${lastLetter + row}$cell",
									boxRegularCount,
									it.value.reservedBoxes,
									boxesRegular.filter { boxRegular -> boxRegular.dstOfficeId == it.value.dstOffice.officeId }
								) {
									_selectedOfficeId.value = Pair(0, false)
								}
							)
						} else {
							list.add(
								ScanBoxesByShipment1Holder(
									it.value.dstOffice.officeId,
									it.value.dstOffice.officeAddress,
									"${lastLetter + row}$cell",
									boxRegularCount,
									it.value.reservedBoxes
								) {
									_selectedOfficeId.value = Pair(it.value.dstOffice.officeId, false)
								}
							)
						}
					}
					_setCount.value = Pair(boxesRegular.size, task.targets.sumOf { it.reservedBoxes })
				}
				TaskType.TO_WAREHOUSE -> {
					// No rows are built unless this screen's office is a source of some target,
					// but the count below is still set.
					if (task.targets.any { it.srcOffice.officeId == officeId }) {
						// Kotlin's sortedBy puts null dates first, so unscanned boxes lead the
						// list.
						boxesReturn.sortedBy { it.scanDate }.map {
							if (it.scanDate == null) {
								// Unscanned ids are masked to their last three digits; for
								// example, 123456789 is shown as ******789.
								list.add(ScanBoxesByShipmentRegular4Holder("******${it.transferBoxId.toString().takeLast(3)}"))
							} else {
								list.add(
									ScanBoxesByShipmentRegular3Holder(
										it.transferBoxId.toString(),
										DateFormats.format_dd_MM_yyyy_HH_mm_ss_GMT0.format(it.scanDate)
									)
								)
							}
						}
					}
					// Only return boxes with a scan date count as scanned.
					_setCount.value = Pair(boxesReturn.filter { it.scanDate != null }.size, task.targets.sumOf { it.reservedBoxes })
				}
				else -> {
					/* do nothing */
				}
			}
		}
		items.value = list
	}

	/* Timer */

	private fun startTimer(timeLeft: Long, desctription: String) {
		// Clearing first makes sure only one countdown runs at a time.
		compositeDisposableTimer.clear()
		_timerText.value = desctription
		compositeDisposableTimer.add(
			Observable
				.interval(0, 1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe {
					// With timeLeft 125, tick 0 shows 02:05 and tick 5 shows 02:00; at tick 125
					// the remainder is 0, so the timer stops and the status is requested.
					val secondsLeft = timeLeft - it
					if (secondsLeft > 0) {
						_setTimerText.value = String.format("%02d:%02d", secondsLeft / 60, secondsLeft % 60)
					} else {
						// time is over: ask the server for the actual task status
						compositeDisposableTimer.clear()
						getStatus()
					}
				}
		)
	}

	/* Synchronize */

	private fun startSynchronize(shipmentId: Long) {
		compositeDisposableUpdate.clear()
		// Syncs right away and then every ten seconds; any success resets the failure counter.
		compositeDisposableUpdate.add(
			Observable
				.interval(0, 10, TimeUnit.SECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe ({
					doQuery(
						interactorPrileRia.regularBoxesByShipmentSynchronize(shipmentId),
						ExceptionStrategy.ErrorSnackBar,
						isRequestProgress = false,
						onSuccess = {
							regularBoxAddErrorCount = 0
						},
						onError = { e, _ ->
							onSynchronizeError(e.message.orEmpty())
						}
					)
				})
		)
	}

	fun onSynchronizeError(error: String) {
		if (error.isNotEmpty()) {
			regularBoxAddErrors.add(error)
			// Empty messages are ignored. The fifth counted failure since the last success shows
			// an overlay with the distinct messages, one per line, and stops the sync loop.
			regularBoxAddErrorCount++
			if (regularBoxAddErrorCount >= 5) {
				overlapViewState.value = OverlapViewData(
					value = OverlapView.Type.FAILED_SYNCHRONIZE_ADD_REGULAR_BOX,
					message = regularBoxAddErrors.joinToString("\n")
				)
				compositeDisposableUpdate.clear()
			}
		}
	}

	/* Utils */

	private fun calcScrollIndex(targets: List<ItemOfficeModel>, dstOfficeId: Int) {
		// indexOfFirst yields -1 when no target has that destination office.
		scrollTo.value = targets.indexOfFirst { it.dstOffice.officeId == dstOfficeId }
	}

}
