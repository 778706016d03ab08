/*
 * Runs the rest of the pipeline and, if it throws, formats the failure together with the request
 * and mode, passes it to the reporter held in the response attributes, and rethrows it unchanged.
 */
package app.coroutine6

import okhttp3.ResponseBody

// Runs the rest of the call and, when it fails, reports the failure before rethrowing it
class CoroutineErrorLogger(
    private val debugEnabled: Boolean,
    private val mode: ApiSource,
) : suspend (SyncSettings, ResponseBody) -> Unit {

    override suspend fun invoke(source: SyncSettings, response: ResponseBody) {
        if (debugEnabled || mode == ApiSource.NONE || response.attributes.contains(ErrorAttributes.disableLoggingKey)) {
            return
        }
        // Assigned only in the catch, so the reporting below runs only for a call that failed.
        val failure: Throwable
        try {
            source.pipeline.proceed()
            return
        } catch (t: Throwable) {
            failure = t
        }

        val payload = StringBuilder()
        val reporter = response.attributes.lookup(ErrorAttributes.reporterKey) as ErrorReporter
        ErrorAttributes.appendFailure(mode, payload, response.request(), failure)
        reporter.logFailure(payload.toString())
        reporter.finish()
        // Rethrown after finish, so callers still see the original failure.
        throw failure
    }
}
