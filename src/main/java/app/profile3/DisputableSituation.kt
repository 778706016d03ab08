/*
 * Immutable entry that exposes two dispute string keys as title and subtitle with a fixed
 * judge-hammer icon, and keeps a private violations count that takes part in equality and hashing.
 */
package app.profile3

import app.claims.ClaimsCategory
import app.label.DisputeStringKey
import app.locale2.TextTranslations

class DisputableSituation(
    title: DisputeStringKey,
    subtitle: DisputeStringKey,
    private val violationsCount: Int,
) : EmitPendingContinuation {
    override val icon = ClaimsCategory.JUDGE_HAMMER
    override val title: TextTranslations = title
    override val subtitle: TextTranslations = subtitle

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisputableSituation) return false

        if (icon != other.icon) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        // violationsCount is not part of the interface yet still counts here, so two entries with
        // identical texts but counts 2 and 3 are not equal.
        return violationsCount == other.violationsCount
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        // The count is added as the last term, matching equals, so entries that compare equal
        // always hash the same.
        result = 31 * result + violationsCount
        return result
    }

    override fun toString(): String {
        return "DisputableSituation(icon=$icon, title=$title, subtitle=$subtitle, violationsCount=$violationsCount)"
    }
}
