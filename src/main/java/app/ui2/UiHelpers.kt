package app.ui2

import app.zentador.Currency

/**
 * The app's R8-merged helper class that 24 files import under this name. No file holds it; part of
 * its members stand in helpers/UiHelpers.kt (class helpers.UiHelpers, out of the build). Written
 * here with only formatRubles, the member SupplierBalanceBidsViewModel calls, and formatWithSpaces,
 * which app/ui/compose3 PriceDetailsRenderer calls, with what their bodies there do; the others
 * join when that file comes in.
 */
object UiHelpers {
    @JvmStatic
    fun formatRubles(value: Double, currency: Currency): String {
        // The currency is only checked; the rouble sign is always appended.
        return String.format("%.2f \u20bd", value)
    }

    /** Inserts a space before every group of three digits counted from the right. */
    @JvmStatic
    fun formatWithSpaces(value: Long): String =
        (if (value < 0) "-" else "") + value.toString().removePrefix("-").reversed().chunked(3).joinToString(" ").reversed()
}
