/*
 * Keeps one app-wide mutable map of ScrollState values, keyed by string, that any caller can read
 * or replace.
 */
package ru.wb.quatalio.domain.stores

object ListsStateStore {
    var scrollStates: MutableMap<String, ScrollState> = mutableMapOf()
}
