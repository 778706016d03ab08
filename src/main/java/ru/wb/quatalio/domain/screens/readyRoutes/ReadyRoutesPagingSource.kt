/*
 * Loads a warehouse's ready routes page by page for the Paging library, asking the service for
 * PAGE_SIZE items at an offset and using that offset as the page key. Each load also publishes the
 * page's items through readyRoutes, or an empty list on failure. Observers therefore see only the
 * most recent page, not the accumulated list.
 */
package ru.wb.quatalio.domain.screens.readyRoutes

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.collections.emptyList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.wb.quatalio.domain.contracts.network.TenderServiceContract
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ReadyRoute
import ru.wb.quatalio.domain.entities.model.TaskType

// Постранично загружает готовые маршруты склада; ключ страницы — смещение в списке
class ReadyRoutesPagingSource(
    private val service: TenderServiceContract,
    private val warehouseId: Long,
    private val isTitular: Boolean,
    private val taskType: TaskType,
    private val gateId: Int?
) : PagingSource<Int, ReadyRoute>() {

    private val _readyRoutes: MutableStateFlow<List<ReadyRoute>> = MutableStateFlow(emptyList())
    val readyRoutes: StateFlow<List<ReadyRoute>> = _readyRoutes.asStateFlow()

    /**
     * The anchor page's own offset: its prevKey plus PAGE_SIZE, else its nextKey minus PAGE_SIZE.
     */
    override fun getRefreshKey(state: PagingState<Int, ReadyRoute>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(PAGE_SIZE) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(PAGE_SIZE)
        }

    /**
     * A null key means the first load and starts at offset 0. For example, key 20 requests items
     * 20 to 29, giving prevKey 10 and nextKey 30 when ten items return.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReadyRoute> {
        return try {
            val currentPage = params.key ?: 0

            when (
                val res = service.getReadyRoutes(
                    warehouseId = warehouseId,
                    offset = currentPage,
                    count = PAGE_SIZE,
                    isTitular = isTitular,
                    taskType = taskType,
                    gateId = gateId
                )
            ) {
                is ServerResponse.Success -> {
                    _readyRoutes.value = res.data
                    // A page with fewer than PAGE_SIZE items ends forward loading, and offsets
                    // below PAGE_SIZE have no previous page.
                    LoadResult.Page(
                        data = res.data,
                        prevKey = if (currentPage - PAGE_SIZE < 0) null else currentPage - PAGE_SIZE,
                        nextKey = if (res.data.size >= PAGE_SIZE) currentPage + PAGE_SIZE else null
                    )
                }

                is ServerResponse.Error -> {
                    _readyRoutes.value = emptyList()
                    LoadResult.Error(Throwable(res.message))
                }
            }
        } catch (e: Exception) {
            // Exceptions from the call become a load error instead of propagating, and the list is
            // cleared as in the server-error branch.
            _readyRoutes.value = emptyList()
            LoadResult.Error(e)
        }
    }

    companion object {
        /**
         * Also the step between adjacent page keys, so it must match the count sent to the
         * service.
         */
        const val PAGE_SIZE = 10
    }
}
