/*
 * Registers and removes this device for push notifications on the server, running each call on the
 * IO dispatcher and passing it through wbRequest. Subscribe sends the push token together with the
 * OS, while unsubscribe sends only the token. Both calls add the device id from SettingsService as
 * the X-Device-ID header.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.PushNotificationsApi
import ru.wb.quatalio.data.network.entities.PushSubscribeRequest
import ru.wb.quatalio.data.network.entities.PushUnsubscribeRequest
import ru.wb.quatalio.data.preference.services.SettingsService
import ru.wb.quatalio.domain.contracts.network.PushNotificationsServiceContract
import ru.wb.quatalio.domain.entities.ServerResponse

/**
 * Сервис интеграции уведомлений по Push
 */
object PushNotificationsService : PushNotificationsServiceContract {

    /**
     * Подписка на получение уведомлений по Push
     */
    override suspend fun subscribe(pushToken: String, os: String): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // The device id is read from SettingsService on every call, so a changed id is used from
        // the next request on. The empty mapper means the response holds no data, only Unit.
        PushNotificationsApi.wbRequest<PushSubscribeRequest, Unit, Unit, Unit>(
            request = PushNotificationsApi.subscribeRequest,
            body = PushSubscribeRequest(deviceToken = pushToken, os = os),
            headers = mapOf("X-Device-ID" to SettingsService.deviceId),
            mapper = {},
        )
    }

    /**
     * Отписка от получения уведомлений по Push
     */
    override suspend fun unsubscribe(pushToken: String): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // Only the token goes in the body, with no os field. The request carries the same
        // X-Device-ID header as subscribe.
        PushNotificationsApi.wbRequest<PushUnsubscribeRequest, Unit, Unit, Unit>(
            request = PushNotificationsApi.unsubscribeRequest,
            body = PushUnsubscribeRequest(deviceToken = pushToken),
            headers = mapOf("X-Device-ID" to SettingsService.deviceId),
            mapper = {},
        )
    }
}
