package clicks

import selection.issues.SelectionIssuesScreenModel

/**
 * Clicks of the delivery screens (app/ui/delivery DeliveryScreens) over a screen's view model;
 * [kind] picks it. 23 is the order info screen's back (OrderInfoRow). 24 is the top bar's back of the courier's issues screen (IssuesCard): the model
 * handles no back event, so it leaves the screen on the model's router (guess); nothing when the
 * body was drawn without a model. Other kinds stand in no file.
 */
class ViewModelClickLambda(@JvmField val kind: Int, @JvmField val viewModel: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The order info screen's back (OrderInfoRow, 23) and the warehouse QR card's back
            // (WarehouseCard, 25): their view models handle no back event, so they leave the screen on
            // the program's Navigator (guess, as LorroTraBack).
            23, 25 -> org.koin.core.context.GlobalContext.get().get<app.launchmode.Navigator>().popBackStack()
            24 -> (viewModel as SelectionIssuesScreenModel?)?.router?.popBackStack()
            else -> throw IllegalStateException("ViewModelClickLambda kind $kind stands in no file")
        }
    }
}
