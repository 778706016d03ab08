package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.showSnackbar

class TaskMainViewModel : BaseViewModel<TaskMainViewState>() {

    suspend fun clearBasketAndAddTargetShow(office: OfficeItem.Office, show: Boolean) {
        // Visibility is set before the selection is shown, so the shown selection reads the new
        // value.
        updateState { copy(isVisible = show) }
        // The selected office is passed on without any DISABLE entries in its state list; other
        // states keep their order. The office given by the caller is left unchanged, since only
        // the copy is filtered.
        onShowSelectOffice(office.copy(state = office.state.filter { it != OfficeItem.Office.State.DISABLE }))
    }

    suspend fun clearBasketAndSelectWarehouse(warehouse: OfficeItem.Warehouse, show: Boolean) {
        updateState { copy(isVisible = show) }
        onShowSelectWarehouse(warehouse)
    }

    suspend fun exchangeRequest(): ServerResponse<Unit> {
        // The snackbar is shown after the request returns, whatever the response holds, because
        // also runs on any returned value; only a thrown exception skips it.
        return services.customers.exchangeRequest().also {
            showSnackbar("Вы успешно вышли на биржу вакансий")
        }
    }

    suspend fun navigateToSelectOffices(selectWarehouse: OfficeItem.Warehouse, offices: List<Office.SmallOffice>) {
        updateState {
            copy(
                offices = offices,
                navState = NavMapState.Offices(selectWarehouse)
            )
        }
    }
}
