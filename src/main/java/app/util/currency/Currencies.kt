package app.util.currency

import app.zentador.Currency

/** Currency signs. Guess: no file holds them; an unknown currency has none. */
object Currencies {
    @JvmStatic
    fun symbol(currency: Currency): String = when (currency) {
        Currency.RUB -> "₽"
        Currency.BYR -> "Br"
        Currency.AMD -> "֏"
        Currency.KGS -> "сом"
        Currency.TJS -> "смн"
        Currency.UZS -> "сўм"
        Currency.AZN -> "₼"
        Currency.KZT -> "₸"
        Currency.GEL -> "₾"
        Currency.UNKNOWN -> ""
    }
}
