/*
 * Writes news feed rows into the shared database and serves them to Paging 3 through the feed
 * table's generated queries.
 */
package ru.wb.quatalio.data.database.services

import androidx.paging.PagingSource
import app.cash.sqldelight.paging3.QueryPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.cache.NewsFeed
import ru.wb.quatalio.data.database.getDataBase
import ru.wb.quatalio.domain.contracts.database.NewsFeedDataBaseServiceContract

object NewsFeedDataBaseService : NewsFeedDataBaseServiceContract {

  override suspend fun add(
    id: Long,
    title: String,
    body: String,
    createdAt: String,
    link: String,
  ) {
    // Runs the insert on the IO dispatcher so a caller on the main thread does not block on disk.
    withContext(Dispatchers.IO) {
      getDataBase().newsFeedTableQueries.add(
        id = id,
        title = title,
        body = body,
        createdAt = createdAt,
        link = link,
      )
    }
  }

  override fun pagingSource(): PagingSource<Int, NewsFeed> {
    val query = getDataBase().newsFeedTableQueries
    // The total row count comes from countNotifications, and each page calls notifications with
    // its limit and offset. A new source is needed after each invalidation.
    return QueryPagingSource(
      countQuery = query.countNotifications(),
      transacter = query,
      context = Dispatchers.IO,
      queryProvider = query::notifications,
    )
  }
}
