package currency

import app.model.Country
import app.zentador.Currency

/**
 * The currency of a country of work: each country its own (the two enums list them in the same
 * order). No country (no user or no type yet) counts as Russia's rouble, the app's home currency
 * (guess).
 */
object CurrencyResolver {
    fun resolve(country: Country?): Currency = when (country) {
        null, Country.RUSSIA -> Currency.RUB
        Country.BELARUS -> Currency.BYR
        Country.ARMENIA -> Currency.AMD
        Country.KYRGYZSTAN -> Currency.KGS
        Country.TAJIKISTAN -> Currency.TJS
        Country.UZBEKISTAN -> Currency.UZS
        Country.AZERBAIJAN -> Currency.AZN
        Country.KAZAKHSTAN -> Currency.KZT
        Country.GEORGIA -> Currency.GEL
    }
}
