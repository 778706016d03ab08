/*
 * Defines the news feed endpoints on the logistic host. One request reads the feed status, the
 * other reads the feed itself.
 */
package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.logisticBaseUrl

object NewsFeedApi : BaseApi() {

    override val baseHost: String
        get() = logisticBaseUrl()

    val getStatusRequest = Request(HttpMethod.Get, "news-feed-api/public/v1/feed/status")

    val getNewsRequest = Request(HttpMethod.Get, "news-feed-api/public/v1/feed")

}
