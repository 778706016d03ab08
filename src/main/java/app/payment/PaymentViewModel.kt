package app.payment

import androidx.lifecycle.ViewModel
import app.jallavik.AnalyticsTracker
import app.launchmode.Navigator
import app.repository.StoreRepository

/**
 * The courier's payment view model, which the courier module (SwitchLambda kind 12) registers with
 * ModuleDefinitions kind 29 beside the client's issuance (GalriVioViewModel, kind 27): it takes what
 * that sibling kind resolves from the scope. No route of the tree opens it.
 */
class PaymentViewModel(
    val navigator: Navigator,
    val storeRepository: StoreRepository,
    val analytics: AnalyticsTracker,
) : ViewModel()
