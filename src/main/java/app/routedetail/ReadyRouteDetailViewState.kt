package app.routedetail

import app.courier.model.ReadyRoute
import app.cart.model.TaskType
import app.locale2.DeliveryInfo
import app.map.model.WBMapViewState
import app.remainder.OfficeRemainder
import app.core.coroutines.ViewState

/**
 * Состояние вьюшки деталей готового маршрута
 *
 * @param readyRoute модель текущего маршрута
 * @param taskType тип задачи
 * @param mapState модель состояния карты с точками при их наличии
 * @param isRouteInFavorites находится ли текущий маршрут в избранном
 * @param isRouteInBasket находится ли текущий маршрут в корзине
 * @param isBasketNotEmpty есть ли офисы в текущей задаче
 * @param basketButtonDescription описание для нижней кнопки
 * @param isActionProcess выполняется ли действие
 * @param price цена
 * @param remainders остатки по id офиса
 * @param officeInfoBS информация о выбранном на карте офисе
 */
internal data class ReadyRouteDetailViewState(
    val readyRoute: ReadyRoute?,
    val taskType: TaskType,
    val mapState: WBMapViewState?,
    val isRouteInFavorites: Boolean,
    val isRouteInBasket: Boolean,
    val isBasketNotEmpty: Boolean,
    val basketButtonDescription: DeliveryInfo,
    val isActionProcess: Boolean,
    val price: String?,
    val remainders: Map<Long, OfficeRemainder>,
    val officeInfoBS: ReadyRouteOfficeState?
) : ViewState
