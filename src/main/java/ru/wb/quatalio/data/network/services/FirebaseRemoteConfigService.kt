/*
 * Fetches and activates Firebase Remote Config values, turning the callback-based task into a
 * suspending call that yields a marker object on success and null on failure. uploadConfig just
 * runs that fetch and drops its result.
 */
package ru.wb.quatalio.data.network.services

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import io.github.aakira.napier.Napier

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import ru.wb.quatalio.domain.contracts.network.FirebaseRemoteConfigServiceContract
import ru.wb.quatalio.domain.entities.FirebaseRemoteConfig

object FirebaseRemoteConfigService : FirebaseRemoteConfigServiceContract {

    override val config: FirebaseRemoteConfig? = null

    /**
     * Загружает и активирует конфиг с сервера,
     * при ошибке возвращает null
     */
    override suspend fun getCurrentConfig(): FirebaseRemoteConfig? {
        return suspendCoroutine { continuation ->
            val configSettings = remoteConfigSettings {
                // A fetch that takes longer than ten seconds fails.
                fetchTimeoutInSeconds = 10
                // Values fetched less than two seconds ago are served from the cache instead of
                // being fetched again.
                minimumFetchIntervalInSeconds = 2
            }

            with(Firebase.remoteConfig) {
                setConfigSettingsAsync(configSettings)
                fetchAndActivate()
                    .addOnSuccessListener {
                        continuation.resume(FirebaseRemoteConfig)
                    }
                    .addOnFailureListener {
                        // Only non-null error messages are logged, and the coroutine resumes with
                        // null either way.
                        it.localizedMessage?.let { message -> Napier.e(message) }

                        continuation.resume(null)
                    }
            }
        }
    }

    override suspend fun uploadConfig() {
        // The result is ignored, so a failure shows up only in the log.
        getCurrentConfig()
    }
}
