/*
 * Builds screen states as suspend function objects. One replaces the selection-issues state
 * wholesale from a selected group, issue, date and stop. The other writes returns fields into the
 * existing state's mutable values.
 */
package selection.issues

import formatting.DateFormats
import model.Issue
import model.PointType
import model.RouteStop
import product.DefectiveGroup
import product.ProductGroup
import returns.ReturnsScreenModel
import returns.ReturnsScreenState

class SelectionIssuesFlowCoroutine(
    private val model: SelectionIssuesScreenModel,
    private val selection: ProductGroup?,
    private val issue: Issue?,
    private val date: Long,
    private val stop: RouteStop?,
) : suspend (SelectionIssuesScreenState) -> SelectionIssuesScreenState {

    /**
     * The incoming state is ignored; every field comes from constructor data or from the model,
     * read at call time.
     */
    override suspend fun invoke(state: SelectionIssuesScreenState): SelectionIssuesScreenState {
        val orderId = model.args.orderId
        val pointId = model.args.pointId
        val isShowProductDefect = selection == DefectiveGroup
        val isArbitration = issue != null
        // The defect-type list is always empty here.
        val availableDefectTypes = listOf(*arrayOf<Issue>())
        // a non-positive date is shown as empty text
        val deliveryDate = date.takeIf { it > 0L }?.let { DateFormats.format(it) } ?: ""
        val directResult = model.directResult.value
        // False when the stop or its point is missing.
        val isTspp = stop?.point?.type == PointType.TSPP
        return SelectionIssuesScreenState(
            issue,
            orderId,
            pointId,
            isShowProductDefect,
            isArbitration,
            availableDefectTypes,
            deliveryDate,
            directResult,
            isTspp,
        )
    }
}

class ReturnsStateUpdate(
    private val model: ReturnsScreenModel,
    private val items: ArrayList<*>,
    private val date: Long,
    private val group: ProductGroup?,
    private val otherGroup: ProductGroup?,
) : suspend (ReturnsScreenState) -> Unit {

    override suspend fun invoke(state: ReturnsScreenState) {
        state.editable.value = !model.config.readOnly
        state.items.value = items
        // True once the clock reaches the date; for example, a date equal to now counts as
        // reached.
        state.dateReached.value = date <= model.clock.now()
        state.hasDefective.value = group == DefectiveGroup || otherGroup == DefectiveGroup
    }
}
