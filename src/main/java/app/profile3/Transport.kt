package app.profile3

import app.claims.ClaimsCategory
import app.locale2.Lesson
import app.locale2.TextTranslations

/**
 * Секция с кнопкой перехода на экран Транспорт
 */
internal data class Transport(
    override val icon: ClaimsCategory = ClaimsCategory.DELIVERY_DEFAULT,
    override val title: TextTranslations,
    override val subtitle: Lesson
) : EmitPendingContinuation
