package ru.melrovio.analytics.device

import android.content.Context
import java.util.UUID

/**
 * The device id is made once (a random UUID) and kept in the library's preferences; the user
 * counts as new for as long as this process made the id, i.e. on the app's first run.
 */
class WBDeviceInfoProviderImpl(context: Context) : WBDeviceInfoProvider {
    private val preferences = context.getSharedPreferences("ru.melrovio.analytics.device", Context.MODE_PRIVATE)

    private val deviceId: String
    override val isUserNew: Boolean

    init {
        val stored = preferences.getString(KEY_DEVICE_ID, null)
        isUserNew = stored == null
        deviceId = stored ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_DEVICE_ID, it).apply()
        }
    }

    override fun getDeviceId(): DeviceId = DeviceId(deviceId)

    private companion object {
        const val KEY_DEVICE_ID = "device_id"
    }
}
