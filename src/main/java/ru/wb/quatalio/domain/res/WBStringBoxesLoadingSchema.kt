/*
 * Russian texts for the boxes loading scheme screen, each sealed subclass passing its text to ru.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringBoxesLoadingSchema(override val ru: String) : WBString {
    class ArrangeBoxesAccordingSchema : WBStringBoxesLoadingSchema("Разложите коробки по схеме — она соответствует удалённости ПВЗ по вашему маршруту")
    class BoxesLoadingSchema : WBStringBoxesLoadingSchema("Схема погрузки")
    /**
     * Each sector string ends in one %s, so formatting SectorA with "2" gives "Сектор A2".
     */
    class SectorA : WBStringBoxesLoadingSchema("Сектор A%s")
    class SectorB : WBStringBoxesLoadingSchema("Сектор B%s")
    class SectorC : WBStringBoxesLoadingSchema("Сектор C%s")
    class SectorD : WBStringBoxesLoadingSchema("Сектор D%s")
}
