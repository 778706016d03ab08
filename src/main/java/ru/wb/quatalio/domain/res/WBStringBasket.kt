/*
 * Holds the basket screen's Russian texts as subclasses of one sealed class, each passing its text
 * to the constructor that exposes it as the ru property required by WBString. Each subclass is a
 * plain class, so instances compare by identity, not by text.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringBasket(override val ru: String) : WBString {
    class Basket : WBStringBasket("Корзина")
    class BasketCleaningTitle : WBStringBasket("Очистка корзины")
    class BasketCleaningMessage : WBStringBasket("Уверены, что хотите очистить все офисы из корзины?")
    class DeleteOfficeTitle : WBStringBasket("Удаление офиса")
    class DeleteOfficeMessage : WBStringBasket("Уверены, что хотите удалить этот офис из корзины?")
    class DriveToThisPickUpPoint : WBStringBasket("Привезу на этот пункт выдачи")
    class DriveToThisPickUpPoints : WBStringBasket("Привезу в эти пункты выдачи")
    class DriveToThisWarehouse : WBStringBasket("Привезу на этот склад")
    class EmptyBasket : WBStringBasket("На данный момент в корзину не добавлено ни одного офиса")
    class PointOfArrival : WBStringBasket("Точка прибытия")
    class PointOfDeparture : WBStringBasket("Точка отправления")
    class PointsOfArrival : WBStringBasket("Точки прибытия")
    class PointsOfDeparture : WBStringBasket("Точки отправления")
    class SelectedBoxes : WBStringBasket("Выбрано коробок")
    class SelectedContainers : WBStringBasket("Выбрано контейнеров")
    /**
     * Three %s slots, filled in order; formatted as with String.format using "2 ч", "15" and "500
     * ₽", it reads "2 ч; 15 км; 500 ₽".
     */
    class TimeDistanceReward : WBStringBasket("%s; %s км; %s")
}
