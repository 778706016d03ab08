/*
 * Restores saved state from viewModelStates, a Bundle in which each key holds one JSON string. The
 * Bundle must be assigned before any read, or every lookup returns null.
 */
package ru.wb.quatalio.data.platformApi.services

import android.os.Bundle
import kotlinx.serialization.json.Json
import ru.wb.quatalio.domain.contracts.system.ProcessServiceContract
import ru.wb.quatalio.domain.navigation.NavRouts

object ProcessService : ProcessServiceContract {

    var viewModelStates: Bundle? = null

    /**
     * Inline and reified so that the serializer for T is resolved at the call site. A missing or
     * blank entry gives null, while malformed JSON makes decodeFromString throw.
     */
    inline fun <reified T> getObject(key: String): T? {
        val state = viewModelStates?.getString(key)
        return if (state.isNullOrBlank()) {
            null
        } else {
            Json.decodeFromString<T>(state)
        }
    }

    override fun reinitializedBackStacks(key: String): HashMap<String, List<NavRouts>>? {
        val state = viewModelStates?.getString(key)
        return if (state.isNullOrBlank()) {
            null
        } else {
            Json.decodeFromString<HashMap<String, List<NavRouts>>>(state)
        }
    }
}
