/*
 * Declares connecting to Wi-Fi by SSID and passcode, with the outcome delivered through a
 * callback. It also declares a disconnect call and an enabled check.
 */
package ru.wb.quatalio.domain.contracts.system

import ru.wb.quatalio.domain.entities.model.WiFiConnectResult

interface WiFiServiceContract {
    fun tryConnectToWiFi(ssid:String,
                         passCode:String,
                         callback:(WiFiConnectResult)->Unit)
    fun tryDisconnect()

    val isWifiEnabled:Boolean
}
