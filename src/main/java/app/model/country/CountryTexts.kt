package app.model.country

import app.locale2.SingleTextTranslations
import app.locale2.TextTranslations
import app.model.Country
import app.model.region

/**
 * A country's shown name as a text (RouteContent kinds 0 and 1). The app's own country name texts
 * stand in no file (CountryHelper.2's getRegion, kept out), so this is the built placeholder name,
 * the same in every language. Guess.
 */
object CountryTexts {
    @JvmStatic
    fun nameKey(country: Country): TextTranslations = SingleTextTranslations(country.region.localizedName)
}
