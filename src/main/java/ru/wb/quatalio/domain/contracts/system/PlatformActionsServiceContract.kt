/*
 * Declares platform actions: opening Wi-Fi and app settings, requesting Bluetooth enable, opening
 * links, a Telegram chat or the app market, sharing a file, sending a Crashlytics key, and
 * exiting.
 */
package ru.wb.quatalio.domain.contracts.system

import ru.wb.quatalio.domain.entities.WBFile

interface PlatformActionsServiceContract {
    fun onWifiSettingsResult(code: Int)

    /**
     * The result reaches the caller as an Int passed to onResult, not as a return value.
     */
    fun openWiFiSettings(onResult: (Int) -> Unit)

    fun bluetoothRequestEnable()

    fun openSettings()

    fun openLink(link: String)

    fun shareFile(file: WBFile)

    fun crashlyticsSendKey(key: String, value: String)

    fun openSupportChatTelegram(hashChat: String)

    fun openAppMarket()

    fun exit()
}
