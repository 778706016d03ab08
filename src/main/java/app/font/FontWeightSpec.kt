/*
 * Wraps a font weight limited to 1..1000 and orders, compares and hashes by that number alone.
 * Named instances run in steps of 100 from 100 to 900. The alias fields point at those same
 * objects, so an alias is both equal and identical to its named weight.
 */
package app.font

import preconditions.throwIllegalArgumentException

/**
 * Describes the weight of the font.
 *
 * @param weight A value between 1 and 1000.
 */
class FontWeightSpec(val weight: Int) : Comparable<FontWeightSpec> {
    init {
        // Both ends are inclusive, so 1 and 1000 pass, while 0 or 1001 throw before the object can
        // be used.
        if (weight !in 1..1000) {
            throwIllegalArgumentException("Font weight can be in range [1, 1000]. Current value: $weight")
        }
    }

    override operator fun compareTo(other: FontWeightSpec) = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeightSpec) return false
        return weight == other.weight
    }

    override fun hashCode(): Int = weight

    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        val Thin = FontWeightSpec(100)

        val ExtraLight = FontWeightSpec(200)

        val Light = FontWeightSpec(300)

        val Normal = FontWeightSpec(400)

        val Medium = FontWeightSpec(500)

        val SemiBold = FontWeightSpec(600)

        val Bold = FontWeightSpec(700)

        val ExtraBold = FontWeightSpec(800)

        val Black = FontWeightSpec(900)

        /**
         * Aliases reuse the existing instances instead of building new ones, so ExtraLightAlias
         * === ExtraLight holds.
         */
        val ExtraLightAlias = ExtraLight
        val LightAlias = Light
        val NormalAlias = Normal
        val MediumAlias = Medium
        val SemiBoldAlias = SemiBold
    }
}
