/*
 * Formats a string with a list of arguments, and renders Double and Float amounts as ru-RU money
 * strings. Both asMoney overloads share one lazily built currency NumberFormat whose currency
 * symbol is blanked. Each call resets the fraction digits before formatting and then appends the
 * requested symbol itself.
 */
package ru.wb.quatalio.utils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun String.stringFormat(args: List<String>): String {
    return String.format(this, *args.toTypedArray())
}

private val defaultLocale = Locale("ru", "RU")

private val defaultNumberFormat by lazy {
    NumberFormat.getCurrencyInstance(defaultLocale).apply {
        maximumFractionDigits = 0
        if (this is DecimalFormat) {
            decimalFormatSymbols = decimalFormatSymbols.apply {
                currencySymbol = ""
            }
        }
    }
}

@Suppress("SpreadOperator")
fun Double.asMoney(
    withCurrency: Boolean = true,
    withFraction: Boolean = true,
    symbol: String = "₽",
): String {
    // With withFraction false, 1234.5 is rounded using NumberFormat's default half-even mode to
    // 1234; with true it keeps two decimals.
    val interval: Int = if (withFraction) 2 else 0
    defaultNumberFormat.minimumFractionDigits = interval
    defaultNumberFormat.maximumFractionDigits = interval

    val format = defaultNumberFormat.format(this)
    return StringBuilder(format).apply {
        if (withCurrency) {
            append(symbol)
        }
    }.toString()
}

@Suppress("SpreadOperator")
fun Float.asMoney(
    withCurrency: Boolean = true,
    withFraction: Boolean = true,
    symbol: String = "₽",
): String {
    val interval: Int = if (withFraction) 2 else 0
    defaultNumberFormat.minimumFractionDigits = interval
    defaultNumberFormat.maximumFractionDigits = interval

    val format = defaultNumberFormat.format(this)
    return StringBuilder(format).apply {
        if (withCurrency) {
            append(symbol)
        }
    }.toString()
}
