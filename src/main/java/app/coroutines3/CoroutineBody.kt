package app.coroutines3

import actions.ListAction
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.collectLatest
import screens.ScrollReader

class CoroutineBody(
    val kind: Int,
    var label: Int,
    private var result: Any?,
    private var firstArg: Any?,
    private var secondArg: Any?,
    private var thirdArg: Any?,
) : suspend (Any?) -> Any? {

    /**
     * The form app/ui7 ReportSections makes (the R8 constructor: the inputs, the completion, then
     * the kind): the result first, then the three arguments.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(result: Any?, firstArg: Any?, secondArg: Any?, thirdArg: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, 0, result, firstArg, secondArg, thirdArg)

    override suspend fun invoke(o: Any?): Any? = invokeSuspend(o)

    // `o` is the value the block is invoked with; kinds that received their input at construction read `result` instead.
    suspend fun invokeSuspend(
        o: Any?,
    ): Any? {
        return when (kind) {
            8 -> {
                val isActive = result as MutableState<*>
                if (isActive.value as Boolean) {
                    snapshotFlow(ScrollReader(firstArg as WindowInsets, secondArg as Density, 0))
                        .collectLatest(ListAction(thirdArg as LazyListState, null))
                }
                Unit
            }
            else -> throw IllegalStateException("CoroutineBody kind $kind waits in CoroutineBody.2.kt")
        }
    }
}
