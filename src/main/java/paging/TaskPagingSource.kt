/*
 * Loads pages of SyncRepository results for one session, filter and query. The paging key is an
 * item offset that moves in steps of the page size, 10. Each successful page also goes to
 * onItemsLoaded. A failed result is passed to mapper and then returned as LoadResult.Error.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model3.ErrorInfo
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.cart.model.TaskType

class TaskPagingSource(
    private val repository: SyncRepository,
    private val sessionId: Long,
    private val filter: TaskType,
    private val query: String,
    private val onItemsLoaded: (List<Any>) -> Unit,
    private val mapper: (suspend (ErrorInfo) -> Unit)?
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // The refresh key is the offset of the page nearest the anchor, so a refresh reloads from
        // that page.
        return state.anchorPosition?.toInt()?.let { anchorPage ->
            state.closestPageToPosition(anchorPage)?.let { page ->
                when {
                    // Keys step by 10: the anchor page's own offset is prevKey + 10, else nextKey - 10.
                    page.prevKey != null -> (page.prevKey as Int) + 10
                    page.nextKey != null -> (page.nextKey as Int) - 10
                    else -> null
                }
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // The first load has no key and starts at offset 0.
            val page = params.key ?: 0
            val result = repository.enqueueUpdate(
                sessionId,
                page,
                10,
                false,
                filter,
                query
            )
            when (result) {
                is SuccessResult -> {
                    @Suppress("UNCHECKED_CAST")
                    val users = result.data as List<Any>
                    onItemsLoaded(users)

                    // The first page gets prevKey null, because 0 - 10 < 0. Paging stops once a
                    // page returns fewer than 10 items. For example, offset 20 with 7 items gives
                    // nextKey null.
                    LoadResult.Page(
                        data = users,
                        prevKey = (page - 10).takeIf { it >= 0 },
                        nextKey = (page + 10).takeIf { users.size >= 10 }
                    )
                }

                else -> {
                    // mapper runs before the error result is built, and the error's title becomes
                    // the Throwable message.
                    mapper?.invoke(result as ErrorInfo)
                    LoadResult.Error(Throwable((result as ErrorInfo).getTitle()))
                }
            }
        } catch (e: Exception) {
            // Exceptions from the repository call or the casts are returned as an Error result
            // instead of being thrown.
            LoadResult.Error(e)
        }
    }
}
