package app.coroutines5

import app.zentador.ZentaDorList
import app.logistics.entities.RefuelingPlan
import app.label.OfferStringKey
import app.label.ThirdLabelSerializer

class RefuelStateCoroutine(val viewModel: ProductListState, val variant: Int) {
    suspend operator fun invoke(state: Any?) {
        if (variant == 0) {
            val c = state as RefuelingPlan
            // Checks run in priority order, so refueling at a station wins over by liters, which
            // wins over a plain refuel need.
            val (str, subtext, title) = when {
                c.refuelAtStation == true -> Triple(OfferStringKey.AZSWB,
                    ThirdLabelSerializer.NeedToRefuelSrc, null)
                c.refuelByLiters == true -> Triple(null,
                    ThirdLabelSerializer.NeedToRefuel, ThirdLabelSerializer.NeedToRefuelLiterSub)
                c.refuelNeeded == true -> Triple(null,
                    ThirdLabelSerializer.NeedToRefuel, ThirdLabelSerializer.NeedToRefuelSub)
                else -> Triple(null, null, null)
            }
            // With no flag true the state is left unchanged rather than cleared.
            if (c.refuelAtStation == true || c.refuelByLiters == true || c.refuelNeeded == true) {
                viewModel.updateState(FuelStationsUpdateCoroutine(str, subtext, title, c, 0))
            }
        } else {
            val c = state as ZentaDorList
            // emit suspends until collectors of zentaDorEvents accept the list.
            viewModel.zentaDorEvents.emit(c)
        }
    }
}
