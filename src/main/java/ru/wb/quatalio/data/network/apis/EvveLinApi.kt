/*
 * Defines the office access, unlock-event and lock-command requests. Only the access and event
 * calls build their path from an office id.
 */
package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.commonBaseUrl

object EvveLinApi : BaseApi() {

    override val baseHost: String
        get() = commonBaseUrl()

    fun getEvveLinAccess(officeId: Int) = Request(HttpMethod.Put, "zalvonor/v3/offices/$officeId/access")

    /**
     * Uses the caller's link exactly as the request path, with no prefix added.
     */
    fun executeQLockCommand(link: String) = Request(HttpMethod.Get, link)

    fun sendEvent(officeId: Int) = Request(HttpMethod.Post, "zalvonor/v3/offices/$officeId/unlock-event")
}
