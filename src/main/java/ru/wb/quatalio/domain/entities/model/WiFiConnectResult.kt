/*
 * Closed set of Wi-Fi connection outcomes, so a `when` over it can be exhaustive; only OnError
 * carries data, a message.
 */
package ru.wb.quatalio.domain.entities.model

sealed interface WiFiConnectResult {
    data object OnConnect : WiFiConnectResult

    data object OnNeedVerify : WiFiConnectResult

    data object OnNeedPermissionGranted : WiFiConnectResult

    data class OnError(val message: String) : WiFiConnectResult
}
