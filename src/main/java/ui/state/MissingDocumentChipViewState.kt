/*
 * Chip state for one missing document, made up of its id, display title and selection flag.
 */
package ui.state

data class MissingDocumentChipViewState(
    val id: Long,
    val title: String,
    val isSelected: Boolean,
)
