/*
 * Turns a gate and current-task request into a paged flow of ready routes. It resolves the task,
 * office and gate, starts the basket sync, then emits every page, mapped with that context, into
 * the given collector.
 */
package app.routes2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.banner.model.BasketSyncWork
import app.courier.model.CurrentTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal class RouteBasketLambda(
    private val viewModel: ScToPupReadyRoutesViewModel
) {
    suspend operator fun invoke(
        basketState: FlowCollector<Any?>,
        request: Pair<String?, CurrentTask?>
    ) {
        val (gate, currentTask) = request

        // A task whose type differs from args.taskType is dropped, which also leaves
        // selectedOffice null.
        val validTask = currentTask?.takeIf { it.type == viewModel.args.taskType }
        val selectedOffice = validTask?.offices?.firstOrNull()

        // An explicit gate wins; otherwise the filter gate matching the office's gate is used, or
        // null if none matches.
        val finalGate = gate ?: viewModel.uiState.value.gatesFilterState.gates
            .firstOrNull { it.gate == selectedOffice?.gate }
            ?.gate

        val countryOfWork = viewModel.userInfoProvider.getLocations()?.status?.userType?.countryOfWork

        val basketSyncWork = BasketSyncWork(validTask, selectedOffice, viewModel)
        viewModel.runTask(basketSyncWork)

        // Постраничная загрузка маршрутов по 10 штук
        val pager = Pager(PagingConfig(pageSize = 10)) {
            // Pager calls this factory for each new paging source, and each one gets the original
            // request.
            ReadyRoutesPagingSource(viewModel, request)
        }
        // emitAll suspends until the pager flow ends or is cancelled.
        basketState.emitAll(
            pager.flow.map { pagingData ->
                viewModel.mapRoutesPage(pagingData, selectedOffice, finalGate, countryOfWork)
            }
        )
    }
}
