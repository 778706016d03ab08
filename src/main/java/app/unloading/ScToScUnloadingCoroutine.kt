/*
 * Turns calls on a ValbeBexService into suspend methods. Most of them forward to its interactors
 * or its survey repository and return the result as Any?. The timer methods read and update the
 * service's timestamp and state. All shared state lives in the service, not here.
 */
package app.unloading

import app.datetime.DateTimeUtils
import app.eldaRo.ActionSuspendLambda

class ScToScUnloadingCoroutine(
    private val viewModel: ValbeBexService
) {

    suspend fun registerSuspend(): Any? {
        return viewModel.registrationInteractor.fetchOnIo()
    }

    /**
     * Limits refreshes to one per 60 seconds: with lastTimerTimeStamp at 0, a reading of 60_000
     * does nothing, but 60_001 refreshes. The new stamp comes from a second clock reading, not
     * from currentTime.
     */
    suspend fun timerSuspend() {
        val currentTime = viewModel.timeProvider.currentTimeMillis()
        if (currentTime - viewModel.lastTimerTimeStamp > 60_000L) {
            viewModel.lastTimerTimeStamp = viewModel.timeProvider.currentTimeMillis()
            viewModel.refreshState()
        }
    }

    suspend fun leftTimeTimerSuspend() {
        viewModel.launchAction {
            viewModel.updateLeftTimeTimer()
        }
    }

    suspend fun processUnloadingSuspend() {
        viewModel.processUnloading()
    }

    suspend fun fullTimeTimerSuspend() {
        if (viewModel.isReady()) {
            viewModel.processUnloading()
        } else {
            viewModel.launchAction(ActionSuspendLambda(2, null, 22))
        }
    }

    suspend fun observeSurveyVersionSuspend(): Any? {
        // The survey version from the current state snapshot is looked up by its text form, so
        // version 0 becomes the code "0".
        val version = viewModel.state.value.surveyVersion
        return viewModel.surveyRepository.fetchByCode(version.toString())
    }

    suspend fun insertSurveySkippedStateSuspend(): Any? {
        // The task id is the current time as text from DateTimeUtils, paired with the state's
        // survey version.
        return viewModel.surveyRepository.fetchDocument(
            taskId = DateTimeUtils.currentTimeText(),
            version = viewModel.state.value.surveyVersion
        )
    }

    suspend fun navigateToSurveySuspend(): Any? {
        return viewModel.surveyRepository.fetchProfile()
    }

    suspend fun collectPcaRestoreResultSuspend(): Any? {
        return viewModel.restoreInteractor.execute()
    }
}
