/*
 * Pairs each legal form with a numeric code and a display title.
 */
package ru.wb.quatalio.features.registration.step2Supplier.entity

enum class TypeLegal(val value: Int, val title: String) {
    INDIVIDUAL(3, "ИП"),
    OOO(1, "ООО"),
    SELF_EMPLOYED(5, "Самозанятый")
}
