/*
 * Runs the basket screen. In init it starts collecting the current task from the task database
 * and, in a separate coroutine, loads the initial data, so these two may finish in either order.
 * Each view intent becomes a service request, a dialog, a navigation or a state change built by
 * BasketViewModelReducer. Taking the task first checks the stored user's verification and platform
 * flags. It then either checks the office box counts for that task type or shows one of three
 * reducer states. Removing an office or clearing the basket runs only after the user confirms a
 * two-button dialog.
 */
package ru.wb.quatalio.domain.screens.basket

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.components.wbBottomSheet.WBBasketBottomSheetViewIntent
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.res.WBStringBasket
import ru.wb.quatalio.domain.res.WBStringButton
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.showTwoButtonsDialog
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.preloading.preloading
import ru.wb.quatalio.domain.useCases.task.changeReservedCountBoxInOffice
import ru.wb.quatalio.domain.useCases.task.getCurrentTaskAndAction
import ru.wb.quatalio.domain.useCases.task.removeOffice
import ru.wb.quatalio.domain.useCases.task.requestClearTask

class BasketViewModel(
    services: ServicesContract,
) : BaseViewModel<BasketViewState>(
    services = services,
    initViewState = BasketViewState(),
) {

    companion object {
        const val stateKey = "BasketViewModel"
    }

    init {
        // subscribeCurrentTask launches its own coroutine and returns at once, so the initial load
        // below starts without waiting for the first task emission.
        subscribeCurrentTask()
        viewModelScope.launch {
            BasketViewModelReducer.loadInitialData(services, this@BasketViewModel)
        }
    }

    /**
     * Both basket intents and bottom-sheet intents are handled here. Any intent not listed falls
     * to else and is ignored. Two different intents lead to OffersScreen.
     */
    override suspend fun reducer(viewIntent: ViewIntent) = when (viewIntent) {
        BasketViewIntent.OnClickTakeTheTask -> takeTheTask()
        BasketViewIntent.OnClickClearBasket -> clearBasket()
        BasketViewIntent.OnclickOffers -> navigate(NavRouts.OffersScreen)
        is BasketViewIntent.OnClickDeleteOfficeFromBasket -> deleteOfficeFromBasket(viewIntent.id)
        is BasketViewIntent.OnClickEditingFinishedCount -> changeReservedBoxes(
            viewIntent.id, viewIntent.newSelectedBoxes
        )
        is WBBasketBottomSheetViewIntent.OnClickUpdateDocuments -> preloading()
        is WBBasketBottomSheetViewIntent.OnClickGetOffer -> exchangeRequest()
        is WBBasketBottomSheetViewIntent.OnClickCheckOffers -> navigate(NavRouts.OffersScreen)
        is WBBasketBottomSheetViewIntent.OnClickCheckVerification -> checkVerificationStatus()
        is WBBasketBottomSheetViewIntent.OnClickHideBasketBottomBar ->
            updateState(BasketViewModelReducer.hideBasketBottomBarUpdate())
        else -> Unit
    }

    /**
     * Preloading runs only when the returned status is verified. An unverified status leaves the
     * screen unchanged.
     */
    private suspend fun checkVerificationStatus() {
        request(
            function = { services.userManagement.getUserStatus() },
            onSuccess = { status -> if (status.verified) preloading() }
        )
    }

    /**
     * Only the success path is handled here, and it shows a snackbar. Nothing in this method
     * reacts to a failed request.
     */
    private suspend fun exchangeRequest() {
        request(
            function = { services.customers.exchangeRequest() },
            onSuccess = {
                showSnackbar(message = "Вы успешно вышли на биржу вакансий")
            }
        )
    }

    /**
     * The use case reports its loading value through onLoading, which is mapped into state by
     * reservedBoxesUpdate.
     */
    private suspend fun changeReservedBoxes(officeId: Long, newReservedBoxes: Int) {
        changeReservedCountBoxInOffice(
            officeId = officeId,
            newReservedBoxes = newReservedBoxes,
            onLoading = { updateState(BasketViewModelReducer.reservedBoxesUpdate(it)) }
        )
    }

    /**
     * If no user is stored for the current id, the method returns without any state change.
     */
    private suspend fun takeTheTask() {
        val userId = getUserId()
        val user = services.userDataBase.getUserInfo(userId)
        if (user != null) {
            if (user.status.verified) {
                // An id of 0 counts the same as null, so driverEmployeeId 0L gives false.
                val isTaskAssignedToEmployee =
                    user.info.driverEmployeeId != null && user.info.driverEmployeeId != 0L
                val isPlatformLastMile =
                    isTaskAssignedToEmployee && user.info.isLastMile
                // Example: hasJoinBySupplier false, driverEmployeeId 5 and isLastMile true give
                // true through the last-mile path.
                val isPlatformWithTheActions =
                    user.info.hasJoinBySupplier || isPlatformLastMile
                if (isPlatformWithTheActions) {
                    when (viewState.value.taskType) {
                        TaskType.FROM_WAREHOUSE -> scrollToEditableItemFromWarehouse()
                        TaskType.TO_WAREHOUSE -> scrollToEditableItemToWarehouse()
                        TaskType.SC_SC -> navigate(
                            NavRouts.InputCarNumber(viewState.value.taskType)
                        )
                    }
                } else {
                    // A verified user on a platform without these actions gets the first reducer
                    // state.
                    updateState(BasketViewModelReducer.takeTheTaskState1())
                }
            } else if (user.status.legalType == null || user.status.missingDocuments.isNotEmpty() || user.status.missingPhotos.isNotEmpty()) {
                updateState(BasketViewModelReducer.takeTheTaskState3())
            } else {
                updateState(BasketViewModelReducer.takeTheTaskState2())
            }
        }
    }

    private suspend fun scrollToEditableItemToWarehouse() {
        // Each office with a null or zero box count issues its own scroll update, so with several
        // such offices the last matching index is applied last. Navigation happens only when no
        // such office remains.
        getCurrentTaskAndAction { task ->
            task.offices.forEachIndexed { index, office ->
                if (office.boxesCount == null || office.boxesCount == 0) {
                    updateState(BasketViewModelReducer.scrollToEditableItemToWarehouseUpdate(index))
                }
            }
            if (task.offices.find { it.boxesCount == null || it.boxesCount == 0 } == null) {
                navigate(NavRouts.InputCarNumber(task.type))
            }
        }
    }

    private suspend fun scrollToEditableItemFromWarehouse() {
        getCurrentTaskAndAction { task ->
            task.offices.forEachIndexed { index, office ->
                if ((office.boxesCount ?: Int.MAX_VALUE) < office.reservedBoxes) {
                    updateState(BasketViewModelReducer.scrollToEditableItemFromWarehouseUpdate(index))
                }
            }
            if (task.offices.find { (it.boxesCount ?: Int.MAX_VALUE) < it.reservedBoxes } == null) {
                navigate(NavRouts.InputCarNumber(task.type))
            }
        }
    }

    private suspend fun deleteOfficeFromBasket(officeId: Long) {
        // The office is removed only after the positive button. The reducer callback is built with
        // this view model so it can update its state.
        showTwoButtonsDialog(
            title = string(WBStringBasket.DeleteOfficeTitle()),
            message = string(WBStringBasket.DeleteOfficeMessage()),
            positiveButton = string(WBStringButton.Yes()),
            listener = { isOk ->
                if (isOk) removeOffice(officeId, BasketViewModelReducer.removedOfficeUpdate(this@BasketViewModel))
            }
        )
    }

    private suspend fun clearBasket() {
        showTwoButtonsDialog(
            title = string(WBStringBasket.BasketCleaningTitle()),
            message = string(WBStringBasket.BasketCleaningMessage()),
            positiveButton = string(WBStringButton.Yes()),
            listener = { isOk ->
                if (isOk) requestClearTask(BasketViewModelReducer.clearBasketUpdate(this@BasketViewModel))
            }
        )
    }

    fun subscribeCurrentTask() {
        viewModelScope.launch {
            // collectLatest cancels handling of an older task emission when a newer one arrives,
            // so only the latest task is fully applied.
            services.taskDataBase
                .currentTask(userId = getUserId())
                .collectLatest(BasketViewModelReducer.currentTaskUpdate(this@BasketViewModel))
        }
    }
}
