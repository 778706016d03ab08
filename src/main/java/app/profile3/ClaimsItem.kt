/*
 * Immutable entry that exposes two offer string keys as title and subtitle, plus a fixed claims
 * icon, through EmitPendingContinuation, and compares by value.
 */
package app.profile3

import app.claims.ClaimsCategory
import app.label.OfferStringKey
import app.locale2.TextTranslations

class ClaimsItem(
    title: OfferStringKey,
    subtitle: OfferStringKey,
) : EmitPendingContinuation {
    override val icon = ClaimsCategory.CLAIMS
    override val title: TextTranslations = title
    override val subtitle: TextTranslations = subtitle

    /**
     * Because icon is the same constant in every instance, two items are equal exactly when their
     * titles and subtitles are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClaimsItem) return false

        if (icon != other.icon) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "Claims(icon=$icon, title=$title, subtitle=$subtitle)"
    }
}
