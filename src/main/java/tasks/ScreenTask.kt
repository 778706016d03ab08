package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import selection.issues.SelectionIssuesScreenModel
import kotlin.coroutines.Continuation

/**
 * A screen model's start body, by kind. Kind 18 (the courier's issues screen) keeps the state on
 * the chosen issue, the delivery date and whether the result is sent directly, for the screen's
 * order and point (guess: its fields as SelectionIssuesFlowCoroutine fills them; the product group
 * and the stored stop it also reads stand in no file).
 */
class ScreenTask(private val model: SelectionIssuesScreenModel, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {

    // Only kind 18 stands in the tree; the model starts it with that kind.
    override suspend fun invoke(scope: CoroutineScope) =
        combine(model.selectedIssue, model.date, model.directResult) { issue, date, direct ->
            Triple(issue, date, direct)
        }.collect { (issue, date, direct) ->
            model.updateState {
                copy(
                    issue = issue,
                    orderId = model.args.shipmentId,
                    pointId = model.args.routePointId,
                    isArbitration = issue != null,
                    deliveryDate = if (date > 0L) date.toString() else "",
                    directResult = direct,
                )
            }
        }
}
