/*
 * View state for one accessory row, which pairs the selected quantity with the required quantity.
 */
package ui.state

data class AccessoryItemViewState(
    val id: Long,
    val name: String,
    val selectedQuantity: Int,
    val requiredQuantity: Int,
)
