/*
 * Records an ADD_ITEM request in the shared StateCache with ScreenRouter(18), then hands the
 * item's title and position to the logger supplied at construction.
 */
package app.coroutines3

import app.actions.ScreenRouter
import app.common.state.StateCache
import app.model3.ExternalLinkItem
import app.request3.RequestType
import app.search.EventLogger

class AddItemSuspendLambda(
    private val action: EventLogger,
    private val variant: Int
) : suspend (ExternalLinkItem) -> Unit {
    override suspend fun invoke(item: ExternalLinkItem) {
        StateCache.updateState(
            RequestType.ADD_ITEM,
            ScreenRouter(18)
        )
        action.invoke(item.title, item.position)
    }
}
