/*
 * Common contract: each plural message exposes its Russian forms through ru.
 */
package ru.wb.quatalio.domain.res

sealed interface WBPlural {
    val ru: Plural
}
