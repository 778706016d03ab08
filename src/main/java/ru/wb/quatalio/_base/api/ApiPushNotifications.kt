package ru.wb.quatalio._base.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import ru.wb.quatalio._base.api.entity.PushSubscribeRequest
import ru.wb.quatalio._base.api.entity.PushUnsubscribeRequest

/**
 * The push subscription calls of PushNotificationsInteractor, written from that caller: no file of
 * the tree held it. The paths are those of the G3 PushNotificationsApi.
 */
interface ApiPushNotifications {

    @POST("push-notifications-gateway/api/v1/freelancer/subscribe")
    fun subscribe(@Body request: PushSubscribeRequest): Observable<ResponseBody>

    @POST("push-notifications-gateway/api/v1/freelancer/unsubscribe")
    fun unsubscribe(@Body request: PushUnsubscribeRequest): Observable<ResponseBody>
}
