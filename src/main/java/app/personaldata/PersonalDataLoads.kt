package app.personaldata

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.veltavel.LocationRepository
import java.io.IOException
import kotlinx.coroutines.launch
import session.RecordRepository
import settings.SettingsStore

/**
 * The personal data's loads (the R8-merged static d4_2.G, which the view model's start and its
 * VerifyVat call over the view model and its four sources; its body stands in no file, guess):
 * launches the supplier's load, loadSupplier (the VAT options of the country of work; ProfileSyncLambda
 * kind 0 is that coroutine), in the view model's scope. The other sources are passed as the call
 * passes them; no load of theirs stands in the view model.
 */
@Suppress("UNUSED_PARAMETER")
internal fun startPersonalDataLoads(
    viewModel: PersonalDataViewModel,
    dataSource: UserManagementClient,
    profileRepository: SettingsStore,
    service: LocationRepository,
    configProvider: RecordRepository,
) {
    viewModel.viewModelScope.launch { viewModel.loadSupplier() }
}

/**
 * runParallel's onException in the personal data (no file held it; guess): a failure to reach the
 * backend (an IOException) is known and leaves the screen as it is; anything else is thrown on.
 */
internal fun handleKnownOrThrow(error: Throwable) {
    if (error !is IOException) throw error
}
