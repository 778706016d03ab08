package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.commonBaseUrl

/**
 * Defines the bank lookup and company search endpoints on the common host. Each request is built
 * once and reused.
 */
object OlBackendApi : BaseApi() {

    val infoByBicRequest = Request(HttpMethod.Get, "banks/v1/bank")

    /**
     * Searching companies uses POST rather than GET.
     */
    val findCompaniesRequest = Request(HttpMethod.Post, "dadata/v1/companies/find")

    override val baseHost: String
        get() = commonBaseUrl()
}
