/*
 * FlowAction carrying the missing-document chip view state that was chosen.
 */
package app.evretro

import app.flow2.FlowAction
import ui.state.MissingDocumentChipViewState

internal data class SelectMissingDocumentChip(
    val chip: MissingDocumentChipViewState
) : FlowAction()
