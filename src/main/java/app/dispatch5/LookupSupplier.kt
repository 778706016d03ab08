/*
 * Produces a value chosen by kind: kind 0 yields a mutable Boolean state, and any other kind
 * yields a ShapeHolder built from the LookupTable entry for key.
 */
package app.dispatch5

import kotlin.jvm.functions.Function0 as NoArgFunction
import app.ui3.ShapeHolder
import androidx.compose.runtime.RecomposeScopeImplKt as ComposerHelper
import app.route.ui.StringUtils2
import app.lookup.LookupEntry
import app.lookup.LookupTable

class LookupSupplier : NoArgFunction<Any> {
    constructor(key: String?, kind: Int) {
        this.kind = kind
        this.key = key
    }

    @JvmField val kind: Int
    @JvmField val key: String?
    override fun invoke(): Any {
        when (kind) {
            // True only for a non-null key that StringUtils2.contains does not match against
            // "no_nds"; a null key gives false.
            0 -> return ComposerHelper.mutableStateOf(key != null && !StringUtils2.contains(key, "no_nds", false))
            else -> {
                // marker and matched pass the entry through unchanged, so a key with no entry
                // gives ShapeHolder(0, 0).
                val entry = LookupTable.entries[key] as LookupEntry?
                val marker = if (entry != null) "" else null
                val matched = if (marker == "") entry else null
                val first = if (matched != null) matched.first else 0
                val second = if (matched != null) matched.second else 0
                return ShapeHolder(first, second)
            }
        }
    }
}
