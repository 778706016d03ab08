package app.navigation3

import kotlinx.serialization.Serializable

/** The personal data (PersonalDataViewModel), from the profile tab's personal data entry. */
@Serializable
data object PersonalDataScreen : FuelCardsRoute
