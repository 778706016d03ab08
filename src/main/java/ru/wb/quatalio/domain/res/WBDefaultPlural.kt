/*
 * Default Russian plural sets. AvailableBoxes takes its Plural as a constructor parameter with a
 * default value, so a caller can supply other forms.
 */
package ru.wb.quatalio.domain.res

abstract class WBDefaultPlural : WBPlural {

    class AvailableBoxes(
        override val ru: Plural = Plural(
            "%s коробок",
            "%s коробка",
            "%s коробки",
            "%s коробки",
            "%s коробок",
            "%s коробок"
        )
    ) : WBDefaultPlural()

    /**
     * Available passes fixed forms to its parent. It uses Доступна only for one and Доступно for
     * every other category.
     */
    class Available : WBPluralReadyRoutes(
        Plural(
            "Доступно %s",
            "Доступна %s",
            "Доступно %s",
            "Доступно %s",
            "Доступно %s",
            "Доступно %s"
        )
    )
}
