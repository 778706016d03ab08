package app.debug.testscreen

import app.odometer.OdometerViewModel
import client.retry.RetryingRequestJob
import app.violations.FetchCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request job of the repository on the IO dispatcher.
 */
suspend fun LocationUpdateDispatcher.startRequestCoroutine(
    frequency: Long,
    latitudeDelta: Long,
    longitudeDelta: Long,
    onFilterOut: String
) = withContext(
    Dispatchers.IO,
    RetryingRequestJob(
        repository,
        frequency,
        frequency,
        latitudeDelta,
        longitudeDelta,
        onFilterOut
    )
)

/**
 * Runs the fetch job of the settings store on the IO dispatcher.
 */
suspend fun OdometerViewModel.startRequestCoroutine(
    frequency: Long,
    latitudeDelta: Long,
    longitudeDelta: Long,
    onFilterOut: String
) = withContext(
    Dispatchers.IO,
    FetchCoroutine(
        settingsStore,
        latitudeDelta,
        longitudeDelta,
        frequency,
        onFilterOut
    )
)
