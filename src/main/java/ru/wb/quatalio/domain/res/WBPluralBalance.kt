/*
 * Sealed set of approximate duration labels. Each subclass fixes its Russian forms in the
 * constructor, so the set of messages is closed and a when over WBPluralBalance can be exhaustive.
 */
package ru.wb.quatalio.domain.res

sealed class WBPluralBalance(
    override val ru: Plural
) : WBPlural {

    /**
     * The two and few categories both take the genitive singular form here.
     */
    class NormTimeHours :
        WBPluralBalance(
            ru = Plural(
                zero = "≈%s часов",
                one = "≈%s час",
                two = "≈%s часа",
                few = "≈%s часа",
                many = "≈%s часов",
                other = "≈%s часов"
            )
        )


    /**
     * Uses the same layout as the hours set: zero, many and other use the genitive plural минут,
     * and one uses the nominative минута.
     */
    class NormTimeMinutes :
        WBPluralBalance(
            ru = Plural(
                zero = "≈%s минут",
                one = "≈%s минута",
                two = "≈%s минуты",
                few = "≈%s минуты",
                many = "≈%s минут",
                other = "≈%s минут"
            )
        )
}
