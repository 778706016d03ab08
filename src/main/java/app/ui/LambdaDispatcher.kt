@file:OptIn(InternalComposeApi::class)

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import navigation.NavEntry

/**
 * One class serves many callbacks; kind picks the branch, and target must match the type that
 * branch casts it to, or invoke throws ClassCastException. Kind 23 stands here; the other kinds
 * wait in LambdaDispatcher.2.kt.
 */
class LambdaDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * The receiver is dropped, so only kind and target decide behaviour.
     */
    constructor(kind: Int, receiver: Any?, target: Any?) : this(kind, target)

    constructor(target: Any?, flags: Int, kind: Int) : this(kind, target)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            23 -> {
                val block = target as NavEntry
                val composerImpl = p1 as Composer
                val state = p2 as Int
                if (composerImpl.shouldExecute((state and 3) != 2, state and 1)) {
                    val content: @Composable () -> Unit = { block.Content() }
                    @Suppress("UNCHECKED_CAST")
                    (content as (Composer, Int) -> Any?).invoke(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> throw IllegalStateException("LambdaDispatcher kind $kind waits in LambdaDispatcher.2.kt")
        }
    }
}
