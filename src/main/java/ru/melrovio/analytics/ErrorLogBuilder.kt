package ru.melrovio.analytics

/** Collects the error for [WBAnalytics2Logger.logError]. */
class ErrorLogBuilder {
    private var error: Error? = null

    fun error(e: Error) {
        error = e
    }

    /** The error (an empty Error when none was set) and its detail fields (none are collected). */
    fun build(): Pair<Error, Map<String, String>> = (error ?: Error()) to emptyMap()
}
