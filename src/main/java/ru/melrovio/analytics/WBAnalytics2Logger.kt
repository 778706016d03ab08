/*
 * Declares the logging calls the analytics library makes, with an enabled check.
 */
package ru.melrovio.analytics

interface WBAnalytics2Logger {
    fun isEnabled(): Boolean
    fun logDebug(message: String)
    fun logError(e: Error, details: Map<String, String>)
    fun logException(e: Exception)
}
