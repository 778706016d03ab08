package app.delivery7

import app.config2.AppConfig
import app.driver.model.ActiveTask
import app.driver.model.DeliveryKind
import app.driver.model.MainScreenData
import app.onlineinfo.getOnlineStatus
import app.violations.fetchViolationsAwaitingDriverCommentCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Фоновые обновления для [SelectionTaskTypeViewModel]:
 *  0 — статус водителя
 *  1 — число нарушений, ожидающих комментария водителя
 *  2 — статус пользователя, если есть активные задачи кроме
 *      SELLER_TO_WAREHOUSE и COURIER_DELIVERY
 */
internal class DeliveryRefreshCoroutine(
    private val index: Int,
    private val owner: SelectionTaskTypeViewModel,
) : suspend () -> Any? {

    /**
     * The index selects the refresh; indexes other than 0 and 1 all run the user-status branch.
     */
    override suspend fun invoke(): Any? = when (index) {
        // The driver's online status, as the departure's poll asks for it: the office the driver is online at.
        0 -> withContext(Dispatchers.IO) {
            getOnlineStatus()
        }

        1 -> withContext(Dispatchers.IO) {
            owner.ordersRepository.fetchViolationsAwaitingDriverCommentCount()
        }

        else -> {
            // With no task state the list is empty, so no status request is made.
            val taskState = AppConfig.STATE.value as MainScreenData?
            val hasActiveTask = (taskState?.activeTasks as List<ActiveTask>?)
                ?.filter { task ->
                    task.deliveryType != DeliveryKind.SELLER_TO_WAREHOUSE &&
                    task.deliveryType != DeliveryKind.COURIER_DELIVERY
                }
                .orEmpty()
                .isNotEmpty()

            // Only tasks other than SELLER_TO_WAREHOUSE and COURIER_DELIVERY trigger the
            // user-status refresh.
            if (hasActiveTask) {
                owner.staffRoleSource.routeUserStatus()
            }
            // Unit keeps the branch result uniform when the request is skipped.
            Unit
        }
    }
}
