/*
 * A lazy initializer whose integer kind picks the work. Kind 0 builds the JSON-backed registration
 * store for SettingsRepository, and kind 26 marks the navigation location as lost. The payload
 * must have the type that the chosen branch casts it to.
 */
package session

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.StringQualifier
import app.order.request.RegistrationData
import app.store2.ConfigStore
import app.store2.lazyDefault
import okio.Path.Companion.toPath
import storage.StoreFile
import wb.navikit.navigation.windshield.NavigationStateHolder

class SwitchTask(
    private val kind: Int,
    private val payload: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val host: KoinComponent = payload as SettingsRepository
                val key = "REGISTRATION_DATA"
                val qualifier = StringQualifier("CASH_DIR_INJECT_KEY")
                // The Koin container is reached through the repository, which is a KoinComponent.
                val rootScope = host.getKoin()
                // The cache directory is looked up by string qualifier, and Koin's get throws if
                // no such binding exists.
                val cacheDir = rootScope.get<String>(String::class, qualifier, null)
                val json = lazyDefault
                // With this key, the file is <cacheDir>/store/registration_data.json.
                val path = cacheDir.toPath() / "store" / "${key.lowercase()}.json"
                // The temp file sits beside the main file, as registration_data.json.temp.
                val tempPath = "$path.temp".toPath()
                ConfigStore(StoreFile(path, cacheDir, tempPath, json, RegistrationData.serializer()))
            }

            26 -> {
                NavigationStateHolder.markLocationLost(payload as NavigationStateHolder)
                // Unit is returned so this branch still yields a value.
                Unit
            }

            // The other kinds wait in SwitchTask.2.kt for the classes they name.
            else -> error("SwitchTask kind $kind is not built yet")
        }
    }
}
