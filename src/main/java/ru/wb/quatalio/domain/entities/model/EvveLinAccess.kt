/*
 * Holds exactly one access variant: a code, a link with ssid and passcode, or none.
 */
package ru.wb.quatalio.domain.entities.model

sealed interface EvveLinAccess {
    data class Code(val code: String) : EvveLinAccess
    data class Link(val link: String, val ssid: String, val passcode: String) : EvveLinAccess
    data object None : EvveLinAccess
}
