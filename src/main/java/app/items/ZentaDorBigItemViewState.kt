package app.items

import app.zentador.ZentaDorType

/**
 * A fuel card's large row of the route's gas stations (guess of the class: only its serializer,
 * ZentaDorBigItemViewStateSerializer, held its fields): the card's id and provider, whether it is
 * blocked or its provider unavailable, its balance (none when unknown), and whether the row shows
 * a divider and the balance card.
 */
data class ZentaDorBigItemViewState(
    val id: String,
    val provider: ZentaDorType,
    val isBlock: Boolean,
    val isProviderUnavailable: Boolean = false,
    val balance: Double?,
    val isShowDivider: Boolean,
    val isShowBalanceCard: Boolean,
)
