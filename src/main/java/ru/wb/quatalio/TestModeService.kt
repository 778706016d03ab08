/*
 * Runs a foreground service that keeps an ongoing, silent debug notification visible. Tapping the
 * notification opens MainActivity with an extra that asks for the test screen. onCreate registers
 * the notification channel first and only then promotes the service to foreground, so the channel
 * exists before the notification is posted. Callers start the service with the intent from
 * newIntent, and onStartCommand does no work of its own.
 */
package ru.wb.quatalio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

class TestModeService: Service() {

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        // From API 34, startForeground must name a foreground service type, so the special-use
        // type is passed there. Earlier versions use the two-argument form.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(NOTIFICATION_ID, createNotification())
        } else {
            startForeground(NOTIFICATION_ID, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        }
    }

    private fun createNotificationChannel() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so on older versions no channel is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(DEBUG_CHANNEL_ID, "\u0414\u0435\u0431\u0430\u0433 WB Drive", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createNotification(): Notification {
        val notificationBuilder = NotificationCompat.Builder(this, DEBUG_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("\u0414\u0435\u0431\u0430\u0433 \u0440\u0435\u0436\u0438\u043c")
            .setSilent(true)
            .setContentText("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0442\u0435\u0441\u0442\u043e\u0432\u044b\u0439 \u044d\u043a\u0440\u0430\u043d")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(this, MainActivity::class.java).apply {
                putExtra(NAME_OPEN_TEST_SCREEN, VALUE_OPEN_TEST_SCREEN)
                // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and removes the
                // activities above it, instead of stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                data = Uri.EMPTY
            }
            // The request code is NOTIFICATION_ID. FLAG_IMMUTABLE is needed because PendingIntents
            // must declare mutability when targeting API 31 and above.
            val pendingIntent = PendingIntent.getActivity(this, NOTIFICATION_ID, intent, PendingIntent.FLAG_IMMUTABLE)
            notificationBuilder.setContentIntent(pendingIntent)
        }
        return notificationBuilder.build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The system will not recreate the service after killing it, so it runs again only when
        // started explicitly.
        return START_NOT_STICKY
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        const val NOTIFICATION_ID = 1
        const val DEBUG_CHANNEL_ID = "DEBUG_CHANNEL_ID"
        const val NAME_OPEN_TEST_SCREEN = "action"
        const val VALUE_OPEN_TEST_SCREEN = "openTestScreen"
        fun newIntent(context: Context): Intent {
            return Intent(context, TestModeService::class.java)
        }
    }
}
