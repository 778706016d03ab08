/*
 * Defines the push subscription endpoints on the common host. Both are POSTs under one prefix and
 * differ only in their final segment.
 */
package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.commonBaseUrl

private const val NOTIFICATIONS_PATH = "push-notifications-gateway/api/v1/freelancer"

object PushNotificationsApi : BaseApi() {

    override val baseHost: String
        get() = commonBaseUrl()

    /**
     * Full path: "push-notifications-gateway/api/v1/freelancer/subscribe".
     */
    val subscribeRequest = Request(HttpMethod.Post, "$NOTIFICATIONS_PATH/subscribe")

    val unsubscribeRequest = Request(HttpMethod.Post, "$NOTIFICATIONS_PATH/unsubscribe")
}
