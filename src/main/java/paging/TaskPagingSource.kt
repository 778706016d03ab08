package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model3.ExternalLinkItem
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.cart.model.TaskType

class TaskPagingSource(
    private val repository: SyncRepository,
    private val sessionId: Long,
    private val filter: TaskType,
    private val query: String,
    private val onItemsLoaded: (List<Any>) -> Unit,
    private val mapper: (suspend (ExternalLinkItem) -> Unit)?
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.toInt()?.let { anchorPage ->
            state.closestPageToPosition(anchorPage)?.let { page ->
                when {
                    // Keys step by 10, not 1, so adjusting by one gives a key that is not a page
                    // boundary; for prevKey 10 this returns 9.
                    page.prevKey != null -> (page.prevKey as Int) - 1
                    page.nextKey != null -> (page.nextKey as Int) + 1
                    else -> null
                }
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // A null key means the first load, starting at offset 0.
            val page = params.key ?: 0
            val result = repository.enqueueUpdate(
                sessionId = sessionId,
                page = page,
                limit = 10,
                isLoading = false,
                filter = filter,
                query = query
            )
            when (result) {
                is SuccessResult -> {
                    val users = result.data
                    onItemsLoaded(users)

                    LoadResult.Page(
                        data = users,
                        prevKey = (page - 10).takeIf { it >= 0 },
                        nextKey = (page + 10).takeIf { users.size >= 10 }
                    )
                }

                is ExternalLinkItem -> {
                    // The mapper is told of the failure before paging receives the error.
                    mapper?.invoke(result)
                    LoadResult.Error(Throwable(result.errorMessage))
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
