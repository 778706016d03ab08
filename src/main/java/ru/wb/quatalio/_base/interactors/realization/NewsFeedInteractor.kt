/*
 * Wraps the news feed API, turning raw responses into a remaining count and display-ready news
 * items; each call maps one API Observable and keeps no state.
 */
package ru.wb.quatalio._base.interactors.realization

import io.reactivex.Observable
import java.util.Date
import ru.wb.quatalio.AppConst
import ru.wb.quatalio._base.api.ApiNewsFeed
import ru.wb.quatalio._base.interactors.contract.INewsFeedInteractor
import ru.wb.quatalio._base.interactors.entity.NewsModel
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.formatOrEmpty

class NewsFeedInteractor(
    private val apiNewsFeed: ApiNewsFeed
): INewsFeedInteractor {

    override fun getStatus(): Observable<Int> {
        // A missing remainingCount is reported as 0.
        return apiNewsFeed.getStatus().map { it.remainingCount ?: 0 }
    }

    override fun getNews(limit: Int, offset: Int): Observable<List<NewsModel>> {
        return apiNewsFeed.getNews(limit, offset).map { news ->
            // 86400000 ms = one day
            val nowDayNumber = Date().time / AppConst.MS_IN_DAY

            // Items that fail validation return null and are dropped, so the list can be shorter
            // than limit.
            news.mapNotNull {
                val date = DateFormats.parseRfc3339OrNull(it.createdAt)

                if (date == null || it.id == null || it.title.isNullOrEmpty() || it.createdAt.isNullOrEmpty()) {
                    return@mapNotNull null
                }

                // Integer division gives whole-day numbers; equal numbers show "Сегодня в HH:mm",
                // otherwise the full date and time.
                val time = if (date.time / AppConst.MS_IN_DAY == nowDayNumber) {
                    "Сегодня в ${DateFormats.format_HH_mm.formatOrEmpty(date)}"
                } else DateFormats.format_dd_MM_yyyy_HH_mm.formatOrEmpty(date)

                // Optional text fields fall back to empty strings.
                NewsModel(
                    it.id,
                    it.topicId ?: "",
                    it.title,
                    it.body ?: "",
                    time,
                    it.link ?: ""
                )
            }
        }
    }
}
