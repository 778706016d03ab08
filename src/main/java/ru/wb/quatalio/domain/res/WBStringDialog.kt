/*
 * Holds short dialog texts; FromSome keeps a %s placeholder for formatting.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringDialog(
    override val ru: String,
) : WBString {
    class Attention : WBStringDialog(ru = "Внимание")
    class All : WBStringDialog(ru = "Все")
    class FromSome : WBStringDialog(ru = " из %s")
}
