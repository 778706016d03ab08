/*
 * Pages ready routes with integer offset keys that step by 10. load asks favoritesRepository for
 * up to 10 routes from the offset, turns a success into a page with neighbouring offsets, and
 * turns any other result or a thrown exception into an error. getRefreshKey derives a restart
 * offset from the page nearest the anchor.
 */
package app.routes2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model3.ErrorInfo
import app.model3.SuccessResult
import app.courier.model.ReadyRoute
import app.cart.model.TaskType
import app.request2.SyncRepository

class RoutePagingSource(

    val favoritesRepository: SyncRepository,

    val cacheTtlMs: Long,

    val sortOrder: TaskType,

    val pageSize: String?

) : PagingSource<Int, ReadyRoute>() {

    /**
     * For an anchor page with prevKey 20 this returns 30; with only nextKey 10 it returns 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ReadyRoute>): Int? = state.anchorPosition?.let { anchorPosition ->

        state.closestPageToPosition(anchorPosition)?.let { closestPage ->

            closestPage.prevKey?.plus(10) ?: closestPage.nextKey?.minus(10)

        }

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReadyRoute> {

        return try {

            // The first load has no key, so it starts at offset 0.
            val position: Int = params.key ?: 0

            // The page size passed here is the literal 10, the same step used by prevKey, nextKey
            // and getRefreshKey; changing one needs changing all.
            val result = favoritesRepository.enqueueUpdate(cacheTtlMs, position, 10, false, sortOrder, pageSize)

            when (result) {

                is SuccessResult -> {

                    @Suppress("UNCHECKED_CAST")
                    val routes = result.data as List<ReadyRoute>

                    // Offset 0 with 10 routes gives prev null and next 10; offset 20 with 4 routes
                    // gives prev 10 and next null, because a short page ends the list.
                    LoadResult.Page(
                        data = routes,
                        prevKey = if (position - 10 < 0) null else position - 10,
                        nextKey = if (routes.size >= 10) position + 10 else null
                    )

                }

                else -> LoadResult.Error(Throwable((result as ErrorInfo).getTitle()))

            }

        } catch (e: Exception) {

            // Repository exceptions and a failed cast of the success data both end up here as an
            // error result.
            LoadResult.Error(e)

        }

    }

}
