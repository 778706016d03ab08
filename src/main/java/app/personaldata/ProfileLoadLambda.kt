/*
 * Takes one combined snapshot of the profile sources and reads the legal form and tax regime from
 * the user's organization details. It picks a display name, then asks the view model to rebuild
 * its state through a flag-0 ProfileBuildLambda carrying all these values.
 */
package app.personaldata

import app.contacts.WaybillContactInfo
import app.label.OfferStringKey
import app.model.UserModel
import app.request.RequestState
import app.model3.LegalForm
import app.tax.VatRate
import app.text.rawText

class ProfileLoadLambda(private val viewModel: PersonalDataViewModel) :
    suspend (UserModel?, WaybillContactInfo?, RequestState, RequestState, List<VatRate>, List<PartyAddress>, PersonalDocument?) -> Unit {
    override suspend fun invoke(
        user: UserModel?,
        contactInfo: WaybillContactInfo?,
        syncState: RequestState,
        vatListState: RequestState,
        vatRates: List<VatRate>,
        addresses: List<PartyAddress>,
        document: PersonalDocument?
    ) {
        // A null user or a missing organization gives a null legal form and regime, which leads to
        // the company-name branch below.
        val legalForm = user?.organization?.details?.legalForm
        val taxRegime = user?.organization?.details?.taxRegime
        // A missing name or company name becomes an empty string.
        val name = user?.person?.name ?: ""
        val companyName = user?.companyName?.value ?: ""
        // Self-employed users and individual entrepreneurs see their personal name inside a
        // formatted label. Every other form, including null, shows the company name as raw text,
        // which may be empty.
        val displayName = when (legalForm) {
            LegalForm.SELF_EMPLOYED -> OfferStringKey.SelfEmployedCustom.format(name)
            LegalForm.INDIVIDUAL_ENTREPRENEUR -> OfferStringKey.IPShortCustom.format(name)
            else -> rawText(companyName)
        }
        // The arguments follow the personal data constructor's parameter order, which differs from
        // the order of this invoke's parameters.
        viewModel.updateState(
            ProfileBuildLambda(
                user, viewModel, contactInfo, vatRates, syncState, vatListState,
                legalForm, taxRegime, displayName, addresses, document
            )
        )
    }
}
