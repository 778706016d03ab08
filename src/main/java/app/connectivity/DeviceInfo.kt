package app.connectivity

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import android.os.Build
import org.koin.core.component.KoinComponent
import app.platform.Platform
import app.settings.ConfigKey
import app.settings.SettingsHolder
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import config.RemoteConfigData
import json.JsonHolder
import kotlinx.coroutines.suspendCancellableCoroutine
import settings.SettingsStore

class DeviceInfo : KoinComponent {

    /**
     * Fixed at construction from Build values, e.g. "Android 14".
     */
    val osVersion: String = ("Android " + Build.VERSION.RELEASE)
    val deviceName : String = (Build.MANUFACTURER + " "+Build.MODEL)
    val platform = Platform.Android

    /** The installed app's version code (the package's, as text). */
    val versionCode: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()

    fun cacheDirPath(): String {
        return context.getCacheDir().getPath()
    }

    /** Offers the file at [path] to the apps that take a shared file (the system's share sheet). */
    fun shareFile(path: String) {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(path))
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Fetches and activates the remote config, which CallbackFunction (kind 4) stores under
     * REMOTE_CONFIG, and reads the stored config back into [SettingsHolder.state].
     */
    suspend fun fetchRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        val storage = getKoin().get<SettingsStore>()
        suspendCancellableCoroutine<RemoteConfigData?> { continuation ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { CallbackFunction(remoteConfig, storage, continuation)(it) }
        }
        storage.getString(ConfigKey.REMOTE_CONFIG)?.let {
            getKoin().get<SettingsHolder>().state.value = JsonHolder.json.decodeFromString(RemoteConfigData.serializer(), it)
        }
    }

    /**
     * Resolved from the container when the instance is built; an unregistered or non-Context
     * result makes the cast throw, so construction fails rather than cacheDirPath.
     */
    @JvmField
    val context: Context = getKoin().get<Context>(
        Context::class, null, null
    ) as Context
}
