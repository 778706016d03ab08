package app.coroutines5

import app.zentador.ZentaDorList
import app.logistics.entities.RefuelingPlan
import app.label.OfferStringKey
import app.label.ThirdLabelSerializer
import app.refuel.NeedToRefuelInfo
import app.coroutines5.SecondDriverLoadingViewModel as ProductListState

class RefuelStateCoroutine(val viewModel: ProductListState, val variant: Int) {
    suspend operator fun invoke(state: Any?) {
        if (variant == 0) {
            val c = state as RefuelingPlan
            // Checks run in priority order, so refueling at a station wins over by liters, which
            // wins over a plain refuel need.
            val (str, subtext, title) = when {
                c.needRefuelSrc == true -> Triple(OfferStringKey.AZSWB,
                    ThirdLabelSerializer.NeedToRefuelSrc, null)
                c.needRefuelDst == true -> Triple(null,
                    ThirdLabelSerializer.NeedToRefuel, ThirdLabelSerializer.NeedToRefuelLiterSub)
                c.needRefuelOnRoute == true -> Triple(null,
                    ThirdLabelSerializer.NeedToRefuel, ThirdLabelSerializer.NeedToRefuelSub)
                else -> Triple(null, null, null)
            }
            // With no flag true the state is left unchanged rather than cleared.
            if (c.needRefuelSrc == true || c.needRefuelDst == true || c.needRefuelOnRoute == true) {
                viewModel.updateState { copy(needToRefuelInfoViewState = NeedToRefuelInfo(title = subtext!!, infoTitle = title, infoSubtitle = str, shouldShowButton = c.needRefuelDst == true || c.needRefuelOnRoute == true)) }
            }
        } else {
            val c = state as ZentaDorList
            // emit suspends until collectors of zentaDorEvents accept the list.
            viewModel.zentaDorList.emit(c)
        }
    }
}
