/*
 * Typed get/put helpers over one Settings key-value store, keyed by the Keys enum so that
 * subclasses never handle raw names. Nullable values are stored as sentinels (an empty string,
 * Long.MIN_VALUE, Int.MIN_VALUE, or the int 2 for a Boolean), and reads map them back to null.
 * Objects pass through JsonFactory as JSON and are kept in the same string slot as getString and
 * putString.
 */
package ru.wb.quatalio.data.preference

import com.russhwolf.settings.ExperimentalSettingsApi
import com.russhwolf.settings.Settings
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ru.wb.quatalio.data.network.JsonFactory

@OptIn(ExperimentalSettingsApi::class)
abstract class BaseSettingsService {
    private val settings = Settings()

    /**
     * internalName is the name actually stored, and USER_ID, for example, is saved as ID_USER, so
     * changing an internalName orphans data already written under the old name.
     */
    enum class Keys(val internalName: String) {
        TEST_SCREEN_REQUESTS("TEST_SCREEN_REQUESTS"),
        DEVICE_ID("DEVICE_ID"),
        DIFFERENCE_TIME("DIFFERENCE_TIME"),
        USER_ID("ID_USER"),
        IS_FIRST_START("IS_FIRST_START"),
        FCM_TOKEN("FCM_TOKEN"),
        ACCESS_TOKEN("ACCESS_TOKEN"),
        BASE_API_TYPE_TOKEN("BASE_API_TYPE_TOKEN"),
        IS_GEO_CHECK_TOKEN("IS_GEO_CHECK_TOKEN"),
        TIME_LEFT("TIME_LEFT"),
        LOCAL_TIME_WHEN_TIMER_WILL_BE_END("LOCAL_TIME_WHEN_TIMER_WILL_BE_END"),
        TIMER_TITLE("TIMER_TITLE"),
        INTERWAREHOUSE_UNLOADING_SELECTED_OFFICE_ID("INTERWAREHOUSE_UNLOADING_SELECTED_OFFICE_ID"),

        IS_TSD_CHECK_QR("IS_TSD_CHECK_QR"),

        FIRST_CHECKING_CONTAINERS_DATE("FIRST_CHECKING_CONTAINERS_DATE"),

        REFRESH_TOKEN("REFRESH_TOKEN"),

        PHONE_NUMBER("PHONE_NUMBER");
    }

    /**
     * An absent key reads as an empty string, so it cannot be told apart from a stored empty one.
     */
    fun getString(key: Keys): String {
        return settings.getString(key.internalName, defaultValue = "")
    }

    fun putString(key: Keys, value: String?) {
        settings.putString(key.internalName, value.orEmpty())
    }

    /**
     * A stored Long.MIN_VALUE reads back as null, so that value itself cannot be persisted.
     */
    fun getLong(key: Keys): Long? {
        return settings.getLong(
            key.internalName,
            defaultValue = Long.MIN_VALUE
        ).takeIf { value -> value != Long.MIN_VALUE }
    }

    fun putLong(key: Keys, value: Long?) {
        settings.putLong(key.internalName, value ?: Long.MIN_VALUE)
    }

    /**
     * Unlike the other helpers, this takes a raw string key rather than Keys, and uses
     * Int.MIN_VALUE as its null sentinel.
     */
    fun getInt(key: String): Int? {
        val tmpInt = settings.getInt(
            key = key,
            defaultValue = Int.MIN_VALUE
        )

        return if (tmpInt == Int.MIN_VALUE) null else tmpInt
    }

    fun putInt(key: String, value: Int?) {
        settings.putInt(key, value ?: Int.MIN_VALUE)
    }

    /**
     * The value is stored as an int so that null has its own state, and any stored int other than
     * 0 or 1 also reads as null.
     */
    fun getBool(key: Keys): Boolean? {
        return when (
            settings.getInt(
                key = key.internalName,
                defaultValue = 2 // 0 = false, 1 = true, 2 = null
            )
        ) {
            0 -> false
            1 -> true
            else -> null
        }

    }

    fun putBool(key: Keys, value: Boolean?) {
        settings.putInt(
            key = key.internalName,
            value = when (value) {
                null -> 2 // 0 = false, 1 = true, 2 = null
                true -> 1
                false -> 0
            }
        )
    }

    /**
     * A blank string, including one written by putObject(null), returns null instead of being
     * parsed.
     */
    inline fun <reified T> getObject(key: BaseSettingsService.Keys): T? {
        val serializedString = getString(key)

        if (serializedString.isBlank()) {
            return null
        }

        return JsonFactory.create().decodeFromString(serializedString)
    }

    inline fun <reified T> putObject(key: BaseSettingsService.Keys, value: T?) {
        putString(key, value?.let {
            JsonFactory.create().encodeToString(value = it)
        })
    }
}
