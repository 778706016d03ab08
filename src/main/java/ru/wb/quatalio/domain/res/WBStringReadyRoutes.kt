/*
 * Holds fixed Russian texts for the ready-routes screens, each nested subclass passing its text to
 * the ru property that WBString requires. The base is open, so it can also be built directly with
 * any text.
 */
package ru.wb.quatalio.domain.res

open class WBStringReadyRoutes(override val ru: String) : WBString {

    class Collapse : WBStringReadyRoutes("свернуть")

    class Gate : WBStringReadyRoutes("Ворота")

    /**
     * Two %s placeholders, filled in order, so formatting needs two arguments.
     */
    class Distance : WBStringReadyRoutes("%s км · %s")

    class HighPrice : WBStringReadyRoutes("Повышенная стоимость")

    class NavigateToBasket : WBStringReadyRoutes("Перейти в корзину")

    class GateBooked : WBStringReadyRoutes("Ворота забронированы")

    class GatesTitle : WBStringReadyRoutes("Выбор ворот")

    class GatesSubtitle : WBStringReadyRoutes("Будут показаны ПВЗ с отгрузкой по выбранным воротам")

    class EmptyReadyRoutes : WBStringReadyRoutes("Нет готовых заданий")

    class Title : WBStringReadyRoutes("Готовые маршруты")

    class IdentifierWarehouseText : WBStringReadyRoutes("ID склада")

}
