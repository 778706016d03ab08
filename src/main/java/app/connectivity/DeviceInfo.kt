package app.connectivity

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import android.os.Build
import org.koin.core.component.KoinComponent as ComponentHost
import app.platform.Platform

class DeviceInfo : ComponentHost {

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
     * Resolved from the container when the instance is built; an unregistered or non-Context
     * result makes the cast throw, so construction fails rather than cacheDirPath.
     */
    @JvmField
    val context: Context = getKoin().get<Context>(
        Context::class, null, null
    ) as Context
}
