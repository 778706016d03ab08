/*
 * Runs as a composable body that emits nothing: it asks the composer whether to execute and skips
 * to the group end when it should not.
 */
package app.ui.layout

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ComposerEndCheck(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, flags: Any?): Any? {
        val composer = (scope as Composer)
        val count = (flags as Number).toInt()
        // Changed unless the low two bits are exactly 2, so flags 2 gives false and flags 3 gives
        // true.
        if (!composer.shouldExecute((count and 3) != 2, count and 1)) composer.skipToGroupEnd()
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ComposerEndCheck(2)
    }
}
