/*
 * Lists four permission outcomes: granted, rationale needed, banned, and not given.
 */
package ru.wb.quatalio.domain.contracts.system

enum class PermissionStates {
    Granted,
    Rationale,
    Banned,
    NotGiven
}
