/*
 * Guarded variants that evaluate the message, error or exception lambda only when isEnabled is
 * true, so disabled logging builds nothing.
 */
@file:JvmName("WBAnalytics2LoggerKt")

package ru.melrovio.analytics

inline fun WBAnalytics2Logger.logDebug(lambda: () -> String) {
    if (isEnabled()) {
        logDebug(lambda())
    }
}

inline fun WBAnalytics2Logger.logError(builder: ErrorLogBuilder.() -> Unit) {
    if (isEnabled()) {
        // The built result destructures into the error and its details map.
        val (error, details) = ErrorLogBuilder().apply { builder() }.build()
        logError(error, details)
    }
}

inline fun WBAnalytics2Logger.logException(lambda: () -> Exception) {
    if (isEnabled()) {
        logException(lambda())
    }
}
