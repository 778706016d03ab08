package app.connectivity

import android.content.Context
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

    fun cacheDirPath(): String {
        return context.getCacheDir().getPath()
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
