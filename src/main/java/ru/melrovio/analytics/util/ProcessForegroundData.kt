/*
 * Whether the process is in the foreground now, and whether it was before the last change.
 */
package ru.melrovio.analytics.util

internal data class ProcessForegroundData(
    val isInForeground: Boolean,
    val isFromForeground: Boolean
)
