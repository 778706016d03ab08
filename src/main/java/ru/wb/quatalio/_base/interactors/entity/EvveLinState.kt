/*
 * The three lock states held by EvveLinData: opened, closed, undefined.
 */
package ru.wb.quatalio._base.interactors.entity

enum class EvveLinState {
    OPENED,
    CLOSED,
    UNDEFINED
}
