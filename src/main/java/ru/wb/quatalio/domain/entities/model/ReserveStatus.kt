/*
 * The three reservation states a route can carry in ReadyRoute.reserveStatus.
 */
package ru.wb.quatalio.domain.entities.model

enum class ReserveStatus {
    NORMAL,
    BUSY,
    BOOK,
}
