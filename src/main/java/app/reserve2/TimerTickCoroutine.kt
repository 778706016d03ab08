/*
 * tickCase0 publishes a deadline into timeLeftState. tickCase1 runs countdownLoop for each
 * published deadline. tickCase2 combines card, route, task, delivery and two load states into
 * applyReserveState. For example, a timeout of 30000 at clock 1000 gives a deadline of 31000.
 */
package app.reserve2

import app.common.state.LoadStateRegistry
import app.flowutil.collectCombined
import app.common.state.RequestKey
import app.reserve.status.ReserveStatusKey
import kotlinx.coroutines.flow.collectLatest

/**
 * Публикация дедлайна таймера: текущее время плюс таймаут, если таймаут задан.
 */
suspend fun ReserveRequestViewModel.tickCase0() {
            val timeoutMillis = reserveRepository.timeoutMillis
            // A zero or negative timeout emits nothing, so no countdown starts.
            if (timeoutMillis > 0L) {
                timeLeftState.emit(settings.currentTimeMillis() + timeoutMillis)
            }
}

/**
 * Обратный отсчёт до каждого нового дедлайна; предыдущий отсчёт отменяется.
 */
suspend fun ReserveRequestViewModel.tickCase1() {
            // A new deadline cancels the running loop at its delay, so that loop's timer reset and
            // refresh are skipped.
            timeLeftState.collectLatest { deadline -> countdownLoop(deadline) }
}

suspend fun ReserveRequestViewModel.tickCase2() {
            // The sources map to the lambda parameters by position, so their order must match.
            collectCombined(
                zentaDorRefs,
                routeState,
                routeInfoState,
                routeInfoSource.currentTask(),
                routeRepository.deliveryInfo(),
                LoadStateRegistry.stateOf(RequestKey.REQUEST_RESERVE_CONFIRM),
                LoadStateRegistry.stateOf(ReserveStatusKey.WAIT_CHANGE_RESERVE_STATUS)
            ) { card, isActive, routeInfo, task, delivery, confirmState, statusState ->
                applyReserveState(card, isActive, routeInfo, task, delivery, confirmState, statusState)
            }
}

suspend fun ReserveRequestViewModel.tickCase3() {
            refresh()
}

suspend fun ReserveRequestViewModel.tickCase4() {
            refresh()
}
