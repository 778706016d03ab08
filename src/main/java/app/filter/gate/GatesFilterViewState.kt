/*
 * View state: gate list, optional selected gate, open flag; defaults empty, null, false.
 */
package app.filter.gate

import app.core.coroutines.ViewState

data class GatesFilterViewState(
    val gates: List<FilterGate> = emptyList(),
    val selectedFilterGate: FilterGate? = null,
    val isOpenFilter: Boolean = false,
) : ViewState
