package app.connectivity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.NotificationCompat
import app.model.LatLng2
import app.settings.ConfigKey
import clock.ClockProvider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import settings.SettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.core.component.KoinComponent

/**
 * The platform's side of the screens: links, phone calls, maps, clipboard, settings and
 * notifications go out through the system; network and Bluetooth state come in as flows.
 * Made once by Koin with no arguments; the application context comes from Koin.
 */
class LoadingDataSource : KoinComponent {

    val context: Context = getKoin().get<Context>(Context::class, null, null) as Context

    /** true while some network with internet is up; the current state comes first. */
    val isOnlineFlow: Flow<Boolean> = callbackFlow {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        fun online(): Boolean = manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { trySend(true) }
            override fun onLost(network: Network) { trySend(online()) }
        }
        trySend(online())
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    /** Whether Bluetooth is switched on; the current state comes first. */
    val value: Flow<Boolean> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                trySend(state == BluetoothAdapter.STATE_ON)
            }
        }
        trySend(BluetoothAdapter.getDefaultAdapter()?.isEnabled == true)
        context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()

    /**
     * Whether the gate reservation is running out: its end (TIME_END, which the loading screens
     * store from the task status) not yet reached and at most a third of its length left (the
     * length is startTimeTimer, the first time left the status gave). Read once a second while
     * collected; false while no reservation is stored.
     */
    val isGateReserveTimeRunningOut: Flow<Boolean> = flow {
        val settings = getKoin().get<SettingsStore>(SettingsStore::class, null, null)
        val clock = getKoin().get<ClockProvider>(ClockProvider::class, null, null)
        while (true) {
            val end = settings.getLong(ConfigKey.TIME_END)
            val length = settings.startTimeTimer
            val left = if (end == null) 0L else end - clock.now()
            emit(left > 0L && length > 0L && left <= length / 3)
            delay(1000L)
        }
    }.distinctUntilChanged()

    /** Screens' asks to load their data again (the self-employed data screen reloads on each). */
    val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Asks the open screen to load its data again. */
    fun refresh() {
        refreshes.tryEmit(Unit)
    }

    /** Ends the gate reservation's countdown: its stored end goes, so the flow above reads false. */
    fun reset() {
        getKoin().get<SettingsStore>(SettingsStore::class, null, null).setTimeEnd(null)
    }

    private fun start(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    fun openUrl(url: String) = start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** A link opens as it is; a path without a scheme is a file on this device. */
    fun load(target: String) =
        start(Intent(Intent.ACTION_VIEW, if (target.contains("://")) Uri.parse(target) else Uri.fromFile(java.io.File(target))))

    /** Opens this app's page in the app store (the review prompt's last step). */
    fun finish() = openUrl("market://details?id=${context.packageName}")

    fun dial(phone: String) = start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

    fun openMap(point: LatLng2) =
        start(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${point.latitude},${point.longitude}?q=${point.latitude},${point.longitude}")))

    fun openSettings() =
        start(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))

    fun copyToClipboard(label: String, text: String, onCopied: (() -> Unit)?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        onCopied?.invoke()
    }

    fun copyText(label: String, text: String, onCopied: () -> Unit) = copyToClipboard(label, text, onCopied)

    /** Hands the event to its handler. */
    fun <T> dispatch(handler: (T) -> Unit, event: T) = handler(event)

    fun showAppInfo(appName: String, version: String, build: String?) =
        Toast.makeText(context, listOfNotNull(appName, version, build).joinToString(" "), Toast.LENGTH_LONG).show()

    /** Posts a notification; a tap runs [contentIntent] when given. */
    fun showNotification(title: String, message: String, contentIntent: PendingIntent?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        manager.notify((title + message).hashCode(), notification)
    }

    private companion object {
        const val CHANNEL_ID = "messages"
    }
}
