package ru.wb.quatalio._base.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import ru.wb.quatalio._base.api.entity.NewsFeedStatusResponse
import ru.wb.quatalio._base.api.entity.NewsResponse

/**
 * The news feed calls of NewsFeedInteractor, written from that caller: no file of the tree held
 * it. The paths and the limit/offset query are those of the G3 NewsFeedApi and NewsFeedService.
 */
interface ApiNewsFeed {

    @GET("news-feed-api/public/v1/feed/status")
    fun getStatus(): Observable<NewsFeedStatusResponse>

    @GET("news-feed-api/public/v1/feed")
    fun getNews(@Query("limit") limit: Int, @Query("offset") offset: Int): Observable<List<NewsResponse>>
}
