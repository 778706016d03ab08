/*
 * Supplies the device identifier and whether the current user is new.
 */
package ru.melrovio.analytics.device

interface WBDeviceInfoProvider {
    fun getDeviceId(): DeviceId

    val isUserNew: Boolean
}
