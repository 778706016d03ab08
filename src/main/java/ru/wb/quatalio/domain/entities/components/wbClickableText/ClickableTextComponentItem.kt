/*
 * Models a piece of text as either plain or clickable, where a clickable piece adds a tag and a
 * click callback.
 */
package ru.wb.quatalio.domain.entities.components.wbClickableText

sealed interface ClickableTextComponentItem {

    val text: String

    data class Default(
        override val text: String
    ) : ClickableTextComponentItem

    data class Clickable(
        override val text: String,
        val tag: String,
        val onClick: () -> Unit
    ) : ClickableTextComponentItem
}
