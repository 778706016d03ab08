/*
 * Defines one GET request for "time/now", which uses no shared prefix constant; its host comes
 * from commonBaseUrl() on each read of baseHost.
 */
package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.commonBaseUrl

object TimeApi : BaseApi() {

    override val baseHost: String get() = commonBaseUrl()

    val timeRequest = Request(
        method = HttpMethod.Get,
        path = "time/now"
    )
}
