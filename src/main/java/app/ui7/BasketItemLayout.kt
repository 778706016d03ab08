package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.label.ActionType
import app.label.ShiftStrings
import app.label.SupportLabels
import app.label.VehicleMessage
import app.locale2.Translations
import app.rentcar.onboarding.OnboardingEvents
import app.rentcar.onboarding.ScToScRentCarOnboardingViewModel
import app.rentcar.onboarding.ScToScRentCarOnboardingViewState
import app.selection.Close
import app.selection.Confirm
import app.selection.Search
import app.selection.Select
import app.selection.SelectionCarViewModel
import app.selection.SelectionCarViewState
import app.selection.Skip
import app.selection.VehicleKind
import kotlinx.coroutines.launch
import app.dialog.Cancelled
import app.dialog.Dismissed
import app.error2.ErrorViewState
import app.error2.PendingScreenState
import app.model.region
import selection.country.BasketRefresher
import selection.country.CountrySelected
import selection.country.ExitClicked
import selection.country.LoadCountries
import selection.country.NextClicked
import selection.country.SelectionCountryTexts
import selection.country.SelectionCountryViewModel
import selection.country.SelectionCountryViewState
import selection.country.SupportClicked
import app.model3.LegalForm
import app.registration.role.CameraModeLike
import app.registration.role.ConfigState
import app.registration.role.ConnectLambda
import app.registration.role.ExitRequestLike
import app.registration.role.SelectionRoleTexts
import app.registration.role.SelectionRoleViewModel
import app.registration.role.SelectionRoleViewState
import app.registration.role.SupportRequestLike
import registration.legaltype.ExitClick
import registration.legaltype.LegalFormClick
import registration.legaltype.RetryClick
import registration.legaltype.SelectEntityClick
import registration.legaltype.SelectIpClick
import registration.legaltype.SelectionLegalTypeTexts
import registration.legaltype.SelectionLegalTypeViewModel
import registration.legaltype.SelectionLegalTypeViewState
import registration.legaltype.SupportClick
import app.bank.update.CameraMode
import app.bank.update.ChangeBankAccount
import app.bank.update.ChangeBankName
import app.bank.update.ChangeBic
import app.bank.update.ChangeInn
import app.bank.update.ChangeLegalType
import app.bank.update.ChangeOrgName
import app.bank.update.LocationResultListener
import app.bank.update.OrgInfoTexts
import app.bank.update.OrgInfoViewModel
import app.bank.update.OrgInfoViewState

/** Screen bodies of the basket's vehicle steps and of the rent-car onboarding. */
object BasketItemLayout {

