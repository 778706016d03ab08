package app.navigation.runtime

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** The composition locals of a navigation entry. */
object NavLocals {
    /** The state kept for the shown entry, looked up by the entry's class and key; null outside an entry. */
    @JvmField
    val LocalEntryState: ProvidableCompositionLocal<Any?> = compositionLocalOf { null }
}
