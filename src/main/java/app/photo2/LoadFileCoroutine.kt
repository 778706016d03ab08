/*
 * Wraps one of two suspend calls as a block chosen by mode. Mode 0 returns the uploader's result
 * for loading the file at the view model's current point. Any other mode submits the file through
 * FileSync for that point.
 */
package app.photo2

import app.cart.model.LoadOperation
import app.files.FileSync
import app.screens2.ContentAction

// Mode 0 loads the file and returns the result, mode 1 submits it for the point.
class LoadFileCoroutine(
    private val viewModel: ZenbeTecClientViewModel,
    private val fileName: String,
    private val mode: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (mode) {
            0 -> viewModel.uploader.loadFile(
                fileName,
                viewModel.navArgs.pointId,
                listOf(LoadOperation.LOAD)
            )
            else -> {
                FileSync.submitAndAwait(
                    viewModel.navArgs.pointId,
                    fileName,
                    viewModel.repository,
                    ContentAction(12)
                )
                // The submit result is dropped, so any non-zero mode always yields Unit.
                Unit
            }
        }
    }
}
