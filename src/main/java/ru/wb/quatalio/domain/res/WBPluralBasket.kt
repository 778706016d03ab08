/*
 * Sealed set of basket messages with fixed Russian forms, each formatted with the count through
 * %s. Most sets map zero, many and other to the genitive plural and two and few to the genitive
 * singular. Subclasses take no arguments, so each instance carries the same strings.
 */
package ru.wb.quatalio.domain.res

sealed class WBPluralBasket(
    override val ru: Plural
) : WBPlural {

    /**
     * Uses the accusative after выбрать, so one reads коробку rather than the nominative коробка
     * used elsewhere for boxes.
     */
    class HowMuchBoxesCanChoose :
        WBPluralBasket(
            ru = Plural(
                zero = "Можно выбрать только %s коробок",
                one = "Можно выбрать только %s коробку",
                two = "Можно выбрать только %s коробки",
                few = "Можно выбрать только %s коробки",
                many = "Можно выбрать только %s коробок",
                other = "Можно выбрать только %s коробок",
            )
        )

    /**
     * For the masculine контейнер the accusative matches the nominative, so one reads контейнер,
     * while two and few take контейнера.
     */
    class HowMuchContainersCanChoose :
        WBPluralBasket(
            ru = Plural(
                zero = "Можно выбрать только %s контейнеров",
                one = "Можно выбрать только %s контейнер",
                two = "Можно выбрать только %s контейнера",
                few = "Можно выбрать только %s контейнера",
                many = "Можно выбрать только %s контейнеров",
                other = "Можно выбрать только %s контейнеров",
            )
        )

    /**
     * The verb agrees with the noun. One takes the feminine Выбрана, and every other category
     * takes the neuter Выбрано.
     */
    class SelectedBox :
        WBPluralBasket(
            ru = Plural(
                zero = "Выбрано %s коробок",
                one = "Выбрана %s коробка",
                two = "Выбрано %s коробки",
                few = "Выбрано %s коробки",
                many = "Выбрано %s коробок",
                other = "Выбрано %s коробок"
            )
        )

    /**
     * The other category repeats the singular form used by one, unlike the neighbouring sets where
     * other matches many; few and two both use the genitive singular.
     */
    class SelectedWarehouses :
        WBPluralBasket(
            ru = Plural(
                zero = "%s складов",
                one = "%s склад",
                two = "%s склада",
                few = "%s склада",
                many = "%s складов",
                other = "%s склад"
            )
        )
}
