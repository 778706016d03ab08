/*
 * Holds six untyped arguments and a kind code so the work runs only when invoked. Kind 0 casts
 * them for runTask, and every other kind casts them for the r3.a_2 extension. The constructor's
 * argument order must match the chosen branch, because a mismatch fails with ClassCastException
 * only at invoke time.
 */
package app.icons

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import app.filters.FilterOption
import app.settings.SettingKey

/** Deferred action: applies a picked option, or refreshes a saveable state holder. */
@Suppress("UNCHECKED_CAST")
class DispatchAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> runTask(
                first as FilterOption,
                second as FilterOption,
                third as (SettingKey, FilterOption) -> Any?,
                fourth as SettingKey,
                fifth as (String) -> Any?,
                sixth as MutableState<Boolean>
            )
            else -> (first as r3.a_2).run(
                second as Saver<Any?, Any>,
                third as SaveableStateRegistry?,
                fourth as String?,
                fifth,
                sixth as Array<Any?>?
            )
        }
    }

    // Stores the new inputs and re-registers the entry when the registry or key changed.
    private fun r3.a_2.run(
        saver: Saver<Any?, Any>,
        registry: SaveableStateRegistry?,
        key: String?,
        value: Any?,
        inputs: Array<Any?>?
    ): Any {
        // The registry is compared by identity but the key by equality, so an equal key string in
        // a new instance does not count as a change.
        var outdated = false
        if (this.b !== registry) {
            this.b = registry
            outdated = true
        }
        if (this.c != key) {
            this.c = key
            outdated = true
        }
        this.a = saver
        this.d = value
        this.e = inputs
        // The stored values are updated on every call. Only when the registry or key changed is
        // the entry in f unregistered and cleared and a() called; with f null, nothing more
        // happens.
        val entry = this.f
        if (entry != null && outdated) {
            entry.unregister()
            this.f = null
            this.a()
        }
        return Unit
    }

    private fun runTask(
        store: FilterOption,
        host: FilterOption,
        onSelect: (SettingKey, FilterOption) -> Any?,
        binder: SettingKey,
        callback: (String) -> Any?,
        style: MutableState<Boolean>
    ): Any {
        // This is a reference comparison: picking the option already held in store skips onSelect
        // and callback, but style is still reset to false.
        if (store !== host) {
            onSelect.invoke(binder, host)
            callback.invoke("")
        }
        style.value = false
        return Unit
    }
}
