package app.fentaria

import api.types.CompanyType
import app.model3.LegalForm

/**
 * The company type the offer's analytics event sends ("legal_form"): an entrepreneur IP, a company
 * ENTITY, a private person, self-employed, supplier or none NULL.
 */
fun LegalForm?.toLegalForm(): CompanyType = when (this) {
    null, LegalForm.PERSONAL, LegalForm.SELF_EMPLOYED, LegalForm.SUPPLIER -> CompanyType.NULL
    LegalForm.IP -> CompanyType.IP
    else -> CompanyType.ENTITY
}
