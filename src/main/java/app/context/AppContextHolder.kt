package app.context

import android.content.Context
import okio.Path
import okio.Path.Companion.toOkioPath
import org.koin.core.context.GlobalContext

/** The application's context as Koin holds it. */
object AppContextHolder {
    /** The app's cache directory; null while Koin has no application context or it has no cache directory. */
    val cacheDir: Path?
        get() = GlobalContext.getOrNull()?.getOrNull<Context>()?.cacheDir?.toOkioPath()
}
