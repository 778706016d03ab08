package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cargo2.ResponseParser
import app.di.factory.ObjectFactory
import app.model3.ErrorInfo
import app.model3.SuccessResult

/**
 * Keys are zero-based page numbers of 10 items, fetched through the repository's paged fetch.
 */
class CachedPagingSource(
    val cache: ObjectFactory,
    val cacheId: Long,
) : PagingSource<Int, Any>() {

    /**
     * The page closest to the anchor position gives the key, so a refresh resumes at that page.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 0
        val result = ResponseParser.parseAsync(
            block = { cache.getAutoDebitsPage(cacheId, 10, page * 10) },
            flag = true,
        )
        return when (result) {
            is SuccessResult -> {
                val data = result.value as List<Any>
                // A page shorter than 10 marks the end; a full last page costs one extra empty
                // load.
                val nextKey = if (data.size == 10) page + 1 else null
                // Page 0 has no previous key, so loading never goes below zero.
                val prevKey = if (page != 0) page - 1 else null
                // Integer.MIN_VALUE tells Paging the item counts before and after are unknown.
                LoadResult.Page(data, prevKey, nextKey, Integer.MIN_VALUE, Integer.MIN_VALUE)
            }
            else -> LoadResult.Error(Throwable((result as ErrorInfo).getTitle()))
        }
    }
}
