/*
 * Lock kinds: NONE, or one of the named types TTLOCK and QLOCK.
 */
package ru.wb.quatalio._base.interactors.entity

enum class EvveLinType {
    NONE,
    TTLOCK,
    QLOCK
}
