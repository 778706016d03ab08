/*
 * Supplies fixed Russian interface texts, each as its own subclass that overrides ru with a
 * constructor default, so callers can pass another text when needed. Instances are made per use
 * rather than shared.
 */
package ru.wb.quatalio.domain.res

abstract class WBStringDefault : WBString {

    class Search(override val ru: String = "Поиск") : WBStringDefault()
    class AddToBasket(override val ru: String = "Добавить в корзину") : WBStringDefault()
    class Empty(override val ru: String = "") : WBStringDefault()
    class NaN(override val ru: String = "Нет данных") : WBStringDefault()
    /**
     * The %s placeholder stays unfilled here; formatting it with "12" yields "12 ПВЗ".
     */
    class CountPVZ(override val ru: String = "%s ПВЗ") : WBStringDefault()
    /**
     * Also carries a %s slot for the gate value, unlike GateNaN below, which has none.
     */
    class GatesNumber(override val ru: String = "Ворота %s") : WBStringDefault()
    class GateNaN(override val ru: String = "Ворота отсутствуют") : WBStringDefault()
    class Edit(override val ru: String = "Изменить") : WBStringDefault()
    class Delete(override val ru: String = "Удалить") : WBStringDefault()
    class DriveFromThisWarehouse(override val ru: String = "Поеду с этого склада") : WBStringDefault()
    class DriveFromThisPickUpPoints(override val ru: String = "Поеду с этих пунктов выдачи") : WBStringDefault()
}
