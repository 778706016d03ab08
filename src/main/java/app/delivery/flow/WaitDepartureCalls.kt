package app.delivery.flow

import app.api.ApiCallContext
import app.brirenia.failureOf
import app.cargo2.ResponseParser
import app.context.CoroutineLauncher
import app.core.coroutines.UiAction
import app.courier.model.CurrentTask
import app.courier.model.CurrentTaskStatus
import app.courier.model.TaskStatus
import app.datetime.formatTimeTrimmed
import app.model3.ErrorInfo
import app.model3.SuccessResult
import app.request2.RouteConfig
import app.request2.SyncRepository
import app.ui.common2.UiHelper
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The members of the SC-to-PUP wait for departure (WaitDepartureScreenModel, ScToPupWaitDepartureScreen)
 * that its R8 form hands to lambda bodies no file holds; written from the model, its state
 * (gate, route, time, timerProgress, closeProgress), its request steps and their comments.
 */

/** The screen's one action: the task and its status loaded again (LOADING_CLOSE's progress shows). */
object ReloadAction : UiAction

/** A failed request of the wait shown as the server-error sheet, as the program's request helper shows one. */
object ShowRequestError : suspend (Any?) -> Unit {
    override suspend fun invoke(error: Any?) {
        error as ErrorInfo
        UiHelper.postNotification(error.getTitle() ?: "", error.url, error.getPosition(), error.getStatus() ?: "")
    }
}

/**
 * The car has left the sorting centre: the pre-closed shipment of the current task is closed
 * (POST tender/v1/task/shipment/close/car-departure, RouteConfig.shipmentCloseCarDeparture; no
 * body). A [SuccessResult], or a Failure with the server's message.
 */
suspend fun SyncRepository.closeOnCarDeparture(): Any {
    val path = RouteConfig.getShipmentCloseCarDeparture().path
    val response = getKoin().get<ApiCallContext>().client.post(path)
    return if (response.status.isSuccess()) SuccessResult(Unit) else failureOf(path, response, response.bodyAsText())
}

/** The task again from the server (GET tender/v1/task), stored on the device; the result for the request runner. */
internal suspend fun WaitDepartureScreenModel.refreshRoute(): Any? {
    val result = session.fetchRemote()
    if (result is SuccessResult) router.submitItem(result.value as CurrentTask)
    return result
}

/**
 * The task's status (GET tender/v1/task/status), stored on the device; the wait's end (now plus
 * the time left, null when none is left) goes to the timer, and once the task is no longer
 * pre-closed the flow opens its next step. A failed request changes nothing.
 */
internal suspend fun WaitDepartureScreenModel.getTaskStatus() {
    val result = ResponseParser.networkResultThrows({ session.pullLatest() }) as? SuccessResult ?: return
    val status = result.value as CurrentTaskStatus
    router.submitSession(status)
    stateFlow15.value = if (status.timeLeft > 0) repository.now() + status.timeLeft else null
    if (status.status != TaskStatus.PRE_CLOSE_SHIPMENT) scope.refresh()
}

/**
 * The countdown to [end] (ms of the clock; null: nothing to wait for): the time left shown once a
 * second; when it runs out the shipment is closed as departed (showLoadingUntilDone), in a
 * coroutine of its own so that a new end does not cancel the close.
 */
internal suspend fun WaitDepartureScreenModel.onTimerTick(end: Long?) {
    val time = state.value.time
    if (end == null) {
        time.value = ""
        return
    }
    while (true) {
        val left = end - repository.now()
        time.value = formatTimeTrimmed(left.coerceAtLeast(0))
        if (left <= 0) break
        delay(minOf(left, 1000))
    }
    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(screenJob)) {
        suspendCoroutineUninterceptedOrReturn<Any?> { WaitDepartureScreenModel.showLoadingUntilDone(this@onTimerTick, it) }
    }
}
