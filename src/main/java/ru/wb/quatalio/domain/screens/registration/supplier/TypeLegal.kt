/*
 * Lists the legal entity types offered during registration. Each has an integer code (3, 1 and 5,
 * which is not declaration order) and a title resource.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.res.WBStringRegistration

enum class TypeLegal(
    val value: Int,
    val titleRes: WBString
) {
    INDIVIDUAL(3, WBStringRegistration.IndividualEntrepreneur()),
    OOO(1, WBStringRegistration.OOO()),
    SELF_EMPLOYED(5, WBStringRegistration.SelfEmployed())
}
