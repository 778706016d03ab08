package app.profile3

import app.claims.ClaimsCategory
import app.locale2.TextTranslations

/**
 * Секция с кнопкой перехода на экран Моя команда
 */
internal data class MyTeam(
    override val icon: ClaimsCategory = ClaimsCategory.EXTERNAL_LINK,
    override val title: TextTranslations,
    override val subtitle: TextTranslations? = null
) : EmitPendingContinuation
