/*
 * Holds the display fields of one returned item row, with its defect flag and description and an
 * optional translated subtext.
 */
package ui.state2

import app.locale2.TextTranslations

data class ReturnItemViewState(
    val name: String?,
    val imageUrlSmall: String?,
    val defectDescription: String?,
    val defective: Boolean,
    override val id: String,
    val subText: TextTranslations?
) : ItemViewState {

    override fun toString(): String =
        "ReturnItemViewState(name=$name, imageURLSmall=$imageUrlSmall$defectDescription, isDefective=$defective$id, subText=$subText)"
}
