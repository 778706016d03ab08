package selection.country

import app.core.coroutines.UiAction
import app.model.Country

/** Loads the countries of work again (the error screen's retry). */
data object LoadCountries : UiAction

/** A country of the list is tapped: it becomes the stored country of work. */
data class CountrySelected(val country: Country) : UiAction

/** Next: the registration's next step still to fill. */
data object NextClicked : UiAction

/** Support: the support sheet for a user who has support tickets, else the support form. */
data object SupportClicked : UiAction

/** The back button: asks whether to leave the registration (log out). */
data object ExitClicked : UiAction

/** The info line under a chosen country: opens that country's personal data document. */
data object BasketRefresher : UiAction
