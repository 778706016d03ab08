/*
 * Declares a sealed set of fixed Russian texts that name task types and the ways of choosing among
 * them. Each subclass hands one literal to the constructor that supplies WBString's ru property.
 * Titles and subtitles are separate subclasses, and none holds state, so all instances of one
 * subclass return the same text.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringTaskType(override val ru: String) : WBString {

    class TransportRequestTitle : WBStringTaskType(
        ru = "Транспортные заявки"
    )

    class FromWarehouseTitle : WBStringTaskType(
        ru = "Склад - ПВЗ"
    )

    class ToWarehouseTitle : WBStringTaskType(
        ru = "ПВЗ - Склад"
    )

    class ReadyTaskTitle : WBStringTaskType(
        ru = "Готовые задания"
    )

    class ScToScTitle : WBStringTaskType(
        ru = "Межсклад"
    )

    class ReadyTaskSubtitle : WBStringTaskType(
        ru = "Список готовых маршрутов, закреплённые за вашим перевозчиком"
    )

    class TransportRequestSubtitle : WBStringTaskType(
        ru = "Список готовых транспортных заявок, составленные вашим перевозчиком"
    )

    class FromWarehouseSubtitle : WBStringTaskType(
        ru = "Повезу на пункты выдачи"
    )

    class ToWarehouseSubtitle : WBStringTaskType(
        ru = "Повезу на склад"
    )

    class ScToScSubtitle : WBStringTaskType(
        ru = "Перевозка между складами"
    )

    class ChooseWarehouseAndPickUpPointsTitle : WBStringTaskType(
        ru = "Выбрать склад и ПВЗ"
    )

    class ChooseWarehouseAndPickUpPointsSubtitle : WBStringTaskType(
        ru = "Выберите удобный для себя маршрут и подходящее количество коробок"
    )

    class SelfSelectionTitle : WBStringTaskType(
        ru = "Самостоятельный выбор"
    )

    /**
     * Has the same text as ChooseWarehouseAndPickUpPointsSubtitle, but the two are distinct types,
     * so editing one leaves the other unchanged.
     */
    class SelfSelectionSubtitle : WBStringTaskType(
        ru = "Выберите удобный для себя маршрут и подходящее количество коробок"
    )

    /**
     * Differs from SelfSelectionSubtitle only in its last word, which names containers rather than
     * boxes.
     */
    class SelfSelectionSubtitleScSc : WBStringTaskType(
        ru = "Выберите удобный для себя маршрут и подходящее количество контейнеров"
    )
}
