package app.navigation3

import app.locale2.TextTranslations

/**
 * The VAT choice of the form of activity (app.activity.Course opens it with the company's name and
 * legal type and the VAT list of its own route). Like FormOfActivityScreen it is not serializable.
 */
data class ChangeVatScreen(
    val companyNameAndLegalType: TextTranslations,
    val vatList: List<String>
) : FuelCardsRoute
