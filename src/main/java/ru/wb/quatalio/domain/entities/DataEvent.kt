/*
 * Base for analytics events that attach a string map via data().
 */
package ru.wb.quatalio.domain.entities

sealed class DataEvent(
    override val eventName: String
) : AnalyticEvents {
    abstract fun data(): Map<String, String>
}
