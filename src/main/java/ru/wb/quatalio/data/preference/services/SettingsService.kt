/*
 * A singleton implementing SettingsServiceContract by mapping each contract property onto one key
 * of the inherited typed storage, so property reads and writes go straight to persistent settings.
 * Three getters substitute defaults. deviceId generates and stores a UUID on its first read,
 * isFirstStart defaults to true, and localTimeWhenTimerWillBeEnd defaults to 0. baseApiType is
 * JSON-encoded here by hand, the same way the base object helpers do it.
 */
package ru.wb.quatalio.data.preference.services

import com.russhwolf.settings.ExperimentalSettingsApi
import com.russhwolf.settings.ExperimentalSettingsImplementation
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ru.wb.quatalio.data.generateUUID
import ru.wb.quatalio.data.network.JsonFactory
import ru.wb.quatalio.data.network.apis.base.BaseApiType
import ru.wb.quatalio.data.preference.BaseSettingsService
import ru.wb.quatalio.data.preference.BaseSettingsService.Keys
import ru.wb.quatalio.domain.contracts.preference.SettingsServiceContract

@OptIn(ExperimentalSettingsImplementation::class, ExperimentalSettingsApi::class)
object SettingsService : BaseSettingsService(), SettingsServiceContract {

    override var deviceId: String
        get() {
        // ifEmpty runs only when nothing is stored, so the first read generates and saves a UUID.
        // Later reads return that same id until the setter overwrites it.
        return getString(Keys.DEVICE_ID).ifEmpty {
            generateUUID().also { uuid ->
                putString(Keys.DEVICE_ID, uuid)
            }
        }
    }

    set(value) {
        putString(Keys.DEVICE_ID, value)
    }

    override var differenceTime: Long?
        get() {
        return getLong(Keys.DIFFERENCE_TIME)
    }

    set(value) {
        putLong(Keys.DIFFERENCE_TIME, value)
    }

    override var userId: Long?
        get() {
        return getLong(Keys.USER_ID)
    }

    set(value) {
        putLong(Keys.USER_ID, value)
    }

    override var isFirstStart: Boolean
        get() {
        // A missing flag reads as true, so the first launch sees true until false is written.
        return getBool(Keys.IS_FIRST_START) ?: true
    }

    set(value) {
        putBool(Keys.IS_FIRST_START, value)
    }

    override var fcmToken: String
        get() {
        return getString(Keys.FCM_TOKEN)
    }

    set(value) {
        putString(Keys.FCM_TOKEN, value)
    }

    override var accessToken: String
        get() {
        return getString(Keys.ACCESS_TOKEN)
    }

    set(value) {
        putString(Keys.ACCESS_TOKEN, value)
    }

    override var baseApiType: BaseApiType?
        get() {
        // A blank slot means no type was saved and yields null; otherwise the JSON is decoded into
        // BaseApiType.
        return getString(Keys.BASE_API_TYPE_TOKEN).let { value ->
            if (value.isBlank()) {
                return@let null
            } else {
                JsonFactory.create().decodeFromString<BaseApiType>(value)
            }
        }
    }

    set(value) {
        // null clears the slot to an empty string, which the getter then maps back to null.
        putString(Keys.BASE_API_TYPE_TOKEN, value?.let {
            JsonFactory.create().encodeToString(value = it)
        })
    }

    override var isGeoCheck: Boolean?
        get() {
        return getBool(Keys.IS_GEO_CHECK_TOKEN)
    }

    set(value) {
        putBool(Keys.IS_GEO_CHECK_TOKEN, value)
    }

    override var timeLeft: Long?
        get() {
        return getLong(Keys.TIME_LEFT)
    }

    set(value) {
        putLong(Keys.TIME_LEFT, value)
    }

    override var localTimeWhenTimerWillBeEnd: Long
        get() {
        // An absent value, or a stored Long.MIN_VALUE, becomes 0 here rather than null.
        return getLong(Keys.LOCAL_TIME_WHEN_TIMER_WILL_BE_END) ?: 0
    }

    set(value) {
        putLong(Keys.LOCAL_TIME_WHEN_TIMER_WILL_BE_END, value)
    }

    override var timerTitle: String
        get() {
        return getString(Keys.TIMER_TITLE)
    }

    set(value) {
        putString(Keys.TIMER_TITLE, value)
    }

    override var refreshToken: String
        get() {
        return getString(Keys.REFRESH_TOKEN)
    }

    set(value) {
    }

    override var phoneNumber: String
        get() {
        return getString(Keys.PHONE_NUMBER)
    }

    set(value) {
    }
}
