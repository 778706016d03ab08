/*
 * Base for analytics events that carry only a name, no data.
 */
package ru.wb.quatalio.domain.entities

sealed class JustEvent(
    override val eventName: String
) : AnalyticEvents
