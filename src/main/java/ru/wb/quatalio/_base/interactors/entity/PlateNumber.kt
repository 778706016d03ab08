/*
 * Lists licence plate formats, each tied to a Country and given a title label, a
 * plateNumberTemplate string and a fillLength. Several constants share one Country, so looking up
 * formats by country can return more than one entry. The title is empty for some constants.
 */
package ru.wb.quatalio._base.interactors.entity

enum class PlateNumber(
    val country: Country,
    val title: String,
    val plateNumberTemplate: String,
    val fillLength: Int
) {

    /**
     * Declaration order sets each constant's ordinal and its position in values(), so reordering
     * changes both.
     */
    RUSSIA(Country.RUSSIA, "", "A 000 AA 000", 8),
    RUSSIA_TOWED(Country.RUSSIA, "Прицеп", "AA 0000 000", 8),
    BELARUS_PASSENGER(Country.BELARUS, "Легковые", "0000 AA-0", 7),
    BELARUS_TRACK(Country.BELARUS, "Грузовые", "AA 0000-0", 7),
    KAZAKHSTAN_PERSONAL(Country.KAZAKHSTAN, "ФЛ, 2012г.", "000 AAA 00", 8),
    KAZAKHSTAN_PERSONAL_OLD(Country.KAZAKHSTAN, "ФЛ, 1993г.", "A 000 AAA", 6),
    KAZAKHSTAN(Country.KAZAKHSTAN, "ЮЛ", "000 AA 00", 7),
    KAZAKHSTAN_TRACK(Country.KAZAKHSTAN, "Грузовые", "A 0000 00", 7),
    KYRGYZSTAN_OLD(Country.KYRGYZSTAN, "ЮЛ, 1994г.", "000 AA", 5),
    KYRGYZSTAN_OLD_PERSONAL(Country.KYRGYZSTAN, "ФЛ, 1994г.", "A 0000 AA", 6),
    KYRGYZSTAN_1999(Country.KYRGYZSTAN, "1999г.", "0000 AA", 6),
    KYRGYZSTAN(Country.KYRGYZSTAN, "2016г.", "00 KG 000 AAA", 7),
    KYRGYZSTAN_INDIVIDUAL(Country.KYRGYZSTAN, "Индивидуальные", "00 KG AA000", 7),
    ARMENIA_PERSONAL(Country.ARMENIA, "ФЛ", "00 AA 000", 7),
    ARMENIA(Country.ARMENIA, "ЮЛ", "000 AA 00", 7),
    UZBEKISTAN(Country.UZBEKISTAN, "", "00 A000AA", 8),
    AZERBAIJAN(Country.AZERBAIJAN, "", "00 AA 000", 7),
    TAJIKISTAN(Country.TAJIKISTAN, "", "0000 AA 00", 8),
    GEORGIA(Country.GEORGIA, "", "AA 000 AA", 7)

}
