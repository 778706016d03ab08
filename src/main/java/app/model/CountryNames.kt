package app.model

import app.ui.icons2.UiHelpers

/** The country's two-letter code, lower case ("ru", "kz"): the one the server names it by. */
val Country.countryCode: String get() = UiHelpers.countryCode(this)

/** The country's name as the registration shows it and sends it to analytics. */
val Country.region: CountryRegion get() = CountryRegion(this)

/**
 * A country's shown name (CountryHelper.2's getRegion, kept out, names the app's own texts, which
 * stand in no file: placeholder, the English name).
 */
class CountryRegion(val country: Country) {
    val localizedName: String get() = country.name.lowercase().replaceFirstChar { it.uppercase() }
}
