/*
 * Runs a SuspendTask on the view model, then gives the user one of two responses depending on
 * isFiltered. Either it posts a dialog saying the task list is filtered, or it posts a success
 * toast and logs the "w2p_cart_snackbar_view" analytics event with the provider's params plus this
 * route's id.
 */
package app.routes2

import app.analytics.toParams
import app.ble.tasks.SuspendTask
import app.claims.ClaimsCategory
import app.courier.model.ReadyRoute
import app.label.ActionType
import app.label.AnalyticsEventName
import app.locale.LocaleStrings
import app.ui.common2.UiHelper
import app.variant.Variant

/**
 * Обработчик события добавления маршрута в корзину.
 * Определяет действие на основе результата операции.
 */
internal class CartSnackbarEventLogger(
    private val viewModel: ScToPupReadyRoutesViewModel,
    private val isFiltered: Boolean,
    private val routeParams: ReadyRoute
) {
    suspend operator fun invoke() {
        // The task is handed to runTask before either branch posts any UI.
        viewModel.runTask(SuspendTask(viewModel))

        // isFiltered is fixed at construction, so each instance always takes the same branch.
        if (isFiltered) {
            // Задание добавлено, но отфильтровано
            UiHelper.postCustomDialogWithDefaults(
                title = LocaleStrings.ListOfTaskIsFilteredTitle,
                subtitle = LocaleStrings.ListOfTaskIsFilteredSubtitle,
                category = ClaimsCategory.TASK_LIST_FILTERED,
                type = ActionType.Continue,
            )
        } else {
            // Задание добавлено в корзину
            UiHelper.postToastMessage(
                text = AnalyticsEventName.RouteAddedToBasket,
                category = ClaimsCategory.SUCCESS,
                type = Variant.SUCCESS
            )

            // Analytics is logged only in the unfiltered branch; the filtered dialog logs nothing
            // here.
            viewModel.analytics.log(
                event = "w2p_cart_snackbar_view",
                params = viewModel.analyticsParamsProvider.getParams().toParams()
                    .plus(mapOf("route_id" to routeParams.routeId))
            )
        }
    }
}
