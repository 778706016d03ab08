/*
 * Pairs a problem identifier with its resolution state.
 */
package app.shipment2

data class ActionProblem(
    val id: String,
    val state: ActionProblemState,
)
