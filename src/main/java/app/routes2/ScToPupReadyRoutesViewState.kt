package app.routes2

import app.cart.model.TaskType
import app.core.coroutines.ViewState
import app.filter.gate.GatesFilterViewState
import app.locale2.TextTranslations

/**
 * Состояние экрана списка готовых к выдаче маршрутов.
 *
 * Хранит всю информацию, необходимую для отображения и взаимодействия:
 * - тип задачи;
 * - маршруты в корзине и избранные маршруты;
 * - фильтры по складам;
 * - информация о пропусках автомобилей.
 *
 * @property taskType тип задачи.
 * @property gatesFilterState состояние фильтров по складам.
 */
internal data class ScToPupReadyRoutesViewState(
    val countTargetsInBasket: Int,
    val gate: String,
    val taskType: TaskType,
    val gatesFilterState: GatesFilterViewState,
    val showBasketButton: Boolean,
    val basketButtonSubtitle: TextTranslations,
    val addRouteToBasketProgress : String,
    val routesIdsInBasket : List<String>,
    val favoriteRouteIds : List<String>,
    val isWelneRexAvailable : Boolean,
    val hasInactiveWelneRex : Boolean,
) : ViewState {

}
