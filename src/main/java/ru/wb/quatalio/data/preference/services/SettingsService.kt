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

    /**
     * The first call with no stored ID generates a UUID and saves it, so later calls return the
     * same ID.
     */
    override fun getDeviceId(): String {
        return getString(Keys.DEVICE_ID).ifEmpty {
            generateUUID().also { uuid ->
                putString(Keys.DEVICE_ID, uuid)
            }
        }
    }

    override fun setDeviceId(value: String) {
        putString(Keys.DEVICE_ID, value)
    }

    override fun getDifferenceTime(): Long? {
        return getLong(Keys.DIFFERENCE_TIME)
    }

    override fun setDifferenceTime(value: Long?) {
        putLong(Keys.DIFFERENCE_TIME, value)
    }

    override fun getUserId(): Long? {
        return getLong(Keys.USER_ID)
    }

    override fun setUserId(value: Long?) {
        putLong(Keys.USER_ID, value)
    }

    /**
     * Defaults to true when never set, so a fresh install counts as a first start.
     */
    override fun isFirstStart(): Boolean {
        return getBool(Keys.IS_FIRST_START) ?: true
    }

    override fun setFirstStart(value: Boolean) {
        putBool(Keys.IS_FIRST_START, value)
    }

    override fun getFcmToken(): String {
        return getString(Keys.FCM_TOKEN)
    }

    override fun setFcmToken(value: String?) {
        putString(Keys.FCM_TOKEN, value)
    }

    override fun getAccessToken(): String {
        return getString(Keys.ACCESS_TOKEN)
    }

    override fun setAccessToken(value: String?) {
        putString(Keys.ACCESS_TOKEN, value)
    }

    /**
     * Same blank-to-null JSON handling as getObject; malformed stored JSON throws.
     */
    override fun getBaseApiType(): BaseApiType? {
        return getString(Keys.BASE_API_TYPE_TOKEN).let { value ->
            if (value.isBlank()) {
                return@let null
            } else {
                JsonFactory.create().decodeFromString<BaseApiType>(value)
            }
        }
    }

    /**
     * Null clears the value by storing "".
     */
    override fun setBaseApiType(value: BaseApiType?) {
        putString(Keys.BASE_API_TYPE_TOKEN, value?.let {
            JsonFactory.create().encodeToString(value = it)
        })
    }

    override fun isGeoCheck(): Boolean? {
        return getBool(Keys.IS_GEO_CHECK_TOKEN)
    }

    override fun setGeoCheck(value: Boolean?) {
        putBool(Keys.IS_GEO_CHECK_TOKEN, value)
    }

    override fun getTimeLeft(): Long? {
        return getLong(Keys.TIME_LEFT)
    }

    override fun setTimeLeft(value: Long?) {
        putLong(Keys.TIME_LEFT, value)
    }

    /**
     * Missing value reads as 0 instead of null.
     */
    override fun getLocalTimeWhenTimerWillBeEnd(): Long {
        return getLong(Keys.LOCAL_TIME_WHEN_TIMER_WILL_BE_END) ?: 0
    }

    override fun setLocalTimeWhenTimerWillBeEnd(value: Long) {
        putLong(Keys.LOCAL_TIME_WHEN_TIMER_WILL_BE_END, value)
    }

    override fun getTimerTitle(): String {
        return getString(Keys.TIMER_TITLE)
    }

    override fun setTimerTitle(value: String) {
        putString(Keys.TIMER_TITLE, value)
    }

    /**
     * Reads whatever is stored under REFRESH_TOKEN; setRefreshToken writes nothing.
     */
    override fun getRefreshToken(): String {
        return getString(Keys.REFRESH_TOKEN)
    }

    override fun setRefreshToken(value: String) {
    }

    /**
     * Reads whatever is stored under PHONE_NUMBER; setPhoneNumber writes nothing.
     */
    override fun getPhoneNumber(): String {
        return getString(Keys.PHONE_NUMBER)
    }

    override fun setPhoneNumber(value: String) {
    }
}
