/*
 * Routes each call to the custom logger when one is set, otherwise to the platform log under tag
 * WBA2 at debug, error or warning level.
 */
package ru.melrovio.analytics

import android.util.Log

class WBAnalytics2LoggerImpl : WBAnalytics2Logger {
    private val tag = "WBA2"

    /**
     * True when either the custom logger or the platform log enables debug output for the tag.
     */
    override fun isEnabled(): Boolean =
        (wbAnalytics2CustomLogger?.isEnabled() ?: false) || Log.isLoggable(tag, Log.DEBUG)

    override fun logDebug(message: String) {
        wbAnalytics2CustomLogger?.logDebug(message) ?: Log.d(tag, message)
    }

    override fun logError(e: Error, details: Map<String, String>) {
        wbAnalytics2CustomLogger?.logError(e, details) ?: Log.e(tag, "", e)
    }

    override fun logException(e: Exception) {
        wbAnalytics2CustomLogger?.logException(e) ?: Log.w(tag, "", e)
    }
}
