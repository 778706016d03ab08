package app.profile3

import app.claims.ClaimsCategory
import app.locale2.TextTranslations

/**
 * Секция с кнопкой перехода на экран Биржа работы
 */
internal data class JobExchange(
    override val icon: ClaimsCategory = ClaimsCategory.BRIEFCASE,
    override val title: TextTranslations,
    override val subtitle: TextTranslations
) : EmitPendingContinuation
