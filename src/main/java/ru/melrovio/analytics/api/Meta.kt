package ru.melrovio.analytics.api

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The device and app description sent with every batch (built from MetaInfo by toServerModel, in
 * this argument order).
 */
@Serializable
internal data class Meta(
    val locale: String,
    val device: String,
    @SerialName("sdk_version")
    val sdkVersion: String,
    val model: String,
    @SerialName("mobile_device_type")
    val mobileDeviceType: String,
    val product: String,
    @SerialName("os_build")
    val osBuild: String,
    val manufacturer: String,
    val fingerprint: String,
    val timezone: String,
    @SerialName("net_type")
    val netType: String,
    @SerialName("app_id")
    val appId: String,
    @SerialName("app_version")
    val appVersion: String,
    @SerialName("analytics_sdk_version")
    val analyticsSdkVersion: String,
    @SerialName("device_id")
    val deviceId: String,
    @Serializable(with = TimeAsStringSerializer::class)
    @SerialName("local_time")
    val localTime: OffsetDateTime,
    @SerialName("is_new_user")
    val isNewUser: Int,
    @SerialName("batch_num")
    val batchNumber: Long,
    @SerialName("resolution_width")
    val resolutionWidth: Int,
    @SerialName("resolution_height")
    val resolutionHeight: Int,
)
