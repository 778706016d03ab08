/*
 * Sealed root for analytics events, each exposing an event name; FirstOpen logs "first_open".
 */
package ru.wb.quatalio.domain.entities

sealed interface AnalyticEvents {
    val eventName: String

    data object FirstOpen : JustEvent("first_open")
}
