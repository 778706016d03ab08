package app.countryselector

import app.locale2.TextTranslations
import app.model.Country

/**
 * Represents the view state for the country selector, including the title and the selected country.
 *
 * @property title The title of the country selector, represented as TextTranslations.
 * @property selectedCountry The currently selected country.
 */
data class CountrySelectorBSViewState(val title: TextTranslations?, val selectedCountry: Country?)
