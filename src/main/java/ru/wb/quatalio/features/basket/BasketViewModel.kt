/*
 * Drives the basket screen of a delivery task: it loads the current task from ITenderInteractor
 * along with per-office box availability, turns the task's targets into list rows, and pushes
 * toolbar, list, button and dialog state to the screen through LiveData. Every load or change (new
 * box count, removed target, cleared task) runs as an Observable through the base class's doQuery
 * and ends by fetching the task again and rebuilding the UI in initUI. currentTask and
 * availableBoxes are the shared state read by initUI, initListTypeHolder and hasAvailableAllBoxes.
 * onResume reloads everything, and checkAvailable gates the move to the plate-number screen.
 */
package ru.wb.quatalio.features.basket

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.entity.AvailableBoxesModel
import ru.wb.quatalio._base.interactors.entity.CurrentTaskModel
import ru.wb.quatalio._base.interactors.entity.ItemAvailableBoxesModel
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel
import ru.wb.quatalio._base.interactors.entity.TargetOffice
import ru.wb.quatalio._base.interactors.entity.TaskType
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.overlap.OverlapView
import ru.wb.quatalio._base.overlap.OverlapViewData
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio.features.basket.adapter.BasketRegular10Holder
import ru.wb.quatalio.features.basket.adapter.BasketRegular1Holder
import ru.wb.quatalio.features.basket.adapter.BasketRegular2Holder
import ru.wb.quatalio.features.basket.adapter.BasketRegular3Holder
import ru.wb.quatalio.features.basket.adapter.BasketRegular4Holder
import ru.wb.quatalio.features.basket.adapter.BasketRegular5Holder
import ru.wb.quatalio.features.basket.adapter.BasketRegular6Holder
import ru.wb.quatalio.features.basket.adapter.BasketRegular7Holder
import ru.wb.quatalio.features.basket.adapter.BasketRegular8Holder
import ru.wb.quatalio.features.basket.adapter.BasketRegular9Holder
import ru.wb.quatalio.features.basket.entity.DataResult

