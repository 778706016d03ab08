/*
 * Delegates content loading to the view model's content repository, and runs refresh on the IO
 * dispatcher.
 */
package app.feed.loader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentFetchJob(private val viewModel: ReserveGateProblemViewModel) {
    suspend fun fetch() = viewModel.contentRepository.load()

    suspend fun fetchOnIo() = withContext(Dispatchers.IO) { viewModel.contentRepository.refresh() }
}
