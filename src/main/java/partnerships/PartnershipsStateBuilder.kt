/*
 * Maps raw partnerships, load state, active task and three flags into a fresh
 * PartnershipsViewState. Only ACTIVE and RESERVE partnerships become rows. The load state picks a
 * DisplayMode, and the three booleans pass straight through to the isOpen fields.
 */
package partnerships

import app.common.state.DefaultSetting
import app.common.state.ErrorInfo
import app.common.state.IdleState
import app.common.state.LoadState
import app.courier.model.CurrentTask
import app.courier.model.TaskStatus
import app.items.DisplayMode
import app.order.request.AccountStatus
import app.order.request.UserPartnership

class PartnershipsStateBuilder(
    private val items: List<UserPartnership>,
    private val loadState: LoadState,
    private val selectedTab: PartnershipTab,
    private val activeTask: CurrentTask?,
    private val showCompleteTask: Boolean,
    private val showHowPayment: Boolean,
    private val showHowToChoose: Boolean
) {
    /**
     * Ignores previous, so the result depends only on the constructor values.
     */
    fun build(previous: PartnershipsViewState): PartnershipsViewState {
        val filtered = items
            .filter { it.status == AccountStatus.ACTIVE || it.status == AccountStatus.RESERVE }
            .map {
                PartnershipItemView(
                    partnershipId = it.partnershipId,
                    companyId = it.companyId,
                    companyName = it.companyName,
                    inn = it.companyInn,
                    phone = it.companyPhone,
                    status = it.status
                )
            }

        // DefaultSetting and IdleState show LOADING. An error shows ERROR only when raw items is
        // empty; the check uses items, not filtered, so an error with only inactive items gives
        // DISPLAY with an empty list.
        val listState = when (loadState) {
            is DefaultSetting,
            is IdleState -> DisplayMode.LOADING

            is ErrorInfo -> if (items.isEmpty()) DisplayMode.ERROR else DisplayMode.DISPLAY
            else -> DisplayMode.DISPLAY
        }

        // True only when a task exists and its status isn't EDITING; a null task gives false.
        val hasActiveTask = activeTask?.status.let {
            activeTask != null && it != TaskStatus.EDITING
        }

        return PartnershipsViewState(
            partnerships = filtered,
            listState = listState,
            selectedTab = selectedTab,
            hasActiveTask = hasActiveTask,
            isOpenCompleteTaskBS = showCompleteTask,
            isOpenHowPaymentWorkBS = showHowPayment,
            isOpenHowToChooseBS = showHowToChoose,
        )
    }
}
