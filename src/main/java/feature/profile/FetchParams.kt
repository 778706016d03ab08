package feature.profile

import app.model.PartyRole
import app.model3.LegalForm

/**
 * Who the feature flags are fetched for (feature.flags.SelrinorFlagsFetcher.fetchFlags): the
 * user's party role, whether they are an employee, and their legal form if one is set.
 */
data class FetchParams(
    val partyRole: PartyRole?,
    val isEmployee: Boolean,
    val legalForm: LegalForm?,
)
