/*
 * Lists the two VAT options. Each has its own integer code (5 and 1) and a title resource.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.res.WBStringRegistration

enum class TypeNDS(
    val value: Int,
    val titleRes: WBString
) {
    WITH_NDS(5, WBStringRegistration.WithNDS()),
    WITHOUT_NDS(1, WBStringRegistration.WithoutNDS())
}
