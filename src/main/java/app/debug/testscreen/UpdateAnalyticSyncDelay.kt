/*
 * A UI action carrying the analytic sync delay as an unparsed String.
 */
package app.debug.testscreen

import app.core.coroutines.UiAction

data class UpdateAnalyticSyncDelay(val data: String) : UiAction
