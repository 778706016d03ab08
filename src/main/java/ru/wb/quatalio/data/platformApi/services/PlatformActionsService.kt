/*
 * Routes platform actions from PlatformActionsServiceContract to helpers on the current
 * MainActivity, and also handles process exit and Crashlytics keys. Most calls go through the
 * nullable MainActivity.INSTANCE, so they do nothing when no activity instance is set. The Wi-Fi
 * settings call works in two steps: openWiFiSettings stores a callback, and the outcome arrives
 * later through onWifiSettingsResult.
 */
package ru.wb.quatalio.data.platformApi.services

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.system.exitProcess
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.domain.contracts.system.PlatformActionsServiceContract
import ru.wb.quatalio.domain.entities.WBFile
import ru.wb.quatalio.utils.bluetoothRequestEnable
import ru.wb.quatalio.utils.openAppMarket
import ru.wb.quatalio.utils.openLink
import ru.wb.quatalio.utils.openSettings
import ru.wb.quatalio.utils.openSupportChatTelegram
import ru.wb.quatalio.utils.openWiFiSettings
import ru.wb.quatalio.utils.shareFile

object PlatformActionsService : PlatformActionsServiceContract {

    /**
     * Pending Wi-Fi result callback. It holds at most one callback, so a second openWiFiSettings
     * call made before a result arrives replaces the first callback.
     */
    private var wifiSettingsResult: ((Int) -> Unit)? = null

    override fun openAppMarket() {
        MainActivity.INSTANCE?.openAppMarket()
    }

    override fun openSettings() {
        MainActivity.INSTANCE?.openSettings()
    }

    override fun openWiFiSettings(onResult: (status: Int) -> Unit) {
        wifiSettingsResult = onResult
        MainActivity.INSTANCE?.openWiFiSettings()
    }

    override fun onWifiSettingsResult(code: Int) {
        wifiSettingsResult?.invoke(code)
        // Cleared after the first call, so a repeated result code is not delivered twice.
        wifiSettingsResult = null
    }

    override fun exit() {
        exitProcess(0)
    }

    override fun shareFile(file: WBFile) {
        MainActivity.INSTANCE?.shareFile(file.file)
    }

    override fun openLink(link: String) {
        MainActivity.INSTANCE?.openLink(link)
    }

    override fun bluetoothRequestEnable() {
        MainActivity.INSTANCE?.bluetoothRequestEnable()
    }

    override fun openSupportChatTelegram(hashChat: String) {
        MainActivity.INSTANCE?.openSupportChatTelegram(hashChat)
    }

    override fun crashlyticsSendKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }
}
