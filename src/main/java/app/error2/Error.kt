/*
 * A screen error state whose title, message, icon and update button default to the generic error
 * texts, the danger category and a visible button.
 */
package app.error2

import app.locale2.TextTranslations
import app.claims.ClaimsCategory
import strings.DefaultErrorTexts

data class Error @JvmOverloads constructor(
    val title: TextTranslations = DefaultErrorTexts.DefaultScreenErrorTitle,
    val message: TextTranslations = DefaultErrorTexts.DefaultScreenErrorSubTitle,
    val icon: ClaimsCategory = ClaimsCategory.DANGER,
    val isShowUpdateButton: Boolean = true
) : ScreenState
