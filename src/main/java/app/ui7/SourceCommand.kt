@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui7

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sheet command app.actions.DispatchingAction launches before its completion handler sets the
 * sheet's visibility flag to false (kinds 5, 6, 10 and 11): each hides the sheet, so the flag
 * drops only once the hide animation has ended. The completion (null at launch) is not kept.
 */
class SourceCommand(
    private val source: SheetState,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.hide()
    }
}
