/*
 * Acts as a one-argument callback whose behaviour depends on kind. Kind 0 turns a
 * permission-request result map into a PermissionResult. Kind 4 reads every remote config value
 * into RemoteConfigData and saves it. Both kinds end by resuming the continuation held in state,
 * so the suspended caller gets its answer. cache and target carry the other inputs, which each
 * kind casts back to its own types.
 */
package app.connectivity

import android.app.Activity
import app.settings.ConfigKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.RemoteConfigData
import java.util.LinkedHashMap
import json.JsonHolder
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import permissions.PermissionResult
import settings.SettingsStore

class CallbackFunction(
    val state: Any?,
    val cache: Any?,
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    // Constructor for case 4
    constructor(
        remoteConfig: FirebaseRemoteConfig,
        configStorage: SettingsStore,
        continuation: CancellableContinuation<RemoteConfigData?>
    ) : this(continuation, remoteConfig, configStorage, 4)

    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            val permissions = it as Map<String, Boolean>
            val cont = state as CancellableContinuation<PermissionResult?>
            // The continuation may already be cancelled, or resumed by a newer request. Resuming
            // it again would throw, so the result is dropped in that case.
            if (cont.isActive) {
                val previousRequest = cache as LinkedHashMap<String, Boolean>
                val activity = target as Activity
                val isGranted = permissions.values.all { it }
                val isRepeat = permissions.entries.all { it.value == previousRequest[it.key] }
                // Banned means some permission is still denied and the system would no longer show
                // a rationale for it. Example: CAMERA was denied before and is denied now, with no
                // rationale, which gives Banned. If a rationale would be shown, the result is
                // NotGiven.
                val isBanned = permissions.isNotEmpty() && permissions.entries.any {
                    !(activity.shouldShowRequestPermissionRationale(it.key) || it.value)
                }
                when {
                    isGranted -> cont.resume(PermissionResult.Granted)
                    isBanned && isRepeat -> cont.resume(PermissionResult.Banned)
                    else -> cont.resume(PermissionResult.NotGiven)
                }
            }
            Unit
        }

        4 -> {
            val configStorage = target as SettingsStore
            val firebaseRemoteConfig = cache as FirebaseRemoteConfig
            val onComplete = state as CancellableContinuation<RemoteConfigData?>
            // Each key takes its activated value first, then its default, then an empty static
            // value; the source records which was used.
            val convertedValues = firebaseRemoteConfig.getAll()

            // A value with static source (0) reads as an empty string
            val sources = convertedValues.mapValues { (_, value) -> if (value.source == 0) "" else value.asString() }
            val config = JsonObject(sources.mapNotNull { (key, value) ->
                if (key != null && value != null) {
                    // Each value is parsed as JSON, so numbers, booleans and objects keep their
                    // types. Text that is not valid JSON, such as hello, becomes a plain string
                    // primitive.
                    key to try {
                        Json.Default.decodeFromString(JsonElement.serializer(), value)
                    } catch (e: Exception) {
                        JsonPrimitive(value)
                    }
                } else {
                    null
                }
            }.toMap())

            val json = JsonHolder.json
            val cfg = json.decodeFromJsonElement(RemoteConfigData.serializer(), config) as RemoteConfigData?

            configStorage.setString(
                ConfigKey.REMOTE_CONFIG,
                cfg?.let { json.encodeToString(RemoteConfigData.serializer(), it) }
            )
            // The config is saved before resuming, so the stored copy is in place when the caller
            // continues. A null config is stored as null.
            onComplete.resume(cfg)
            Unit
        }

        else -> throw IllegalStateException("CallbackFunction kind $kind is kept out of the build (CallbackFunction.2.kt)")
    }
}
