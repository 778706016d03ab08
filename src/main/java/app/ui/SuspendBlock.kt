package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * scope is never used; each call runs exactly one PageSource operation.
 */
class SuspendBlock(private val stage: Int, private val source: PageSource
) {

    // Runs the single suspending source operation selected by the stage
    suspend operator fun invoke(scope: CoroutineScope) {
        // Stages map many-to-one: 1, 3 and any stage outside 0..7 call load(); 2 and 5 call
        // sync(); 4 and 6 call reset().
        when (stage) {
            0 -> source.refresh()
            1 -> source.load()
            2 -> source.sync()
            3 -> source.load()
            4 -> source.reset()
            5 -> source.sync()
            6 -> source.reset()
            7 -> source.refresh()
            else -> source.load()
        }
    }
}
