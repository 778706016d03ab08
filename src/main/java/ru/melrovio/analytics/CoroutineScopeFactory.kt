package ru.melrovio.analytics

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Makes the scopes the library's long-running work (event saving, sending) runs in. */
interface CoroutineScopeFactory {
    fun create(name: String): CoroutineScope
}

/** A scope off the main thread whose jobs fail one by one (a failed job does not cancel the others). */
class CoroutineScopeFactoryImpl : CoroutineScopeFactory {
    override fun create(name: String): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName(name))
}
