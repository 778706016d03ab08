/*
 * Handles the result of a gate reservation. A SuccessReserved result passes the same officeId on
 * to onReserve. A NotReserved result only shows a snackbar and leaves the state alone.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.model.ReserveGateModel
import ru.wb.quatalio.domain.useCases.showSnackbar

internal suspend fun InterwarehouseUnloadingViewModel.reserveGateResultHandler(
    model: ReserveGateModel,
    officeId: Int,
    ) {
    when (model) {
        is ReserveGateModel.SuccessReserved -> {
            onReserve(officeId)
        }
        is ReserveGateModel.NotReserved -> {
            // The fixed Russian message tells the user that no gates are free.
            showSnackbar("Нет свободных ворот")
        }
    }
}
