package ru.wb.quatalio.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import java.io.File

/** Request code of the Wi-Fi settings screen opened for a result. */
const val WIFI_SETTINGS_REQUEST_CODE = 1001

/**
 * The app's page in the store; without a store app, its page on the web (as the older
 * generation's Router opens store pages).
 */
fun Activity.openAppMarket() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        startActivity(intent)
    }
}

/** The system settings page of this app (permissions). */
fun Activity.openSettings() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
}

/** The system Wi-Fi settings, opened for a result. */
fun Activity.openWiFiSettings() {
    startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), WIFI_SETTINGS_REQUEST_CODE)
}

/** Shares a log file through the share sheet (the intent LogUtils builds for it). */
fun Activity.shareFile(file: File) {
    logUtils.createShareLogFileIntent(file)?.let { startActivity(Intent.createChooser(it, null)) }
}

/** Opens a link in the app that handles it. */
fun Activity.openLink(link: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}

/** Asks the user to switch Bluetooth on. */
fun Activity.bluetoothRequestEnable() {
    startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
}

/**
 * Joins the support chat in Telegram by its invite hash; without the Telegram app, its web link
 * (the program's profile screen opens the support chat the same way).
 */
fun Activity.openSupportChatTelegram(hashChat: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tg://join?invite=$hashChat")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/+$hashChat")))
    }
}
