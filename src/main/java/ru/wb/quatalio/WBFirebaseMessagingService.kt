/*
 * Receives Firebase Cloud Messaging callbacks: incoming messages become local notifications that
 * reopen MainActivity, and new tokens are handed to background work. Title and body are taken from
 * the data payload first and the notification payload second.
 */
package ru.wb.quatalio

import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.context.CoroutineLauncher
import app.connectivity.DeviceInfo
import app.logging.Log2
import android.app.PendingIntent
import android.content.Intent
import app.connectivity.LoadingDataSource
import app.platform.Platform
import app.push.LazyPair
import org.koin.core.context.GlobalContext
import settings.SettingsStore
import app.common.state.StateCache
import app.coroutines.BackgroundTask

class WBFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Resolved at construction, so Koin must be started before the service is created.
     */
    private val deviceInfo: DeviceInfo = (GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started")).koin.get(
        DeviceInfo::class,
        null,
        null
    ) as DeviceInfo

    override fun onMessageReceived(message: RemoteMessage) {
        Log2.log("FcmMessageService.onMessageReceived()", null, 6)
        // Each field falls back from the data payload to the notification payload and then to "".
        var title = message.data["title"]
        if (title == null) {
            title = message.notification?.title ?: ""
        }
        var body = ""
        val bodyValue = message.data["body"]
        if (bodyValue == null) {
            val notificationBody = message.notification?.body
            if (notificationBody != null) {
                body = notificationBody
            }
        } else {
            body = bodyValue
        }
        val deepLinkValue = message.data["deep_link"]
        // A message whose title and body are both empty shows nothing.
        if (title.isNotEmpty() || body.isNotEmpty()) {
            try {
                val data = Bundle().apply { deepLinkValue?.let { putString("deep_link", it) } }
                // A tap brings MainActivity up with the extras; onNewIntent follows the deep link.
                val intent = Intent(this, MainActivity::class.java).putExtras(data).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The request code is the deep link's hash, so different links get separate
                // PendingIntents, while equal links (or none, whose hash is 0) reuse one and
                // FLAG_UPDATE_CURRENT replaces its extras. Failures are only logged, so the
                // service does not crash.
                GlobalContext.get().get<LoadingDataSource>().showNotification(title, body, PendingIntent.getActivity(this, (deepLinkValue ?: "").hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            } catch (e: Throwable) {
                Log2.log("MessageService.showNotification(): error ${e.message}", null, 6)
            }
        }
    }

    override fun onNewToken(token: String) {
        // Desktop has no name here and is passed as "".
        val platform = when (deviceInfo.platform) {
            Platform.Android -> "Android"
            Platform.IOS -> "IOS"
            Platform.Desktop -> ""
        }
        val pairApplication = GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started")
        val pair = pairApplication.koin.get(
            LazyPair::class, null, null
        ) as LazyPair
        val settingsApplication = GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started")
        val settings = settingsApplication.koin.get(
            SettingsStore::class, null, null
        ) as SettingsStore
        // The token is handed to a coroutine in the StateCache scope, so the work can continue
        // after this callback returns.
        CoroutineLauncher.launch(
            StateCache.scope(), null, null,
            BackgroundTask(settings, token, pair, platform, null, 27), 3
        )
    }
}
