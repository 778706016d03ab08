/*
 * Finds the trip stop matching the screen's point, resolves its items into result flags, and
 * rebuilds the screen state from them.
 */
package selection.issues

import kotlinx.coroutines.flow.update
import model.Issue
import model.Trip
import product.ProductGroup
import resolvers.IssueFlagsResolver

class SelectionIssuesUpdateCoroutine(
    private val model: SelectionIssuesScreenModel,
) : suspend (ProductGroup?, Issue?, Long, Trip?) -> Unit {

    override suspend fun invoke(selection: ProductGroup?, issue: Issue?, date: Long, trip: Trip?) {
        val stop = trip?.route?.stops?.firstOrNull { it.id == model.args.pointId }
        val flags = IssueFlagsResolver.resolve(stop?.items ?: emptyList())
        // Flags are set before updateState because the state builder reads directResult from the
        // model; reversing the order would show the previous value.
        model.directResult.update { flags.directResult }
        model.unspecifiedNoAnswer.update { flags.unspecifiedNoAnswer }
        model.updateState(
            SelectionIssuesFlowCoroutine(
                model,
                selection,
                issue,
                date,
                stop
            )
        )
    }
}
