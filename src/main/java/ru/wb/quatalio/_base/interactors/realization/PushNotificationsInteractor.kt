/*
 * Registers and removes the device's push token on the backend; unsubscribe reads the stored FCM
 * token from preferences instead of taking it as a parameter.
 */
package ru.wb.quatalio._base.interactors.realization

import android.annotation.SuppressLint
import io.reactivex.Observable
import ru.wb.quatalio._base.api.ApiPushNotifications
import ru.wb.quatalio._base.api.entity.PushSubscribeRequest
import ru.wb.quatalio._base.api.entity.PushUnsubscribeRequest
import ru.wb.quatalio._base.interactors.contract.IPushNotificationsInteractor
import ru.wb.quatalio._utils.ISharePrefs

class PushNotificationsInteractor(
    private val apiPushNotifications: ApiPushNotifications,
    private val sharePrefs: ISharePrefs
)
    : IPushNotificationsInteractor {

    override fun subscribe(pushToken: String, os: String) : Observable<Boolean> {
        // Any response body is discarded, and each emission is mapped to true.
        return apiPushNotifications.subscribe(PushSubscribeRequest(pushToken, os)).map { true }
    }

    @SuppressLint("CheckResult")
    override fun unsubscribe() : Observable<Boolean> {
        // the unsubscribe request is awaited synchronously inside the token mapping
        return sharePrefs.getString(ISharePrefs.Keys.FCM_TOKEN).map {
            // blockingFirst blocks the thread running this map until the request emits, and
            // rethrows the request's error into the outer stream.
            apiPushNotifications.unsubscribe(PushUnsubscribeRequest(it)).map { true }.blockingFirst()
        }
    }
}
