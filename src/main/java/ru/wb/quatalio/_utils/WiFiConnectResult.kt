/*
 * Outcomes of a Wi-Fi connect attempt; only the error case carries a message.
 */
package ru.wb.quatalio._utils

sealed interface WiFiConnectResult {
    object OnConnect : WiFiConnectResult
    object OnNeedVerify : WiFiConnectResult
    object OnNeedPermissionGranted : WiFiConnectResult
    class OnError(val message: String) : WiFiConnectResult
}
