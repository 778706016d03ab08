/*
 * Pairs each TypeNDS option with a numeric code and a display title.
 */
package ru.wb.quatalio.features.registration.step2Supplier.entity

enum class TypeNDS(val value: Int, val title: String) {
    WITH_NDS(5, "С НДС"),
    WITHOUT_NDS(1, "Без НДС")
}
