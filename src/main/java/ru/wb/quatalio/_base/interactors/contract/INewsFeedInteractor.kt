package ru.wb.quatalio._base.interactors.contract

import io.reactivex.Observable
import ru.wb.quatalio._base.interactors.entity.NewsModel

/** Contract of NewsFeedInteractor, as its implementation and callers use it. */
interface INewsFeedInteractor {
    fun getStatus(): Observable<Int>
    fun getNews(limit: Int, offset: Int): Observable<List<NewsModel>>
}
