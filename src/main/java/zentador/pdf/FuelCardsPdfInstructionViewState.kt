/*
 * Fuel card PDF instruction screen state: loading flag and nullable file path.
 */
package zentador.pdf

import app.core.coroutines.ViewState

data class FuelCardsPdfInstructionViewState(
    val isLoadInstruction: Boolean,
    val path: String?
) : ViewState
