// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the
// members the app calls. The Remote Config backend's parameters are [FirebaseRemoteConfig.served]
// (a test sets them; empty otherwise): fetchAndActivate activates them and completes with whether the
// active values changed, getAll answers the active ones.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig internal constructor() {
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    private var active: Map<String, String> = emptyMap()

    fun fetchAndActivate(): Task<Boolean> {
        val fetched = served.toMap()
        val changed = fetched != active
        active = fetched
        return Tasks.forResult(changed)
    }

    fun getAll(): Map<String, FirebaseRemoteConfigValue> =
        active.mapValues { (_, value) -> FirebaseRemoteConfigValue(value, VALUE_SOURCE_REMOTE) }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        /** The parameters the Remote Config backend serves (key to value); [reset] empties them. */
        @JvmStatic
        val served: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

        private var shared = FirebaseRemoteConfig()

        /** Drops the served parameters and the active ones, as a fresh install's client starts. */
        @JvmStatic
        fun reset() {
            served.clear()
            shared = FirebaseRemoteConfig()
        }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigSettings private constructor(
    val fetchTimeoutInSeconds: Long,
    val minimumFetchIntervalInSeconds: Long,
) {
    class Builder {
        var fetchTimeoutInSeconds: Long = 60
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        fun build() = FirebaseRemoteConfigSettings(fetchTimeoutInSeconds, minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfigValue(private val value: String, val source: Int) {
    fun asString(): String = value
}