    /**
     * The car selection screen (SelectionCarScreen): a number search over the vehicles the
     * backend offers, the list to pick from, and Continue (the truck step opens the trailer step;
     * the trailer step sends the result back). The trailer step can also go on without a trailer.
     * With nothing found, the "no suitable vehicle" card offers to write to support.
     */
    /**
     * The registration's country selection (SelectionCountryScreen): Back (asks whether to exit),
     * the countries of work the server offers, the chosen one marked, under it the link to that
     * country's personal data document, Next once a country is chosen, and Support; while the
     * countries load a progress, when the load failed Retry; while the support sheet is shown,
     * its button opening support (`Dismissed`) and Cancel (`Cancelled`).
     */
    @JvmStatic
    @Composable
    fun TitledScreen(state: SelectionCountryViewState, viewModel: SelectionCountryViewModel) {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            TextButton(onClick = { viewModel.sendEvent(ExitClicked) }) { Text(Translations.translate(SelectionCountryTexts.Back)) }
            Text(Translations.translate(SelectionCountryTexts.Title), style = MaterialTheme.typography.titleLarge)
            when (state.screenState) {
                is PendingScreenState -> CircularProgressIndicator(Modifier.padding(8.dp))
                is ErrorViewState -> {
                    Text(Translations.translate(SelectionCountryTexts.LoadError))
                    TextButton(onClick = { viewModel.sendEvent(LoadCountries) }) { Text(Translations.translate(SelectionCountryTexts.Retry)) }
                }
                else -> Unit
            }
            LazyColumn(Modifier.weight(1f)) {
                items(state.countries.orEmpty()) { country ->
                    val selected = country == state.selectedCountry
                    Row(Modifier.fillMaxWidth().clickable { viewModel.sendEvent(CountrySelected(country)) }.padding(vertical = 12.dp)) {
                        Text((if (selected) "✓ " else "") + country.region.localizedName)
                    }
                }
            }
            if (state.isShowInfo == true) {
                TextButton(onClick = { viewModel.sendEvent(BasketRefresher) }) { Text(Translations.translate(SelectionCountryTexts.PersonalData)) }
            }
            Button(onClick = { viewModel.sendEvent(NextClicked) }, Modifier.fillMaxWidth(), enabled = state.isNextButtonEnabled) { Text(Translations.translate(SelectionCountryTexts.Next)) }
            TextButton(onClick = { viewModel.sendEvent(SupportClicked) }, Modifier.fillMaxWidth()) { Text(Translations.translate(SelectionCountryTexts.Support)) }
            if (state.isShowSupportBS) {
                TextButton(onClick = { viewModel.sendEvent(Dismissed) }, Modifier.fillMaxWidth()) { Text(Translations.translate(SelectionCountryTexts.WriteToSupport)) }
                TextButton(onClick = { viewModel.sendEvent(Cancelled) }, Modifier.fillMaxWidth()) { Text(Translations.translate(SelectionCountryTexts.Cancel)) }
            }
        }
    }

    /**
     * The registration's role selection (SelectionRoleScreen): Back, the roles to choose from (a
     * tap chooses the role and stores it, `ConfigState` and `ConnectLambda`), Next once a role is
     * chosen (`CameraModeLike`), Exit (asks whether to log out, `ExitRequestLike`) and Support
     * (`SupportRequestLike`); while the support sheet is shown, its button opening support
     * (`Dismissed`) and Cancel (`Cancelled`).
     */
    @JvmStatic
    @Composable
    internal fun ShowSupplierTypeHeader(state: SelectionRoleViewState, viewModel: SelectionRoleViewModel) {
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            Row {
                TextButton(onClick = { scope.launch { viewModel.onBackClick() } }) { Text(Translations.translate(SelectionRoleTexts.Back)) }
                TextButton(onClick = { viewModel.sendEvent(ExitRequestLike) }) { Text(Translations.translate(SelectionRoleTexts.Exit)) }
            }
            Text(Translations.translate(SelectionRoleTexts.Title), style = MaterialTheme.typography.titleLarge)
            LazyColumn(Modifier.weight(1f)) {
                items(state.roles) { role ->
                    val name = when (role) {
                        LegalForm.PERSONAL -> SelectionRoleTexts.Driver
                        LegalForm.SELF_EMPLOYED -> SelectionRoleTexts.SelfEmployed
                        else -> SelectionRoleTexts.Supplier
                    }
                    Row(Modifier.fillMaxWidth().clickable { viewModel.sendEvent(ConfigState(role)); viewModel.sendEvent(ConnectLambda(role)) }.padding(vertical = 12.dp)) {
                        Text((if (role == state.selectedRole) "✓ " else "") + Translations.translate(name))
                    }
                }
            }
            Button(onClick = { viewModel.sendEvent(CameraModeLike) }, Modifier.fillMaxWidth(), enabled = state.isNextButtonEnabled) { Text(Translations.translate(SelectionRoleTexts.Next)) }
            TextButton(onClick = { viewModel.sendEvent(SupportRequestLike) }, Modifier.fillMaxWidth()) { Text(Translations.translate(SelectionRoleTexts.Support)) }
            if (state.isShowSupportBS) {
                TextButton(onClick = { viewModel.sendEvent(Dismissed) }, Modifier.fillMaxWidth()) { Text(Translations.translate(SelectionRoleTexts.WriteToSupport)) }
                TextButton(onClick = { viewModel.sendEvent(Cancelled) }, Modifier.fillMaxWidth()) { Text(Translations.translate(SelectionRoleTexts.Cancel)) }
            }
        }
    }

    /**
     * The registration's legal type step (SelectionLegalTypeScreen): Back, Exit (asks whether to
     * log out), the two forms a carrier registers as, the legal entity (`SelectEntityClick`) and
     * the individual entrepreneur (`SelectIpClick`), the stored one marked, Next once one is chosen
     * (`LegalFormClick`) and Support; when the legal types failed to load, Retry; while the support
     * sheet is shown, its button opening support (`Dismissed`) and Cancel (`Cancelled`).
     */
    @JvmStatic
    @Composable
    fun ItemListScreen(state: SelectionLegalTypeViewState, viewModel: SelectionLegalTypeViewModel) {
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            Row {
                TextButton(onClick = { scope.launch { viewModel.onBackClick() } }) { Text(Translations.translate(SelectionLegalTypeTexts.Back)) }
                TextButton(onClick = { viewModel.sendEvent(ExitClick) }) { Text(Translations.translate(SelectionLegalTypeTexts.Exit)) }
            }
            Text(Translations.translate(SelectionLegalTypeTexts.Title), style = MaterialTheme.typography.titleLarge)
            if (state.screenState is ErrorViewState) {
                Text(Translations.translate(SelectionLegalTypeTexts.LoadError))
                TextButton(onClick = { viewModel.sendEvent(RetryClick) }) { Text(Translations.translate(SelectionLegalTypeTexts.Retry)) }
            }
            Column(Modifier.weight(1f)) {
                Row(Modifier.fillMaxWidth().clickable { viewModel.sendEvent(SelectEntityClick) }.padding(vertical = 12.dp)) {
                    Text((if (state.selectedLegalType == LegalForm.ORGANISATION) "✓ " else "") + Translations.translate(SelectionLegalTypeTexts.Organisation))
                }
                Row(Modifier.fillMaxWidth().clickable { viewModel.sendEvent(SelectIpClick) }.padding(vertical = 12.dp)) {
                    Text((if (state.selectedLegalType == LegalForm.IP) "✓ " else "") + Translations.translate(SelectionLegalTypeTexts.Ip))
                }
            }
            Button(onClick = { viewModel.sendEvent(LegalFormClick) }, Modifier.fillMaxWidth(), enabled = state.isNextButtonEnabled) { Text(Translations.translate(SelectionLegalTypeTexts.Next)) }
            TextButton(onClick = { viewModel.sendEvent(SupportClick) }, Modifier.fillMaxWidth()) { Text(Translations.translate(SelectionLegalTypeTexts.Support)) }
            if (state.isShowSupportBS) {
                TextButton(onClick = { viewModel.sendEvent(Dismissed) }, Modifier.fillMaxWidth()) { Text(Translations.translate(SelectionLegalTypeTexts.WriteToSupport)) }
                TextButton(onClick = { viewModel.sendEvent(Cancelled) }, Modifier.fillMaxWidth()) { Text(Translations.translate(SelectionLegalTypeTexts.Cancel)) }
            }
        }
    }

    /**
     * The registration's organisation info step (OrgInfoScreen): Back, the title, the legal forms of
     * the country to choose from (ChangeLegalType), the organisation's name (not for a self-employed
     * partner), INN, BIC (the directory's bank for it shown under it, or the bank's name to enter),
     * the account, Next once they are filled (CameraMode) and Support (LocationResultListener);
     * while the support sheet is shown, its button opening support (`Dismissed`) and Cancel.
     */
    @JvmStatic
    @Composable
    internal fun OrgInfoContent(state: OrgInfoViewState, viewModel: OrgInfoViewModel) {
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            TextButton(onClick = { scope.launch { viewModel.onBackClick() } }) { Text(Translations.translate(OrgInfoTexts.Back)) }
            state.title?.let { Text(Translations.translate(it), style = MaterialTheme.typography.titleLarge) }
            LazyColumn(Modifier.weight(1f)) {
                items(state.legalTypes.orEmpty().filterNotNull()) { form ->
                    Row(Modifier.fillMaxWidth().clickable { viewModel.sendEvent(ChangeLegalType(form)) }.padding(vertical = 8.dp)) {
                        Text((if (form == state.legalType) "✓ " else "") + form.name)
                    }
                }
                item {
                    if (state.legalType != LegalForm.SELF_EMPLOYED) {
                        OutlinedTextField(state.orgName.orEmpty(), { viewModel.sendEvent(ChangeOrgName(it)) }, Modifier.fillMaxWidth(), label = { Text(Translations.translate(OrgInfoTexts.OrgName)) }, singleLine = true)
                    }
                    OutlinedTextField(state.innNumber.orEmpty(), { viewModel.sendEvent(ChangeInn(it)) }, Modifier.fillMaxWidth(), label = { Text(Translations.translate(OrgInfoTexts.Inn)) }, singleLine = true)
                    OutlinedTextField(state.bic.orEmpty(), { viewModel.sendEvent(ChangeBic(it)) }, Modifier.fillMaxWidth(), label = { Text(Translations.translate(OrgInfoTexts.Bic)) }, singleLine = true)
                    if (state.isLoadingBankName) CircularProgressIndicator(Modifier.padding(8.dp))
                    val serverBankName = state.serverBankName
                    if (serverBankName != null) {
                        Text(serverBankName, Modifier.padding(vertical = 8.dp))
                    } else {
                        OutlinedTextField(state.bankName.orEmpty(), { viewModel.sendEvent(ChangeBankName(it)) }, Modifier.fillMaxWidth(), label = { Text(Translations.translate(OrgInfoTexts.BankName)) }, singleLine = true)
                    }
                    OutlinedTextField(state.bankAccount.orEmpty(), { viewModel.sendEvent(ChangeBankAccount(it)) }, Modifier.fillMaxWidth(), label = { Text(Translations.translate(OrgInfoTexts.BankAccount)) }, singleLine = true)
                }
            }
            Button(onClick = { viewModel.sendEvent(CameraMode) }, Modifier.fillMaxWidth(), enabled = state.isActiveButton) { Text(Translations.translate(OrgInfoTexts.Next)) }
            TextButton(onClick = { viewModel.sendEvent(LocationResultListener) }, Modifier.fillMaxWidth()) { Text(Translations.translate(OrgInfoTexts.Support)) }
            if (state.isShowSupportBS) {
                TextButton(onClick = { viewModel.sendEvent(Dismissed) }, Modifier.fillMaxWidth()) { Text(Translations.translate(OrgInfoTexts.WriteToSupport)) }
                TextButton(onClick = { viewModel.sendEvent(Cancelled) }, Modifier.fillMaxWidth()) { Text(Translations.translate(OrgInfoTexts.Cancel)) }
            }
        }
    }

    @JvmStatic
    @Composable
    fun SearchContent(state: SelectionCarViewState, handler: SelectionCarViewModel) {
        val trailer = state.type == VehicleKind.TRAILER
        val vehicles = state.searchList ?: state.vehicles
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            Text(Translations.translate(if (trailer) VehicleMessage.ChooseTrailer else VehicleMessage.ChooseCar), style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(
                value = state.searchQuery,
                onValueChange = { handler.sendEvent(Search(it)) },
                label = { Text(Translations.translate(VehicleMessage.SearchNumber)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            )
            if (state.isProgress) {
                CircularProgressIndicator(Modifier.padding(8.dp))
            }
            if (vehicles.isEmpty() && !state.isProgress) {
                Text(Translations.translate(VehicleMessage.NoSuitableVehicle), style = MaterialTheme.typography.titleMedium)
                Text(Translations.translate(VehicleMessage.ContactSupport))
                // The support link: Close opens the support section.
                TextButton(onClick = { handler.sendEvent(Close) }) { Text(Translations.translate(SupportLabels.Write)) }
            }
            LazyColumn(Modifier.weight(1f)) {
                items(vehicles) { vehicle ->
                    val selected = vehicle.id == state.selectedVehicle?.id
                    Row(
                        Modifier.fillMaxWidth()
                            .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.background)
                            .clickable { handler.sendEvent(Select(vehicle)) }
                            .padding(vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(vehicle.numberPlate)
                        Text(listOfNotNull(vehicle.brandName, vehicle.name).joinToString(" "))
                    }
                }
            }
            Button(
                onClick = { handler.sendEvent(Confirm) },
                enabled = state.selectedVehicle != null && !state.isLoadingConfirmButton,
                modifier = Modifier.fillMaxWidth(),
            ) {
                if (state.isLoadingConfirmButton) CircularProgressIndicator() else Text(Translations.translate(VehicleMessage.Continue))
            }
            if (trailer) {
                OutlinedButton(
                    onClick = { handler.sendEvent(Skip) },
                    enabled = !state.isLoadingSkipButton,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    if (state.isLoadingSkipButton) CircularProgressIndicator() else Text(Translations.translate(VehicleMessage.WithoutTrailer))
                }
            }
        }
    }

    /**
     * The rent-car onboarding (ScToScRentCarOnboardingScreen; SwitchedContentLambda 1 restarts it
     * as RentContent): three pages, each a title and its description (why only mainline tasks,
     * the shift duration, the rest rule; in the order of the page content of app/lambda/SwitchLambda
     * kind 5, whose pictures are not drawn). Next turns the page; on the last one the button sends
     * START, which opens the SC-to-SC task selection.
     */
    @JvmStatic
    @Composable
    fun OnboardingScreen(state: ScToScRentCarOnboardingViewState, viewModel: ScToScRentCarOnboardingViewModel? = null) {
        val pages = listOf(
            ShiftStrings.WhyOnlyMagistralAvailable to ShiftStrings.YouWorkOnRentAndAssignedToForwarder,
            ShiftStrings.ShiftDurationInContractWithTC to ShiftStrings.RoutesArriveOnlyDuringWorkingHours,
            ShiftStrings.BreakRule to ShiftStrings.RestAfterShiftRequired,
        )
        val pager = rememberPagerState { pages.size }
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            HorizontalPager(pager, Modifier.weight(1f).fillMaxWidth()) { page ->
                Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    Text(Translations.translate(pages[page].first), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(top = 40.dp))
                    Text(Translations.translate(pages[page].second), style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 12.dp))
                }
            }
            val last = pager.currentPage == pages.size - 1
            Button(
                onClick = {
                    if (last) viewModel?.sendEvent(OnboardingEvents.START) else scope.launch { pager.animateScrollToPage(pager.currentPage + 1) }
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(Translations.translate(if (last) ActionType.Clearly else ActionType.Next))
            }
        }
    }
}
