/*
 * Groups device, app and session details, such as locale, OS build, network type, screen size and
 * local time, into one immutable value; as a plain class, equality is by reference.
 */
package ru.melrovio.analytics.domain

import java.time.OffsetDateTime

class MetaInfo(
    val locale: String,
    val device: String,
    val sdkVersion: String,
    val model: String,
    val mobileDeviceType: String,
    val product: String,
    val osBuild: String,
    val manufacturer: String,
    val fingerprint: String,
    val netType: NetworkType,
    val appId: String,
    val appVersion: String,
    val analyticsSdkVersion: String,
    val deviceId: String,
    val localTime: OffsetDateTime,
    val isUserNew: Boolean,
    val resolutionWidth: Int,
    val resolutionHeight: Int
)
