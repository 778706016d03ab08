package app.util.format

/** Money amounts as text. Guess: no file holds it; two decimals, then the currency sign. */
object AmountFormat {
    @JvmStatic
    fun format(amount: Double, symbol: String): String = String.format("%.2f %s", amount, symbol).trim()
}
