/*
 * Groups Russian count phrases for boxes and containers as subclasses that each set WBPlural's ru
 * to one Plural built from six format strings. Each string has a single %s slot for the count, and
 * the slots differ in the noun and verb forms they use.
 */
package ru.wb.quatalio.domain.res

/**
 * Because the class is sealed, its subclasses are a closed set, so a when over a WBPluralMapTask
 * can cover every phrase without an else branch.
 */
sealed class WBPluralMapTask(
    override val ru: Plural
) : WBPlural {
    class AvailableBox : WBPluralMapTask(
        Plural(
            "Доступно %s коробок",
            "Доступна %s коробка",
            "Доступно %s коробки",
            "Доступно %s коробки",
            "Доступно %s коробок",
            "Доступно %s коробок"
        )
    )

    class AvailableContainer : WBPluralMapTask(
        Plural(
            "Доступно %s контейнеров",
            "Доступен %s контейнер",
            "Доступно %s контейнера",
            "Доступно %s контейнера",
            "Доступно %s контейнеров",
            "Доступно %s контейнеров"
        )
    )

    class Box : WBPluralMapTask(
        Plural(
            "%s коробок",
            "%s коробка",
            "%s коробки",
            "%s коробки",
            "%s коробок",
            "%s коробок"
        )
    )

    class Container : WBPluralMapTask(
        Plural(
            "%s контейнеров",
            "%s контейнер",
            "%s контейнера",
            "%s контейнера",
            "%s контейнеров",
            "%s контейнер"
        )
    )

    class SelectedContainer : WBPluralMapTask(
        Plural(
            "Выбрано %s контейнеров",
            "Выбран %s контейнер",
            "Выбрано %s контейнера",
            "Выбрано %s контейнера",
            "Выбрано %s контейнеров",
            "Выбрано %s контейнеров"
        )
    )
}
