/*
 * Holds Russian phrases for remaining route points; the class is open, so MoreNDots can pass its
 * own six-string Plural to ru.
 */
package ru.wb.quatalio.domain.res

open class WBPluralReadyRoutes(
    override val ru: Plural
) : WBPlural {
    class MoreNDots : WBPluralReadyRoutes(
        Plural(
            "ещё %s точек",
            "ещё %s точка",
            "ещё %s точки",
            "ещё %s точки",
            "ещё %s точек",
            "ещё %s точек"
        )
    )
}
