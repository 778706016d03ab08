@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * scope is never used; each call runs exactly one SheetState operation.
 */
class SuspendBlock(private val stage: Int, private val source: SheetState
) {

    // Runs the single suspending source operation selected by the stage
    suspend operator fun invoke(scope: CoroutineScope) {
        // Stages map many-to-one: 1, 3 and any stage outside 0..7 call hide(); 2 and 5 call
        // show(); 4 and 6 call expand().
        when (stage) {
            0 -> source.partialExpand()
            1 -> source.hide()
            2 -> source.show()
            3 -> source.hide()
            4 -> source.expand()
            5 -> source.show()
            6 -> source.expand()
            7 -> source.partialExpand()
            else -> source.hide()
        }
    }
}
