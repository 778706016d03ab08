package app.eldaRo

import app.analytics3.AnalyticsTab
import app.analytics3.CommonParams
import app.model3.ExternalLinkItem
import app.notifications.handleNotificationClick
import app.params.toParamsMap
import app.jallavik.AnalyticsTracker

/**
 * Reports a failed task load as the w2w_task_load_error analytics event.
 * [kind] 0 reports it for the routes tab; other kinds first update the state,
 * report it for the requests tab and then pass the error on.
 */
class TaskLoadErrorContinuation(

    private val repository: EldaRoViewModel,

    private val kind: Int,

) {

    suspend fun invokeSuspend(error: ExternalLinkItem) {

        if (kind == 0) {

            val analyticsHost = repository.analyticsTracker
            // The common params are loaded on every report, so each event carries the current
            // analytics ids.
            val commonParams = repository.loadAnalyticsIds()
            sendErrorEvent(error, analyticsHost, commonParams, AnalyticsTab.ROUTES_TAB)

        } else {

            // The state update comes first, so it is applied even if the analytics call fails.
            repository.updateState(TasksStateChange(2, null, 8))


            val analyticsHost = repository.analyticsTracker
            val commonParams = repository.loadAnalyticsIds()
            sendErrorEvent(error, analyticsHost, commonParams, AnalyticsTab.REQUESTS_TAB)

            // The error is passed on only for the requests tab; routes tab errors are only
            // reported.
            handleNotificationClick(error)

        }

    }


    /**
     * Prints and logs the common params plus tab, error_type, error_code and error_url of a failed load.
     */
    private fun sendErrorEvent(
        error: ExternalLinkItem,
        analyticsHost: AnalyticsTracker,
        commonParams: CommonParams,
        currentTab: AnalyticsTab,
    ) {

        val errorType = error.title
        // The error code is the item position turned into text, so the analytics params are all
        // strings.
        val errorCode = error.position.toString()
        val errorUrl = error.url

        // The tab and error keys are added last, so they replace any common param with the same
        // name.
        val fullEventParams = commonParams.toParamsMap() + mapOf(
            "tab" to currentTab.name,
            "error_type" to errorType,
            "error_code" to errorCode,
            "error_url" to errorUrl
        )

        println("\ud83d\udcca Analytics Event: w2w_task_load_error with params: $fullEventParams")
        analyticsHost.wbAnalytics.logEvent("w2w_task_load_error", fullEventParams)
    }
}
