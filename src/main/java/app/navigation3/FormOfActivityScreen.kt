/*
 * FuelCardsRoute destination carrying a list of strings; it has no @Serializable annotation.
 */
package app.navigation3

data class FormOfActivityScreen(
    val vatList: List<String>
) : FuelCardsRoute
