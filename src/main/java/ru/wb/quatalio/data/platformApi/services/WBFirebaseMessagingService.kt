/*
 * Receives push messages and shows each one that has a title or body as a notification that opens
 * MainActivity, and registers each new push token. Title and body come from the data payload
 * first, then from the notification payload. A new token is saved to settings at once and then
 * subscribed in a coroutine on an IO scope. The supervisor job keeps one failed child from
 * cancelling the others, and onDestroy cancels the job so pending subscriptions stop with the
 * service.
 */
package ru.wb.quatalio.data.platformApi.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.wb.quatalio.App
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.contracts.system.NotificationServiceContract
import ru.wb.quatalio.utils.createNotification
import ru.wb.quatalio.utils.logUtils

internal class WBFirebaseMessagingService : FirebaseMessagingService(), NotificationServiceContract {
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        init(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        logUtils.saveMessage("FcmMessageService.onMessageReceived()")

        // A data key that is present wins even when its value is empty; only a missing key falls
        // back to the notification field, and then to an empty string.
        val title = message.data["title"] ?: message.notification?.title ?: ""
        val body = message.data["body"] ?: message.notification?.body ?: ""

        // A message with neither title nor body, such as a data-only message without these keys,
        // is logged but shows nothing.
        if (title.isNotEmpty() || body.isNotEmpty()) {
            println("Firebase gate expecting: $title | $body")
            showNotification(title, body)
        }
    }

    private fun showNotification(title: String, body: String) {
        // Any failure while building or posting the notification is logged and swallowed, so it
        // does not escape the message callback.
        try {
            createNotification(
                context = App.INSTANCE,
                messageTitle = title,
                messageBody = body,
                targetClass = MainActivity::class.java
            )
        } catch (error: Throwable) {
            logUtils.saveMessage("MessageService.showNotification(): error ${error.message}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops subscriptions still running when the service is destroyed.
        job.cancel()
    }

    /**
     * Called from onNewToken; the token is stored synchronously, while the subscription with the
     * fixed platform name runs later on IO.
     */
    override fun init(token: String) {
        Services.settings.fcmToken = token
        scope.launch {
            Services.pushNotifications.subscribe(token, "Android")
        }
    }
}
