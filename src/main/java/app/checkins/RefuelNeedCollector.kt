/*
 * Suspend collector whose handling depends on variant. Variant 0 turns a RefuelingPlan's three
 * refuel flags into refuel info on the view state, variant 1 emits a ZentaDorList into
 * vehicleInfoFlow, and any other variant emits a RefuelingPlan into routeFlow. Items are cast
 * without a check, so an item of the wrong type for the variant throws ClassCastException.
 */
package app.checkins

import app.logistics.entities.RefuelingPlan
import app.zentador.ZentaDorList
import app.refuel.NeedToRefuelInfo
import app.label.OfferStringKey
import app.label.ThirdLabelSerializer

class RefuelNeedCollector(private val owner: SecondDriverScToScUnloadingViewModel, private val variant: Int) :
    suspend (Any) -> Unit {

    override suspend operator fun invoke(item: Any) {
        when (variant) {
            0 -> {
                item as RefuelingPlan

                val needSrc = item.needRefuelSrc
                val needDst = item.needRefuelDst
                val needOnRoute = item.needRefuelOnRoute

                val fuelTitle: OfferStringKey?
                val label: ThirdLabelSerializer?
                val secondLabel: ThirdLabelSerializer?

                if (needSrc == true) {
                    fuelTitle = OfferStringKey.AZSWB
                    label = ThirdLabelSerializer.NeedToRefuelSrc
                    secondLabel = null
                } else if (needDst == true) {
                    fuelTitle = null
                    label = ThirdLabelSerializer.NeedToRefuel
                    secondLabel = ThirdLabelSerializer.NeedToRefuelLiterSub
                } else if (needOnRoute == true) {
                    fuelTitle = null
                    label = ThirdLabelSerializer.NeedToRefuel
                    secondLabel = ThirdLabelSerializer.NeedToRefuelSub
                } else {
                    fuelTitle = null
                    label = null
                    secondLabel = null
                }

                // State changes only when some flag is true; if all three are false or null, the
                // earlier needToRefuelInfoViewState is kept.
                if (item.needRefuelSrc == true || needDst == true || needOnRoute == true) {
                    val refuelInfo = NeedToRefuelInfo(title = label!!, infoTitle = secondLabel, infoSubtitle = fuelTitle, shouldShowButton = needDst == true || needOnRoute == true)
                    owner.updateState { copy(needToRefuelInfoViewState = refuelInfo) }
                }
            }
            1 -> owner.vehicleInfoFlow.emit(item as ZentaDorList)
            else -> {
                owner.routeFlow.emit(item as RefuelingPlan)
            }
        }
    }
}
