/*
 * Ignores the query text and calls loadRoutes(true) on every emission.
 */
package app.search

class SearchQueryCollector(val viewModel: PupToScReadyRoutesViewModel) : suspend (String) -> Unit {
    public override suspend fun invoke(query: String) {
        viewModel.loadRoutes(true)
    }
}
