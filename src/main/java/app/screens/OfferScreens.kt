package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ble.tasks.JobOfferViewModel
import app.ble.tasks.JobOfferViewState
import app.items.DisplayMode
import app.joboffers.JobOffersViewModel
import app.joboffers.JobOffersViewState
import app.locale2.Translations
import app.offer.ViewNewOfferViewModel
import app.offer2.ViewNewOfferViewState
import app.profile3.ProfileTexts
import app.resources.BalanceStrings
import partnership.detail.PartnershipDetailViewState
import partnershipdetail.PartnershipDetailViewModel
import partnerships.PartnershipsViewModel
import partnerships.PartnershipsViewState

// The offers' and partnerships' screens (ScreenHost kinds 18, 20, 21, 22 and 24; guess: no file
// held them), in their plainest form: the company, its INN and phone number, and a progress while
// a request runs. Their view models have no events yet, so they call none.

/** The screens of one offer. */
object OfferScreens {

    /** A new offer (ViewNewOfferScreen): the company, its INN and phone number. */
    @JvmStatic
    @Composable
    fun ViewNewOfferScreen(state: ViewNewOfferViewState, viewModel: ViewNewOfferViewModel) {
        CompanyColumn(state.companyName, state.inn, state.phoneNumber, state.isLoadingAcceptButton || state.isLoadingRejectButton)
    }

    /** A job offer (ViewJobOfferScreen): the company and its INN. */
    @JvmStatic
    @Composable
    fun JobOfferScreen(state: JobOfferViewState, viewModel: JobOfferViewModel) {
        CompanyColumn(state.companyName, state.inn, null, state.isLoadingAcceptButton || state.isLoadingRejectButton)
    }
}

/** The job offers: each offer's company and INN; loading while they are fetched, a line when there are none. */
@Composable
fun JobOffersScreen(state: JobOffersViewState, viewModel: JobOffersViewModel) {
    ListColumn(state.offersListState, state.offers.isEmpty()) {
        items(state.offers) { offer -> CompanyRow(offer.companyName, offer.inn, null) }
    }
}

/** The driver's partnerships: each carrier's name, INN and phone number. */
@Composable
fun PartnershipsScreen(state: PartnershipsViewState, viewModel: PartnershipsViewModel) {
    ListColumn(state.listState, state.partnerships.isEmpty()) {
        items(state.partnerships) { partnership -> CompanyRow(partnership.companyName, partnership.inn, partnership.phone) }
    }
}

/** A partnership (ViewPartnershipScreen): the carrier's name, INN and phone number. */
@Composable
fun PartnershipDetailScreen(state: PartnershipDetailViewState, viewModel: PartnershipDetailViewModel) {
    CompanyColumn(state.companyName, state.inn, state.phone, state.isLoadingSwitchButton)
}

@Composable
private fun CompanyColumn(name: String, inn: String?, phone: String?, loading: Boolean) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
        Text(Translations.translate(ProfileTexts.Carrier), style = MaterialTheme.typography.titleLarge)
        CompanyRow(name, inn, phone)
        if (loading) CircularProgressIndicator()
    }
}

@Composable
private fun CompanyRow(name: String, inn: String?, phone: String?) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(name, style = MaterialTheme.typography.titleMedium)
        if (!inn.isNullOrEmpty()) Text(String.format(Translations.translate(BalanceStrings.Inn), inn))
        if (!phone.isNullOrEmpty()) Text(phone)
    }
}

@Composable
private fun ListColumn(mode: DisplayMode, empty: Boolean, content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
        when {
            mode == DisplayMode.LOADING -> Text(Translations.translate(ProfileTexts.Loading))
            empty -> Text(Translations.translate(ProfileTexts.NoOffers))
            else -> LazyColumn(content = content)
        }
    }
}
