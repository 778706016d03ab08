/*
 * One stop on a route: its location, timing, way ids and the progress of its current action.
 * hasProblem is computed once at construction from actionProblem.
 */
package app.shipment2

data class RoutePoint(
    val id: String,
    val pointId: String,
    val plannedId: String,
    val isActive: Boolean,
    val seqNum: Int,
    val status: RoutePointStatus,
    val officeType: OfficeType,
    val bookType: BookType,
    val startedAt: Long?,
    val finishedAt: Long?,
    val address: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val wayIds: List<String>,
    val activeActionId: String?,
    val activeAction: LoadDirection,
    val activeActionStep: CurrentStep,
    val activeActionStatus: ActionStatus,
    val actionProblem: ActionProblem?,
) {
    /**
     * True only for NEED_RESOLUTION or RESOLUTION_STARTED; a null actionProblem yields a null
     * state, which matches neither and gives false.
     */
    val hasProblem =
        listOf(ActionProblemState.ACTION_PROBLEM_STATE_NEED_RESOLUTION, ActionProblemState.ACTION_PROBLEM_STATE_RESOLUTION_STARTED)
            .contains(actionProblem?.state)
}
