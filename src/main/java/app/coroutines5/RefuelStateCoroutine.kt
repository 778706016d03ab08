/*
 * Reacts to upstream values for a SecondDriverLoadingViewModel. Variant 0 turns a RefuelingPlan
 * into a refuel notice in the view state, and any other variant forwards a ZentaDorList to the
 * view model's zentaDorList flow.
 */
package app.coroutines5

import app.zentador.ZentaDorList
import app.logistics.entities.RefuelingPlan
import app.label.OfferStringKey
import app.label.ThirdLabelSerializer
import app.refuel.NeedToRefuelInfo

class RefuelStateCoroutine(val viewModel: SecondDriverLoadingViewModel, val variant: Int) {
    suspend operator fun invoke(state: Any?) {
        if (variant == 0) {
            val plan = state as RefuelingPlan
            // Flags are checked in the order source, destination, route, and the first true one
            // picks the labels, so a plan needing fuel at both source and destination gets the
            // source labels.
            val (fuelTitle, label, secondLabel) = when {
                plan.needRefuelSrc == true -> Triple(OfferStringKey.AZSWB,
                    ThirdLabelSerializer.NeedToRefuelSrc, null)
                plan.needRefuelDst == true -> Triple(null,
                    ThirdLabelSerializer.NeedToRefuel, ThirdLabelSerializer.NeedToRefuelLiterSub)
                plan.needRefuelOnRoute == true -> Triple(null,
                    ThirdLabelSerializer.NeedToRefuel, ThirdLabelSerializer.NeedToRefuelSub)
                else -> Triple(null, null, null)
            }
            // This guard holds exactly when one of the three labelled branches matched, so label
            // is non-null wherever !! runs. A plan with no flag set leaves the state untouched.
            if (plan.needRefuelSrc == true || plan.needRefuelDst == true || plan.needRefuelOnRoute == true) {
                // The button follows the flags, not the chosen labels: in the
                // source-and-destination case it is still shown, while a source-only plan hides
                // it.
                viewModel.updateState { copy(needToRefuelInfoViewState = NeedToRefuelInfo(title = label!!, infoTitle = secondLabel, infoSubtitle = fuelTitle, shouldShowButton = plan.needRefuelDst == true || plan.needRefuelOnRoute == true)) }
            }
        } else {
            val zentaDorList = state as ZentaDorList
            // emit suspends until collectors of zentaDorEvents accept the list.
            viewModel.zentaDorList.emit(zentaDorList)
        }
    }
}
