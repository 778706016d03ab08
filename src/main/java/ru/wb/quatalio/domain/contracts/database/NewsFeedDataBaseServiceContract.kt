/*
 * Backs a paged news feed. pagingSource supplies the Paging library with Int keys, and add inserts
 * one item built from raw fields.
 */
package ru.wb.quatalio.domain.contracts.database

import androidx.paging.PagingSource

import ru.wb.quatalio.cache.NewsFeed

interface NewsFeedDataBaseServiceContract {

    fun pagingSource(): PagingSource<Int, NewsFeed>

    suspend fun add(
        id: Long,
        title: String,
        body: String,
        createdAt: String,
        link: String,
    )
}
