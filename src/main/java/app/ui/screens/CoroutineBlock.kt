@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs as a suspend lambda over a scope; the index picks one action, and any unlisted index falls
 * back to hiding the sheet.
 */
class CoroutineBlock(
    private val source: SheetState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form its Java callers use: the suspend lambda's completion (null at launch) sits between source and index. */
    constructor(source: SheetState, completion: Continuation<*>?, index: Int) : this(source, index)

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            // waits briefly before hiding the sheet
            18 -> {
                delay(200L)
                source.hide()
            }
            // Index 19 partially expands the sheet instead of hiding it.
            19 -> source.partialExpand()
            else -> source.hide()
        }
    }
}
