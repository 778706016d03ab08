package app.profile3

import app.claims.ClaimsCategory
import app.locale2.TextTranslations

/**
 * Секция с кнопкой перехода на экран Объекты поставщика
 */
internal data class Supplier(
    override val icon: ClaimsCategory = ClaimsCategory.COUNTERAGENT,
    override val title: TextTranslations,
    override val subtitle: TextTranslations,
    val isEnable: Boolean
) : EmitPendingContinuation
