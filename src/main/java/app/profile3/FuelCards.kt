package app.profile3

import app.claims.ClaimsCategory
import app.locale2.TextTranslations

/**
 * Секция с кнопкой перехода на экран Топливные карты
 */
internal data class FuelCards(
    override val icon: ClaimsCategory = ClaimsCategory.FUEL_CARD,
    override val title: TextTranslations,
    override val subtitle: TextTranslations
) : EmitPendingContinuation
