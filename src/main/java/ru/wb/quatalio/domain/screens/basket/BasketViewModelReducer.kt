package ru.wb.quatalio.domain.screens.basket

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.CurrentTask

/**
 * The state updates and callbacks that BasketViewModel takes from here (no file held this
 * object); each hands on to the basket piece of this folder that does the work.
 */
internal object BasketViewModelReducer {

    // The first load: the current task, then the box check.
    suspend fun loadInitialData(services: ServicesContract, viewModel: BasketViewModel) =
        viewModel.loadCurrentTask(services)

    fun hideBasketBottomBarUpdate(): suspend BasketViewState.(BasketViewState) -> BasketViewState =
        { copy(basketBottomSheet = null) }

    // The loading flag of changing an office's reserved boxes.
    fun reservedBoxesUpdate(isLoading: Boolean): suspend BasketViewState.(BasketViewState) -> BasketViewState =
        { changeReservedBoxesState(isLoading) }

    // Verified, but neither joined by a supplier nor a last-mile employee: the offer sheet.
    fun takeTheTaskState1() = takeTheTaskOfferError()

    // Not verified while the documents are complete: the verification sheet.
    fun takeTheTaskState2() = takeTheTaskVerificationError()

    // No legal type, or documents or photos missing: the registration sheet.
    fun takeTheTaskState3() = takeTheTaskRegistrationError()

    fun scrollToEditableItemToWarehouseUpdate(index: Int) =
        ru.wb.quatalio.domain.screens.basket.scrollToEditableItemToWarehouseUpdate(index)

    fun scrollToEditableItemFromWarehouseUpdate(index: Int): suspend BasketViewState.(BasketViewState) -> BasketViewState =
        { scrollToEditableItemState(index) }

    // removeOffice's and requestClearTask's loading flag.
    fun removedOfficeUpdate(viewModel: BasketViewModel): suspend (Boolean) -> Unit = { viewModel.deleteOfficeFlag(it) }

    fun clearBasketUpdate(viewModel: BasketViewModel): suspend (Boolean) -> Unit = { viewModel.clearBasketFlag(it) }

    // Each stored current task goes to the basket's summary; a null task leaves it.
    fun currentTaskUpdate(viewModel: BasketViewModel): suspend (CurrentTask?) -> Unit = { viewModel.subscribeCurrentTask(it) }
}
