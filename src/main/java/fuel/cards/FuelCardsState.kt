package fuel.cards

import app.common.state.DefaultSetting
import app.common.state.ErrorInfo
import app.common.state.LoadState
import app.items.DisplayMode
import app.zentador.ZentaDorList
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The fuel cards screen's state from what FuelCardsViewModel combines (the screen's block of the
 * R8-merged UnloadingCoroutine, kind 5): the stored vehicle's balance in its currency and its
 * cards; without a delivery (or driver) id the cards are only shown ([FuelCardsViewState.isReadMode]).
 * While nothing is stored the list is LOADING, or ERROR once the request failed; a vehicle without
 * cards is NOT_FIND.
 */
internal fun fuelCardsState(vehicle: ZentaDorList?, id: Long?, request: LoadState): FuelCardsViewState =
    FuelCardsViewState(
        vehicle?.let { money().format(it.balance) + " \u20bd" },
        (id ?: 0L) == 0L,
        vehicle?.cards.orEmpty(),
        when {
            vehicle == null && request is ErrorInfo -> DisplayMode.ERROR
            vehicle == null || (request === DefaultSetting && vehicle.cards.isEmpty()) -> DisplayMode.LOADING
            vehicle.cards.isEmpty() -> DisplayMode.NOT_FIND
            else -> DisplayMode.DISPLAY
        },
    )

/** Amounts as helpers/UiHelpers.formatMoney writes them (out of the build): "1 234 567.89 ₽". */
private fun money() = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.ROOT).apply { groupingSeparator = ' ' })
