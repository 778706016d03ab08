/*
 * VAT options, each pairing a lowercase value string with a display title. Titles repeat, so a
 * title alone cannot identify a constant.
 */
package ru.wb.quatalio._base.interactors.entity

enum class VatType(val value: String, val title: String) {
    RU_NDS("ru_nds", "С НДС"),
    RU_NO_NDS("ru_no_nds", "Без НДС"),
    BY_ENVD("by_envd", "ЕНВД"),
    BY_NDS("by_nds", "С НДС"),
    BY_NO_NDS("by_no_nds", "Без НДС"),
    AM_NDS("am_nds", "С НДС"),
    AM_NO_NDS("am_no_nds", "Без НДС"),
    AM_MICRO("am_micro", "Микро")
}