class BasketViewModel(
    application: Application,
    val interactorTender: ITenderInteractor,
    val interactorCustomers: ICustomersInteractor,
) : BaseViewModel(
    application = application
) {
    /**
     * Set only by getData, changeTarget and cleanTask on success; any read before the first
     * success throws UninitializedPropertyAccessException, which is why toEnterPlateNumber checks
     * isInitialized.
     */
    private lateinit var currentTask: CurrentTaskModel
    /**
     * Availability per office from the last checkAvailableBoxes response; a target with no
     * matching entry counts as 0 available boxes everywhere it is read.
     */
    private var availableBoxes: List<ItemAvailableBoxesModel> = listOf()
    /**
     * Overwritten from the loaded task in getData; changeTarget and cleanTask do not update it.
     */
    var taskType = TaskType.FROM_WAREHOUSE
    /**
     * Kept in sync with the user info stream started in init; while no user info has arrived it
     * stays false.
     */
    var isTitular = false

    private val _items = MutableLiveData<List<BaseRowHolder>>()
    val items: LiveData<List<BaseRowHolder>> get() = _items

    private val _showClearButton = MutableLiveData(false)
    val showClearButton: LiveData<Boolean> get() = _showClearButton

    /**
     * Carries the office whose box count the user wants to change, so the screen can open the
     * count dialog for it.
     */
    private val _toChangeBoxCountDialog = SingleLiveEvent<ItemOfficeModel>()
    val toChangeBoxCountDialog: LiveData<ItemOfficeModel> get() = _toChangeBoxCountDialog

    /**
     * Holds the styled two-line text built by initTitleByActionMain.
     */
    private val _setTitleAction = MutableLiveData<CharSequence>()
    val setTitleAction: LiveData<CharSequence> get() = _setTitleAction

    /**
     * Switched to Progress and back to Enable around queries, and to Enable or Disable by the
     * availability result for FROM_WAREHOUSE tasks.
     */
    private val _setStateAction = MutableLiveData<ProgressButton.State>()
    val setStateAction: LiveData<ProgressButton.State> get() = _setStateAction

    init {
        // Toolbar and bottom bar state are set once at construction.
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Корзина")
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(true)
            .build()

        // Collects for the life of viewModelScope; a null user info maps to false rather than
        // leaving the previous value.
        viewModelScope.launch {
            interactorCustomers.userInfo.asFlow().collect {
                isTitular = it?.isTitular ?: false
            }
        }
    }

    override fun onResume() {
        // Reloads on every resume, so returning from the plate-number screen or the count dialog
        // shows the server's current task.
        getData()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            getString(R.string.change_box_request_key) -> {
                // The count is read before parsing the parcel so both branches below can use it.
                val changeBoxCount = result.getInt(getString(R.string.change_box_count))
                // The parcel is first read as ItemOfficeModel; if it is missing or of another
                // type, !! throws and control falls to the catch branch, which tries it as
                // TargetOffice. These catch blocks only see exceptions raised while building the
                // chains, not errors the Observables emit later.
                try {
                    val key = getString(R.string.change_box_item)
                    // On Android 13 and above the typed getParcelable is used; older versions use
                    // the untyped call with a safe cast, so both return null on a type mismatch.
                    val itemOfficeModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.getParcelable(key, ItemOfficeModel::class.java)
                    } else {
                        result.getParcelable<Parcelable>(key) as? ItemOfficeModel
                    }!!
                    // The copy keeps every other field and replaces only reservedBoxes, which
                    // updateTarget then sends.
                    val newItemOfficeModel = itemOfficeModel.copy(
                        reservedBoxes = changeBoxCount
                    )
                    val observable = interactorTender.updateTarget(newItemOfficeModel)
                    changeTarget(observable)
                } catch (e: Throwable) {
                    try {
                        val key = getString(R.string.change_box_item)
                        val targetOffice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.getParcelable(key, TargetOffice::class.java)
                        } else {
                            result.getParcelable<Parcelable>(key) as? TargetOffice
                        }!!
                        // Looks for a target whose destination office is the parcel's office; a
                        // match with a non-null source office id ends the handler below.
                        val item = currentTask.targets.firstOrNull { it.dstOffice.officeId == targetOffice.officeId }
                        if(item?.srcOffice?.officeId!=null){
                            // Офис найден как пункт назначения: обновление не выполняется
                            return
                        }else currentTask.targets
                            .firstOrNull { it.srcOffice.officeId == targetOffice.officeId }
                            ?.dstOffice?.officeId?.let { dstOfficeId ->
                                interactorTender
                                    .getTargetInfo(
                                        warehouseId = dstOfficeId,
                                        targetId = targetOffice.officeId,
                                        taskType = currentTask.type.taskType
                                    )
                                    .flatMap {
                                        // In this fallback the new count goes into
                                        // boxCount (the available boxes), not into reservedBoxes as in the
                                        // first branch.
                                        interactorTender.updateTarget(data = it.copy(boxCount = changeBoxCount))
                                    }
                                    .let { changeTarget(it) }
                            }
                    } catch (e: Throwable) {
                        // Any synchronous failure in the fallback, including the parcel being
                        // neither type, shows a snackbar with the exception message, or an empty
                        // message when it has none.
                        stateBase.value = StateBase.ShowSnackError(
                            message = e.message ?: ""
                        )
                    }
                }

            }
        }
    }

    /**
     * Asks for confirmation first; only the positive button runs cleanTask.
     */
    fun tryToCleanBasket() {
        val btnPositive = "Да"
        val btnNegative = "Отмена"
        val message = "Уверены, что хотите очистить все офисы из корзины?"
        stateBase.value = StateBase.ShowAlertDialog(
            dialogData = AlertDialogBuilder.newBuilder()
                .setMessage(message)
                .setPositiveButtonText(btnPositive)
                .setPositiveButtonClickListener {
                    cleanTask()
                }
                .setNegativeButtonText(btnNegative)
                .build()
        )
    }

    /**
     * Precondition: when isTitular is false, currentTask must already be loaded, since its type is
     * read here.
     */
    fun checkAvailable() {
        // The || short-circuits, so a titular user navigates without currentTask being touched.
        if (isTitular || currentTask.type == TaskType.WAREHOUSE_TO_WAREHOUSE) {
            /**
             * При переносе коробок со склада на склад, проверка не нужна
             * */
            toEnterPlateNumber()
        } else {
            // Office ids are chosen per task type and deduplicated; for example two targets
            // sharing destination office 12 send just [12].
            val boxesModel = AvailableBoxesModel(
                offices = currentTask.targets.map {
                    when (currentTask.type) {
                        TaskType.TO_WAREHOUSE -> it.srcOffice.officeId
                        TaskType.FROM_WAREHOUSE, TaskType.WAREHOUSE_TO_WAREHOUSE -> it.dstOffice.officeId
                        else -> 0
                    }
                }.distinct()
            )
            // Unlike getData, failures here show a snackbar instead of an error screen, and the
            // button shows progress while the query runs.
            val observable = interactorTender.checkAvailableBoxes(data = boxesModel)
            doQuery(
                query = observable,
                exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
                onStart = { _setStateAction.value = ProgressButton.State.Progress },
                onFinish = { _setStateAction.value = ProgressButton.State.Enable },
                onSuccess = { boxes ->
                    availableBoxes = boxes
                    if (hasAvailableAllBoxes()) {
                        toEnterPlateNumber()
                    } else {
                        // initUI redraws the rows with the new availability so the short targets
                        // show their warning rows before the snackbar appears.
                        initUI()
                        val message = "Недоступно выбранное количество коробок"
                        showSnackError(message)
                    }
                }
            )
        }
    }

    /**
     * Reached from checkAvailable and its query callback; passes the task's plate number to the
     * plate-number screen.
     */
    private fun toEnterPlateNumber() {
        // The guard lets the titular path reach here before any task has loaded.
        val currentTask = if (this::currentTask.isInitialized) this
            .currentTask.plateNumber else ""
        val customBundle = CustomBundle(
            key = KeyBundle.ENTER_PLATE_NUMBER_SCREEN_NUMBER,
            value = currentTask
        )
        navigateToScreen.value = ScreenTransition(
            screenId = R.id.ToEnterPlateNumberFragment,
            data = listOf(customBundle)
        )
    }

    /**
     * Runs the given change, then fetches the task again so the list is rebuilt from the server's
     * state; a null task turns into an error through !!. availableBoxes is not refreshed here, so
     * rows keep the last fetched availability until the next getData or checkAvailable.
     */
    private fun changeTarget(observable: Observable<ResponseBody>) {
        val newObservable = observable.flatMap { interactorTender.fetchCurrentTask().map { it!! } }
        doQuery(
            query = newObservable,
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            onStart = { _setStateAction.value = ProgressButton.State.Progress },
            onFinish = { _setStateAction.value = ProgressButton.State.Enable },
            onSuccess = { currentTask ->
                this.currentTask = currentTask
                initUI()
            }
        )
    }

    /**
     * Clears the task, then fetches it again; an emptied target list makes initUI show the
     * empty-basket overlay. Unlike changeTarget it does not drive the button's progress state.
     */
    private fun cleanTask() {
        val observable = interactorTender.cleanTask()
            .flatMap { interactorTender.fetchCurrentTask().map { it!! } }
        doQuery(
            query = observable,
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            onSuccess = { currentTask ->
                this.currentTask = currentTask
                initUI()
            }
        )
    }

    /**
     * Builds the first line followed by time, distance and money reward, all on a second line; for
     * example time "2 ч" and distance 15 give "Взять в работу\n2 ч, 15 км, " plus the formatted
     * reward.
     */
    private fun initTitleByActionMain(): SpannableString {
        val timePerformance = currentTask.timeTravel
        val totalDistance = currentTask.totalDistance
        val totalReward = currentTask.totalReward
        var text = "Взять в работу"
        // start is measured before the newline is appended, so both spans cover the newline and
        // the whole second line, shrinking it to 75% and recolouring it.
        val start = text.length
        text += "\n"

        text += timePerformance
        text += ", "
        text += "$totalDistance км"
        text += ", "
        text += totalReward.formatMoney(withCurrency = true)
        val end = text.length

        return SpannableString(text).also { content ->
            content.setSpan(
                RelativeSizeSpan(0.75f),
                start,
                end,
                0
            )
            content.setSpan(
                ForegroundColorSpan(getColorCompat(R.color.text_progress_button_double_row)),
                start,
                end,
                0
            )
        }
    }

    /**
     * Maps each TypeHolder one-to-one to its adapter holder; because the when is an expression
     * over a sealed class, any new TypeHolder subclass needs a branch here. Rows 4, 6 and 9 get a
     * change callback that posts to toChangeBoxCountDialog, and rows 4 to 7 and 9 get a remove
     * callback through tryToRemoveTarget.
     */
    private fun updateAdapter(list: List<TypeHolder>) {
        _items.value = list.map {
            when (it) {
                is TypeHolder.Regular1 -> BasketRegular1Holder(
                    address = it.address,
                    boxCountTotal = it.boxCountTotal,
                    officeCountTotal = it.officeCountTotal
                )

                is TypeHolder.Regular2 -> BasketRegular2Holder(
                    address = it.address,
                    boxCountTotal = it.boxCountTotal,
                    officeCountTotal = it.officeCountTotal
                )

                is TypeHolder.Regular3 -> BasketRegular3Holder(
                    title = it.title
                )

                is TypeHolder.Regular4 -> BasketRegular4Holder(
                    data = it.office,
                    toChange = { _toChangeBoxCountDialog.value = it.office },
                    toRemove = { tryToRemoveTarget(it.office) }
                )

                is TypeHolder.Regular5 -> BasketRegular5Holder(
                    data = it.office,
                    toRemove = { tryToRemoveTarget(it.office) }
                )

                is TypeHolder.Regular6 -> BasketRegular6Holder(
                    data = it.office,
                    toChange = { _toChangeBoxCountDialog.value = it.office },
                    toRemove = { tryToRemoveTarget(it.office) }
                )

                is TypeHolder.Regular7 -> BasketRegular7Holder(
                    data = it.office,
                    toRemove = { tryToRemoveTarget(it.office) }
                )

                is TypeHolder.Regular8 -> BasketRegular8Holder(
                    timeBonus = it.timeBonus,
                    timeNormal = it.timeNormal,
                    timeFine = it.timeFine,
                    totalReward = it.totalReward
                )

                is TypeHolder.Regular9 -> BasketRegular9Holder(
                    data = it.office,
                    toChange = { _toChangeBoxCountDialog.value = it.office },
                    toRemove = { tryToRemoveTarget(it.office) }
                )

                is TypeHolder.Regular10 -> BasketRegular10Holder(
                    address = it.address
                )
            }
        }
    }

    /**
     * Builds the row order: section headers, then a summary or source row, then one row per
     * target. Depends on currentTask.targets being non-empty, since first() throws otherwise;
     * initUI calls it only in that case.
     */
    private fun initListTypeHolder() {
        val list = mutableListOf<TypeHolder>()
        val targets = currentTask.targets
        if (currentTask.type == TaskType.TO_WAREHOUSE || currentTask.type == TaskType.FROM_WAREHOUSE) {
            list.add(TypeHolder.Regular3(title = "Склад"))

            // Totals sum reservedBoxes over all targets; for example targets reserving 3 and 5
            // boxes give 8 boxes and 2 offices.
            val boxCountTotal = targets.sumOf { it.reservedBoxes }
            val officeCountTotal = targets.size
            if (currentTask.type == TaskType.FROM_WAREHOUSE) {
                // The summary address comes from the first target only: its source office for
                // FROM_WAREHOUSE, its destination office for TO_WAREHOUSE.
                val address = targets.first().srcOffice.officeAddress
                TypeHolder.Regular2(
                    address = address,
                    boxCountTotal = boxCountTotal,
                    officeCountTotal = officeCountTotal
                ).let { list.add(it) }
            } else {
                val address = targets.first().dstOffice.officeAddress
                TypeHolder.Regular1(
                    address = address,
                    boxCountTotal = boxCountTotal,
                    officeCountTotal = officeCountTotal
                ).let { list.add(it) }
            }

            list.add(TypeHolder.Regular3(title = "Пункты выдачи"))
        }

        // Warehouse-to-warehouse tasks show the source warehouse of the first target between their
        // own two headers instead of the summary row.
        if (currentTask.type == TaskType.WAREHOUSE_TO_WAREHOUSE) {
            list.add(TypeHolder.Regular3(title = "Со склада"))
            val address = targets.first().srcOffice.officeAddress
            list.add(TypeHolder.Regular10(address = address))
            list.add(TypeHolder.Regular3(title = "На склад"))
        }

        if (currentTask.type == TaskType.FROM_WAREHOUSE) {
            targets.forEach { office ->
                val targetAvailableBoxes =
                    availableBoxes.find { it.dstOfficeId == office.dstOffice.officeId }
                // A target missing from availableBoxes gets 0, so it lands in the warning row
                // whenever it reserves at least one box.
                val targetBoxCount = targetAvailableBoxes?.boxCount ?: 0
                // A target with fewer boxes available than reserved gets the warning row
                // (Regular6), otherwise the normal one (Regular4). Both carry the available count
                // in boxCount.
                if (targetBoxCount < office.reservedBoxes) {
                    // For example reserved 4 and available 2 gives a Regular6 row with boxCount 2;
                    // reserved 4 and available 6 gives Regular4 with boxCount 6.
                    office.copy(boxCount = targetBoxCount)
                        .let { list.add(TypeHolder.Regular6(office = it)) }
                } else {
                    office.copy(boxCount = targetBoxCount)
                        .let { list.add(TypeHolder.Regular4(office = it)) }
                }
            }
        } else if (currentTask.type == TaskType.TO_WAREHOUSE) {
            // Same split as above, but availability is matched on the target's source office id:
            // short targets get Regular7, the rest Regular5.
            targets.forEach { office ->
                val targetAvailableBoxes =
                    availableBoxes.find { it.dstOfficeId == office.srcOffice.officeId }
                val targetBoxCount = targetAvailableBoxes?.boxCount ?: 0
                if (targetBoxCount < office.reservedBoxes) {
                    office.copy(boxCount = targetBoxCount)
                        .let { list.add(TypeHolder.Regular7(office = it)) }
                } else {
                    office.copy(boxCount = targetBoxCount)
                        .let { list.add(TypeHolder.Regular5(office = it)) }
                }
            }
        } else if (currentTask.type == TaskType.WAREHOUSE_TO_WAREHOUSE) {
            // No availability lookup here: each target is passed unchanged into a Regular9 row.
            targets.forEach { office ->
                TypeHolder.Regular9(office = office)
                    .let { list.add(it) }
            }
        }

        // The list is rebuilt in full on every call, replacing the adapter's items.
        updateAdapter(list = list)
    }

    /**
     * The id sent for removal is the source office for TO_WAREHOUSE tasks and the destination
     * office for every other type; removal runs only after the user confirms.
     */
    private fun tryToRemoveTarget(office: ItemOfficeModel) {
        val offices = when (currentTask.type) {
            TaskType.TO_WAREHOUSE -> office.srcOffice.officeId
            else -> office.dstOffice.officeId
        }
        val btnPositive = "Да"
        val btnNegative = "Отмена"
        val message = "Уверены, что хотите удалить этот офис из корзины?"
        stateBase.value = StateBase.ShowAlertDialog(
            dialogData = AlertDialogBuilder.newBuilder()
                .setMessage(message)
                .setPositiveButtonText(btnPositive)
                .setPositiveButtonClickListener {
                    // After removal, changeTarget fetches the task again and rebuilds the list.
                    interactorTender.removeTarget(offices)
                        .let { changeTarget(it) }
                }
                .setNegativeButtonText(btnNegative)
                .build()
        )
    }

    /**
     * Fetches the task, then, for TO_WAREHOUSE and FROM_WAREHOUSE tasks, queries availability for
     * the distinct office ids and puts both into one DataResult. Other task types give no ids, so
     * no availability query runs and only the task is wrapped. Failures show an error screen.
     */
    private fun getData() {
        val observable = interactorTender.fetchCurrentTask().map { it!! }.flatMap { currentTask ->
            val dataResult = DataResult(
                currentTask = currentTask
            )
            // Ids follow the same rule as hasAvailableAllBoxes: source office for TO_WAREHOUSE,
            // destination office for FROM_WAREHOUSE.
            val offices = currentTask.targets.mapNotNull {
                when (currentTask.type) {
                    TaskType.TO_WAREHOUSE -> it.srcOffice.officeId
                    TaskType.FROM_WAREHOUSE -> it.dstOffice.officeId
                    else -> null
                }
            }.distinct()
            if (offices.isNotEmpty()) {
                val boxesModel = AvailableBoxesModel(
                    offices = offices
                )
                // The availability response is written into the DataResult and the same object is
                // emitted, so onSuccess receives task and availability together.
                interactorTender.checkAvailableBoxes(data = boxesModel).flatMap {
                    dataResult.availableBoxes = it
                    Observable.just(dataResult)
                }
            } else Observable.just(dataResult)
        }

        // All three fields are assigned before initUI, which reads currentTask and availableBoxes.
        doQuery(
            query = observable,
            exceptionStrategy = ExceptionStrategy.ErrorScreen,
            onSuccess = { dataResult ->
                currentTask = dataResult.currentTask
                availableBoxes = dataResult.availableBoxes
                taskType = dataResult.currentTask.type
                initUI()
            }
        )
    }

    /**
     * With no targets it hides the clear button and shows the empty-basket overlay; otherwise it
     * sets the title, shows the clear button and rebuilds the list. The button state is set here
     * only for FROM_WAREHOUSE tasks; other types keep whatever state the last query left.
     */
    private fun initUI() {
        when {
            currentTask.targets.isEmpty() -> {
                _showClearButton.value = false
                overlapViewState.value = OverlapViewData(
                    value = OverlapView.Type.EMPTY_BASKET
                )
            }

            else -> {
                /**
                 * Остатки коробок проверяются только при перемещении со склада
                 * */
                _setTitleAction.value = initTitleByActionMain()
                _showClearButton.value = true
                initListTypeHolder()

                if (currentTask.type == TaskType.FROM_WAREHOUSE) {
                    when (hasAvailableAllBoxes()) {
                        true -> {
                            _setStateAction.value = ProgressButton.State.Enable
                        }
                        false -> _setStateAction.value = ProgressButton.State.Disable
                    }
                }
            }
        }
    }

    /**
     * True only if every target has at least as many available boxes as it reserves; for example
     * available 3 against reserved 5 makes it false. An empty target list gives true. For task
     * types outside the three listed, the find matches the first availability entry.
     */
    private fun hasAvailableAllBoxes(): Boolean = currentTask.targets.all { office ->
        val targetAvailableBoxes = availableBoxes.find {
            when (currentTask.type) {
                TaskType.FROM_WAREHOUSE -> it.dstOfficeId == office.dstOffice.officeId
                TaskType.WAREHOUSE_TO_WAREHOUSE -> it.dstOfficeId == office.dstOffice.officeId
                TaskType.TO_WAREHOUSE -> it.dstOfficeId == office.srcOffice.officeId
                else -> true
            }
        }?.boxCount ?: 0
        targetAvailableBoxes >= office.reservedBoxes
    }

    /**
     * Row models that initListTypeHolder builds and updateAdapter turns into adapter holders; each
     * subclass maps to the BasketRegular holder with the same number.
     */
    sealed class TypeHolder {
        /**
         * Доставка на склад
         * */
        class Regular1(
            val address: String,
            val boxCountTotal: Int,
            val officeCountTotal: Int,
        ) : TypeHolder()

        /**
         * Перемещение со склада
         * */
        class Regular2(
            val address: String,
            val boxCountTotal: Int,
            val officeCountTotal: Int,
        ) : TypeHolder()

        /**
         * Section header row with a plain title.
         */
        class Regular3(
            val title: String,
        ) : TypeHolder()

        /**
         * Normal row for a FROM_WAREHOUSE target; its office carries the available count in
         * boxCount.
         */
        class Regular4(
            val office: ItemOfficeModel,
        ) : TypeHolder()

        /**
         * Доставка на склад
         * */
        class Regular5(
            val office: ItemOfficeModel,
        ) : TypeHolder()

        /**
         * Перемещение со склада
         * */
        class Regular6(
            val office: ItemOfficeModel,
        ) : TypeHolder()

        /**
         * Доставка на склад
         * */
        class Regular7(
            val office: ItemOfficeModel,
        ) : TypeHolder()

        /**
         * Maps to BasketRegular8Holder with time and reward strings; initListTypeHolder does not
         * create this row.
         */
        class Regular8(
            val timeBonus: String,
            val timeNormal: String,
            val timeFine: String,
            val totalReward: String,
        ) : TypeHolder()

        /**
         * Row for a warehouse-to-warehouse target, holding the office as loaded.
         */
        class Regular9(
            val office: ItemOfficeModel,
        ) : TypeHolder()

        /**
         * Source warehouse address row for warehouse-to-warehouse tasks.
         */
        class Regular10(
            val address: String,
        ) : TypeHolder()
    }

}
