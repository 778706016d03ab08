/*
 * uploadConfig loads the remote config; config reads it without suspending, getCurrentConfig
 * suspends, and both may be null.
 */
package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.FirebaseRemoteConfig

interface FirebaseRemoteConfigServiceContract {

    suspend fun uploadConfig()

    val config: FirebaseRemoteConfig?

    suspend fun getCurrentConfig(): FirebaseRemoteConfig?
}
