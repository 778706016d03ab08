/*
 * Supplies disputed situations to the Paging library, keyed by a string cursor. Each load passes
 * the current cursor and the requested size to loadSituations on the injected host through
 * ResponseParser. A success becomes a forward-only page, and any other result becomes an error.
 */
package app.disputes.situations

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cargo2.ResponseParser
import app.model3.ErrorInfo
import app.model3.SuccessResult
import app.violations.ScopedTaskHost
import app.violations.loadSituations
import app.violation2.ViolationDriverByShipmentDomain

class SituationListFetcher(
    val dispatcher: ScopedTaskHost,
) : PagingSource<String, ViolationDriverByShipmentDomain>() {

    /**
     * Returning null makes every refresh start again from the first page with a null cursor.
     */
    override fun getRefreshKey(state: PagingState<String, ViolationDriverByShipmentDomain>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ViolationDriverByShipmentDomain> {
        val cursor = params.key
        return when (val result = ResponseParser.networkResultThrows(
            request = { dispatcher.loadSituations(cursor, params.loadSize) },
            showErrors = true,
            retryCount = 3,
        )) {
            is SuccessResult -> {
                // The success value is cast to a pair of this page's items and the next cursor.
                val (situationWrappers, uuidString) = result.value as Pair<List<ViolationDriverByShipmentDomain>, String?>
                // An empty cursor means there is no next page
                LoadResult.Page(
                    data = situationWrappers,
                    prevKey = null,
                    nextKey = uuidString?.takeIf { it.length > 0 },
                )
            }

            else -> LoadResult.Error(
                Throwable((result as ErrorInfo).getTitle())
            )
        }
    }
}
