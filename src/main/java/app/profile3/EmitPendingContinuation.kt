package app.profile3

import app.claims.ClaimsCategory
import app.locale2.TextTranslations

/**
 * One row of the profile screen's section list: its icon, title and the optional line under it.
 */
interface EmitPendingContinuation {
    val icon: ClaimsCategory
    val title: TextTranslations
    val subtitle: TextTranslations?
}
