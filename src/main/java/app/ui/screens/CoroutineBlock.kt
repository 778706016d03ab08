package app.ui.screens

import app.ui.PageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs as a suspend lambda over a scope; the index picks one action, and any unlisted index falls
 * back to pumping a frame.
 */
class CoroutineBlock(
    private val source: PageSource,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            // waits briefly before pumping a frame
            18 -> {
                delay(200L)
                source.pumpFrame()
            }
            // Index 19 refreshes without pumping a frame.
            19 -> source.refresh()
            else -> source.pumpFrame()
        }
    }
}
