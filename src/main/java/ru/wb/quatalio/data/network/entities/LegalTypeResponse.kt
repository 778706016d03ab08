/*
 * Maps legal-type code strings to LegalType values.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.LegalType

/**
 * Unrecognized or null codes yield null instead of throwing.
 */
val toLegalType: String?.() -> LegalType? = {
    when (this) {
        "self_employed" -> LegalType.SELF_EMPLOYED
        "ip" -> LegalType.INDIVIDUAL_ENTREPRENEUR
        "ooo" -> LegalType.OOO
        "personal" -> LegalType.PERSONAL
        else -> null
    }
}
