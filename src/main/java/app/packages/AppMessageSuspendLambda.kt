package app.packages

import app.coroutines5.CoroutineUtils
import app.welnovan.CourierTask
import app.welnovan.NotificationCenter
import app.quatalio.flow.SupportTarget
import app.logging.LogMessage
import app.navigation.NavigationEffect

/**
 * Снимает индикатор загрузки и передаёт задачу в [NotificationCenter].
 */
internal suspend fun PackagesViewModel.onCourierTask(task: CourierTask) {
    // The loading indicator is cleared before the task is handed on.
    updateState { state -> state.copy(isLoading = false) }
    NotificationCenter.post(task)
}

/**
 * Сообщает приложению об ошибки через [CoroutineUtils.logError]
 */
internal fun PackagesViewModel.appMessage(text: String) {
    // Logging happens before navigation to the support screen.
    CoroutineUtils.logError("AppMessage", LogMessage(text))
    sideEffects.post(NavigationEffect(SupportTarget))
}
