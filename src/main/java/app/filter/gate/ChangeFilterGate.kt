/*
 * A UI action that carries one FilterGate as its payload.
 */
package app.filter.gate

import app.core.coroutines.UiAction

data class ChangeFilterGate(
    val gate: FilterGate,
) : UiAction
