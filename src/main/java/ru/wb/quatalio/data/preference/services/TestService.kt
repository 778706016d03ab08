/*
 * A singleton that persists the list of TestResponse entries as one JSON string under
 * TEST_SCREEN_REQUESTS, decoding it on read and encoding it on write.
 */
package ru.wb.quatalio.data.preference.services

import com.russhwolf.settings.ExperimentalSettingsApi
import com.russhwolf.settings.ExperimentalSettingsImplementation
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ru.wb.quatalio.data.network.JsonFactory
import ru.wb.quatalio.data.preference.BaseSettingsService
import ru.wb.quatalio.data.preference.BaseSettingsService.Keys
import ru.wb.quatalio.domain.contracts.preference.TestServiceContract
import ru.wb.quatalio.domain.entities.TestResponse

@OptIn(ExperimentalSettingsApi::class, ExperimentalSettingsImplementation::class)
object TestService: BaseSettingsService(), TestServiceContract {

    override var responses: List<TestResponse>?
        get() {
        // A blank string means nothing is stored, including after responses was set to null, and
        // yields null rather than an empty list.
        return getString(Keys.TEST_SCREEN_REQUESTS).let { json ->
            if (json.isBlank()) return@let null
            JsonFactory.create().decodeFromString(json)
        }
    }

    set(value) {
        putString(Keys.TEST_SCREEN_REQUESTS, value?.let {
            JsonFactory.create().encodeToString(it)
        })
    }
}
