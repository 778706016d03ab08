/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is saved to preferences and
 * registered through the push interactor. Each incoming message is reduced to a title and body and
 * shown as a notification that opens SplashActivity. Dependencies come from Koin on first use.
 */
package ru.wb.quatalio._base.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.koin.java.KoinJavaComponent

import ru.wb.quatalio._base.activity.SplashActivity
import ru.wb.quatalio._base.interactors.contract.IPushNotificationsInteractor
import ru.wb.quatalio._utils.ISharePrefs
import ru.wb.quatalio._utils.LogUtils
import ru.wb.quatalio._utils.createNotification

class FcmMessageService: FirebaseMessagingService(){
    private val sharePrefs: ISharePrefs by lazy {
        KoinJavaComponent.getKoin().get<ISharePrefs>()
    }
    private val logUtils: LogUtils by lazy {
        KoinJavaComponent.getKoin().get<LogUtils>()
    }
    private val interactor: IPushNotificationsInteractor by lazy {
        KoinJavaComponent.getKoin().get<IPushNotificationsInteractor>()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Both calls return reactive streams that do nothing until subscribed, so each is started
        // here without waiting for its result.
        sharePrefs.putString(ISharePrefs.Keys.FCM_TOKEN, token).subscribe()

        interactor.subscribe(token, "Android").subscribe()
    }


    override fun onMessageReceived(message: RemoteMessage) {
        logUtils.saveMessage("FcmMessageService.onMessageReceived()")

        // The data payload takes priority over the notification payload. For example, data without
        // "title" plus a notification titled "Hi" gives "Hi", and neither gives an empty string.
        val title: String = message.data["title"]

            ?: message.notification?.title

            ?: ""

        val body: String = message.data["body"]

            ?: message.notification?.body
            ?: ""




        // A message whose title and body are both empty is logged but not shown.
        if (title.isNotEmpty() || body.isNotEmpty())
            showNotification(title, body)

    }


    private fun showNotification(title: String, body: String){

        try {
            createNotification(title, body, SplashActivity::class.java)
        } catch (e: Throwable){
            logUtils.saveMessage("MessageService.showNotification(): error ${e.message}")
        }
    }





}
