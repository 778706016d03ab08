/*
 * Builds a stream of header pages for a task pair by resolving the first office of a to-warehouse
 * task, a route number and the user's country of work, then mapping every page from a pager into a
 * header page with them.
 */
package mapscreen

import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import app.cart.model.TaskType
import app.courier.model.CurrentTask

class HeaderBuilder(private val client: HttpClient) {
    suspend fun run(collector: FlowCollector<Any?>, pair: Pair<String?, CurrentTask?>) {
        val courierTask = pair.second
        // Any task type other than TO_WAREHOUSE gives null, so firstOffice is null and the gate
        // fallback below finds no gate.
        val currentTask = courierTask?.let {
            if (it.type == TaskType.TO_WAREHOUSE) it else null
        }
        val firstOffice = currentTask?.offices?.firstOrNull()

        // Without an explicit route, fall back to the gate of the first office
        val routeNumber = pair.first ?: run {
            val filterState = client.categoryState.value
            filterState.filters.gates.firstOrNull {
                it.gate == firstOffice?.gate
            }?.gate
        }

        val userModel = client.locations.getLocations()
        val userType = userModel?.status?.userType?.countryOfWork

        // Pages hold 10 entries, and emitAll keeps collecting the pager flow, so run stays
        // suspended for as long as that flow is active.
        val pager = Pager(PagingConfig(pageSize = 10)) { client.createPagingSource(pair) }
        collector.emitAll(
            pager.flow.map { pagingData ->
                client.toHeaderPage(pagingData, firstOffice, routeNumber, userType)
            }
        )
    }
}
