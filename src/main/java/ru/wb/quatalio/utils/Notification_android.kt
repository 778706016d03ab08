/*
 * Posts a tappable notification on the "messages" channel that opens the given activity. From
 * Android O up, the channel is created on each call before posting, since notifications on those
 * versions are shown only through an existing channel.
 */
package ru.wb.quatalio.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

private const val MESSAGES_CHANNEL_ID = "messages"

/**
 * Shows a push message as a notification whose tap opens targetClass; the channel, icon and id
 * (title and text) are those the program's own notifications use.
 */
fun createNotification(
    context: Context,
    messageTitle: String,
    messageBody: String,
    targetClass: Class<out Activity>,
) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Creating a channel that already exists does not add a second one, so calling this for every
    // message leaves one channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.createNotificationChannel(
            NotificationChannel(MESSAGES_CHANNEL_ID, MESSAGES_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
        )
    }
    val intent = Intent(context, targetClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    // Request code 0 with FLAG_UPDATE_CURRENT makes each call reuse one PendingIntent with the
    // latest intent; a mutability flag is required when targeting Android 12 or later.
    val contentIntent = PendingIntent.getActivity(
        context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    val notification = NotificationCompat.Builder(context, MESSAGES_CHANNEL_ID)
        .setSmallIcon(android.R.drawable.ic_dialog_info)
        .setContentTitle(messageTitle)
        .setContentText(messageBody)
        .setContentIntent(contentIntent)
        .setAutoCancel(true)
        .build()
    // The id is derived from title plus body, so an identical message replaces the shown one
    // instead of stacking, and two messages whose hashes collide also replace each other.
    manager.notify((messageTitle + messageBody).hashCode(), notification)
}
