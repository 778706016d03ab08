package ru.wb.quatalio

import android.app.Application
import org.koin.java.KoinJavaComponent

/**
 * The running application, as the classes of the older generations reach it (App.get(),
 * App.INSTANCE): the Application instance the program's Koin start registered.
 */
object App {
    @JvmStatic
    val INSTANCE: Application
        get() = KoinJavaComponent.getKoin().get<Application>()

    @JvmStatic
    fun get(): Application = INSTANCE
}
